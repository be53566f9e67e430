/*
 * Callback that UserInfoObservable calls on the main thread with the changed user profiles.
 */
package com.normelia.wga.module_im.cache.user;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.List;

public interface UserInfoObserver {

    void onUserInfoChanged(List<V2NIMUser> users);

}

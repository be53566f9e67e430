/*
 * Callback that UserRepo invokes with each changed V2NIMUser belonging to the current account.
 */
package com.normelia.wga.module_im.repo.listener;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public interface UserProfileListener {

    void onUserProfileChanged(V2NIMUser user);

}

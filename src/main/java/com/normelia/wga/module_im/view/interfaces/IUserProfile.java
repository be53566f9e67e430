/*
 * Callback receiving the user info fetched for an accid.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.entity.UserInfo;

public interface IUserProfile {
    void onGetUserInfoForAccidSuccess(UserInfo userInfo);
}

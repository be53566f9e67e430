/*
 * Callback a profile view implements to receive the fetched user-info response.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.UserInfoResbean;

public interface IUserProfileView extends IBaseView {
    void onGetUserInfoSuccess(UserInfoResbean userInfo);
}

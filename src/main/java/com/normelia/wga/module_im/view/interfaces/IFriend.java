/*
 * Callback a view implements to receive the loaded IM user list or a load failure.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.IMUser;

import java.util.List;

public interface IFriend extends IBaseView {
     void getIMUserSuccess(List<IMUser> imuserList);

    void getIMUserFailed();
}

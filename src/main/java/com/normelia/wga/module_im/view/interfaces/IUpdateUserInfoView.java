/*
 * Callbacks telling a view whether the user-info update succeeded or failed.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IUpdateUserInfoView extends IBaseView {
    void onUpdateSuccess();
    void onUpdateFailure();

}

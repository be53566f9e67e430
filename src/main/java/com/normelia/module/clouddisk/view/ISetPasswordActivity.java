package com.normelia.module.clouddisk.view;

import com.normelia.module.common.base.interfaces.IBaseView;

/**
 * 设置密码界面
 */

public interface ISetPasswordActivity extends IBaseView {

}

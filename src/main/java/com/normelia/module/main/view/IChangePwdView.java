/*
 * Adds to IBaseView a single no-argument callback, onChangePwdSuccess, for implementers to
 * provide.
 */
package com.normelia.module.main.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IChangePwdView extends IBaseView {
    void onChangePwdSuccess();
}

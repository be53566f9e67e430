/*
 * View contract with a single callback for print success; it declares no failure callback.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IPrintView extends IBaseView {

    void onPrintSuccess();
}

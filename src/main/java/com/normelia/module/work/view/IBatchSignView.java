/*
 * View contract that reports only the success or failure of a batch sign.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IBatchSignView extends IBaseView {

    void onBatchSignSuccess();

    void onBatchSignError();
}

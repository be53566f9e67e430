/*
 * View contract with two no-argument callbacks reporting batch signing success or failure.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;

/**
 * describe 批量签署 View
 */
public interface IBatchSignView  extends IBaseView{
    void onBatchSignSuccess();
    void onBatchSignError();
}

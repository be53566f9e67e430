/*
 * Single callback closing the view with a boolean isSign flag.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;

/**
 * describe 签署意见 View
 */
public interface ISignOpinionView extends IBaseView {
    void finishView(boolean isSign);
}

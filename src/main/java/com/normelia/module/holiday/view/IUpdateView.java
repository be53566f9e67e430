/*
 * Next-step callbacks for the update flow; success gives one UpdateGetNextStepBean rather than a
 * list.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.bean.UpdateGetNextStepBean;

public interface IUpdateView extends IBaseView {
    void onGetNextStepSuccess(UpdateGetNextStepBean data);
    void onGetNextStepFailed();
}

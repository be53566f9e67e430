/*
 * Next-step lookup callbacks: success carries a list of NextStepInfo, while failure carries no
 * detail at all.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.bean.NextStepInfo;

import java.util.List;

public interface IGetNextStepView extends IBaseView {
    void onGetNextStepSuccess(List<NextStepInfo> data);
    void onGetNextStepFailed();
}

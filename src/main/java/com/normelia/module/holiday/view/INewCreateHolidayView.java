/*
 * Callbacks for creating a leave: plain success, and a department id with its name.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface INewCreateHolidayView extends IBaseView {
    void onNewHolidaySuccess();
    void onGetNextApplyDeptIdSuccess(int deptId, String name);
}

/*
 * Success callbacks for approval, archiving and update; only the update callback passes a result
 * string.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IApprovalHolidayView extends IBaseView {
    void onApprovalSuccess();
    void onArchiveSuccess();
    void updateSuccess(String result);
}

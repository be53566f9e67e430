/*
 * Callbacks to show leave details and report delete and recall success; unlike most views here, it
 * doesn't extend IBaseView.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.holiday.bean.HolidayDetailInfo;

public interface IHolidayDetailView {
    void showHolidayDetail(HolidayDetailInfo holidayInfo);
    void onDeleteSuccess();
    void recallLeaveSuccess();
}

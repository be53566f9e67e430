/*
 * One callback that receives the leave list as HolidayListInfo items after a successful load.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.bean.HolidayListInfo;

import java.util.List;

public interface IHolidayListView extends IBaseView {
    void onGetMyLeaveListSuccess(List<HolidayListInfo> data);
}

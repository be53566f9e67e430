/*
 * View callback that receives the loaded list of daily leave entries, extending the base view
 * contract.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.bean.DailyLeaveBean;

import java.util.List;

public interface IDailyOutListView extends IBaseView {
    void onGetListSuccess(List<DailyLeaveBean> list);
}

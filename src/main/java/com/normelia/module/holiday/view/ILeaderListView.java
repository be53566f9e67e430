/*
 * View callback that receives the loaded list of leader models, extending the base view contract.
 */
package com.normelia.module.holiday.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.holiday.model.LeaderModel;

import java.util.List;

public interface ILeaderListView extends IBaseView {
    void onGetListSuccess(List<LeaderModel> list);
}

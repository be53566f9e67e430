/*
 * View contract for a sent info list, with the same two-method shape as IHaveSentDocActivity.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;

public interface IHaveSentInfoActivity extends IBaseView {
    void loadHaveSentInfo(ListModel<HaveSentDocInfo> modelList);

    void refreshView();
}

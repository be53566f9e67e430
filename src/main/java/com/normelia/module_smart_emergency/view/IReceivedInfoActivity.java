/*
 * View contract for the received info list; its items are also HaveSentDocInfo, delivered as
 * ListModel pages.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;

public interface IReceivedInfoActivity extends IBaseView {

    void loadReceivedInfo(ListModel<HaveSentDocInfo> modelList);

    void refreshView();
}

/*
 * View contract for the received documents list, loading HaveSentDocInfo pages as ListModel and
 * refreshing on request.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;

public interface IReceivedDocActivity extends IBaseView {

    void loadReceivedDoc(ListModel<HaveSentDocInfo> modelList);

    void refreshView();
}

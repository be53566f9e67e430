/*
 * View contract for the sent documents list, loading HaveSentDocInfo pages as ListModel; the sent
 * info and received lists share that item type.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;

/**
 * describe 办件列表-已发
 */
public interface IHaveSentDocActivity extends IBaseView {
    void loadHaveSentDoc(ListModel<HaveSentDocInfo> modelList);

    void refreshView();
}

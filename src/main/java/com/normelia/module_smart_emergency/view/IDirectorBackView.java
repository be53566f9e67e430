/*
 * View contract for a list of returned items that receives DirectorBackModel pages as ListModel
 * and can be told to refresh.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.model.DirectorBackModel;

/**
 * describe 领导个人台账回退列表
 */
public interface IDirectorBackView extends IBaseView {
    void refreshView();

    void loadList(ListModel<DirectorBackModel> modelList);
}

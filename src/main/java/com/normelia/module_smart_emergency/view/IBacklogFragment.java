/*
 * View contract for a backlog list fed by paged ListModel results.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.WaitThingResBean;

/**
 * describe 待办
 */
public interface IBacklogFragment extends IBaseView {
    void showWaitThings(ListModel<WaitThingResBean> modelList);

    void refreshView();
    /**
     * Unlike refreshView, the error callback carries a message string.
     */
    void onLoadError(String message);
}

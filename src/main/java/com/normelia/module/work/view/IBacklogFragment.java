/*
 * View contract for a backlog list: a page of WaitThingResBean items arrives as a ListModel, with
 * a refresh hook and an error callback that takes a message string.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.WaitThingResBean;

public interface IBacklogFragment extends IBaseView {

    void showWaitThings(ListModel<WaitThingResBean> t);

    void refreshView();

    void onLoadError(String errorMsg);

}

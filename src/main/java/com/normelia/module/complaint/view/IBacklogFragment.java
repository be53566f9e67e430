/*
 * Declares the view side of a list screen: a ListModel of WaitThingResBean items to show, a
 * refresh call, and a load failure with its message.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.WaitThingResBean;

public interface IBacklogFragment extends IBaseView {
    void onLoadError(String msg);

    void refreshView();

    void showWaitThings(ListModel<WaitThingResBean> list);
}

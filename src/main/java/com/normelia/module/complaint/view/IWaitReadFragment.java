/*
 * Declares how a list fragment is asked to refresh, told of a load error with its message, and
 * given a ListModel of WaitReadResBean items.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.WaitReadResBean;

public interface IWaitReadFragment extends IBaseView {
    void refreshView();

    void onLoadError(String msg);

    void showWaitReadDoc(ListModel<WaitReadResBean> list);
}

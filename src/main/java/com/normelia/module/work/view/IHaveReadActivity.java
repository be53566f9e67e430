/*
 * View contract for a read-documents list: a ListModel of WaitReadResBean items and a refresh
 * hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.WaitReadResBean;

public interface IHaveReadActivity extends IBaseView {
    void loadHaveReadList(ListModel<WaitReadResBean> list);
    void refreshView();
}

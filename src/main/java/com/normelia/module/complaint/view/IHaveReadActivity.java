/*
 * Declares how a screen receives its ListModel of WaitReadResBean entries for the read list and is
 * asked to refresh.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.WaitReadResBean;

public interface IHaveReadActivity extends IBaseView {

    void loadHaveReadList(ListModel<WaitReadResBean> list);

    void refreshView();
}

/*
 * Declares how a list screen receives a ListModel of WaitReadResBean entries and is asked to
 * refresh. It uses the same item type as the favorites and read lists.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.WaitReadResBean;

public interface IHaveOpinionView extends IBaseView {

    void loadAllHaveOpinionList(ListModel<WaitReadResBean> list);

    void refreshView();
}

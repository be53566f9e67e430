/*
 * Declares how a screen receives a ListModel of HaveSentDocInfo entries and is asked to refresh.
 * The received-list views use the same item type.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.HaveSentDocInfo;

public interface IHaveSentDocActivity extends IBaseView {

    void loadHaveSentDoc(ListModel<HaveSentDocInfo> list);

    void refreshView();
}

/*
 * Declares how a screen is asked to refresh and receives a ListModel of HaveSentDocInfo entries
 * for its received-document list.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.HaveSentDocInfo;

public interface IReceivedDocActivity extends IBaseView {
    void refreshView();

    void loadReceivedDoc(ListModel<HaveSentDocInfo> list);

}

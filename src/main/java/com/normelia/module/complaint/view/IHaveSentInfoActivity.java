/*
 * Declares the same two callbacks as the sent-document view, loading HaveSentDocInfo entries
 * through loadHaveSentInfo instead.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.HaveSentDocInfo;

public interface IHaveSentInfoActivity extends IBaseView {

    void loadHaveSentInfo(ListModel<HaveSentDocInfo> list);

    void refreshView();
}

/*
 * View contract for received documents: a ListModel of HaveSentDocInfo, the same item type the
 * sent lists use, plus a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.HaveSentDocInfo;

public interface IReceivedDocActivity extends IBaseView {
    /**
     * 加载收文信息
     * @param listModel
     */
    void loadReceivedDoc(ListModel<HaveSentDocInfo> listModel);


    void refreshView();
}

/*
 * View contract for sent documents: a ListModel of HaveSentDocInfo items plus a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.HaveSentDocInfo;

public interface IHaveSentDocActivity extends IBaseView {

    void loadHaveSentDoc(ListModel<HaveSentDocInfo> list);


    void refreshView();
}

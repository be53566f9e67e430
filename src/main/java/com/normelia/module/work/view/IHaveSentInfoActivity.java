/*
 * View contract for sent info items: a ListModel of HaveSentDocInfo plus a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.HaveSentDocInfo;

public interface IHaveSentInfoActivity extends IBaseView {

    void loadHaveSentInfo(ListModel<HaveSentDocInfo> list);

    void refreshView();
}

/*
 * View contract for a favorites list: a page of WaitReadResBean items through loadFavoriteList,
 * and a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.WaitReadResBean;

public interface IFavoriteActivity  extends IBaseView {
    void loadFavoriteList(ListModel<WaitReadResBean> list);
    void refreshView();
}

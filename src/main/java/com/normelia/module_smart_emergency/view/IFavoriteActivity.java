/*
 * View contract for the favorites list, loading WaitReadResBean pages as ListModel, the same item
 * type as the read and opinion lists.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

/**
 * describe  收藏列表
 */
public interface IFavoriteActivity extends IBaseView {
    void loadFavoriteList(ListModel<WaitReadResBean> modelList);

    void refreshView();
}

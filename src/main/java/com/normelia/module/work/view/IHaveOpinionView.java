/*
 * View contract for documents that already have an opinion, delivered as a ListModel of
 * WaitReadResBean, with a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.WaitReadResBean;

public interface IHaveOpinionView extends IBaseView {

    /**
     * @param list 已提意见成功
     */
    void loadAllHaveOpinionList(ListModel<WaitReadResBean> list);

    /**
     * 刷新页面
     */
    void refreshView();
}

/*
 * View contract for the list of items with opinions given, loading WaitReadResBean pages as
 * ListModel and supporting refresh.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

/**
 * describe 已提见列表
 */
public interface IHaveOpinionView extends IBaseView {
    void loadAllHaveOpinionList(ListModel<WaitReadResBean> modelList);

    void refreshView();
}

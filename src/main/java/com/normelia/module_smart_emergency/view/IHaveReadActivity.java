/*
 * View contract for the read list: WaitReadResBean pages arrive as ListModel, and refreshView
 * takes no arguments.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

/**
 * describe 已阅
 */
public interface IHaveReadActivity extends IBaseView {

    void loadHaveReadList(ListModel<WaitReadResBean> modelList);

    void refreshView();
}

/*
 * View contract for the to-read list: WaitReadResBean pages arrive as ListModel, errors carry a
 * message, and refreshView takes no arguments.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;

/**
 * describe Fragment-待阅
 */
public interface IWaitReadFragment extends IBaseView {
    void showWaitReadDoc(ListModel<WaitReadResBean> modelList);
    void onLoadError(String message);
    void refreshView();
}

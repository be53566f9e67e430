/*
 * View contract for a to-read list: a ListModel of WaitReadResBean, a refresh hook, and an error
 * callback that takes a message.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.WaitReadResBean;

public interface IWaitReadFragment extends IBaseView {

    void showWaitReadDoc(ListModel<WaitReadResBean> listModel);



    void refreshView();

    void onLoadError(String errorMsg);

}

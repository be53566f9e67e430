/*
 * View contract for received info items, typed as HaveSentDocInfo like the sent and received
 * document lists, with a refresh hook.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.HaveSentDocInfo;

/**
 * 收件箱收文信息接口
 */
public interface IReceivedInfoActivity extends IBaseView {

    void loadReceivedInfo(ListModel<HaveSentDocInfo> listModel);

    void refreshView();

}

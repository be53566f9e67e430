package com.normelia.module.work.view;

import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.InterfaceConfigInfo;

/**
 * Does not extend IBaseView. onGetConfigSuccess passes the doc info along with the config.
 */
public interface IDocInfoView {
    /**
     * 公文详情
     * @param docInfo
     */
    void getDocInfo(DocInfo docInfo);

    /**
     * 获取意见和配置成功
     * @param opinion
     * @param docInfo
     */
    void onGetConfigSuccess(InterfaceConfigInfo opinion,DocInfo docInfo);

    /**
     * 刷新界面
     */
    void refreshView();
}

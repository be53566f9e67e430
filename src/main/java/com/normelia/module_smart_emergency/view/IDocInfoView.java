/*
 * Callbacks for document details and interface config; it does not extend IBaseView.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.InterfaceConfigInfo;

/**
 * describe 获取公文信息
 */
public interface IDocInfoView {
    void getDocInfo(DocInfo docInfo);

    void refreshView();

    /**
     * The config callback also passes a DocInfo alongside it.
     */
    void onGetConfigSuccess(InterfaceConfigInfo config,DocInfo docInfo);
}

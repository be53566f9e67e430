/*
 * Single callback delivering a HistoryDocInfo; it does not extend IBaseView.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.history.entity.HistoryDocInfo;

/**
 * describe 获取办件信息
 */
public interface IHistoryDocInfoView {
    void getHistoryDocInfo(HistoryDocInfo docInfo);
}

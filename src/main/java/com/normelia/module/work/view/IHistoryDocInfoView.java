/*
 * Single callback delivering one HistoryDocInfo to a history document view.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.history.entity.HistoryDocInfo;

public interface IHistoryDocInfoView {
    void getHistoryDocInfo(HistoryDocInfo historyDocInfo);
}

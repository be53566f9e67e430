/*
 * Declares one callback that hands a HistoryDocInfo to the view.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.complaint.history.entity.HistoryDocInfo;

public interface IHistoryDocInfoView {
    void getHistoryDocInfo(HistoryDocInfo historyDocInfo);
}

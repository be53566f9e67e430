/*
 * Single callback delivering one ApprovalRecord to the view.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.entity.ApprovalRecord;

public interface IRecordView {
    /**
     * 签署意见显示最新一条意见内容
     * @param oldMsgRecord
     */
    void getRecord(ApprovalRecord oldMsgRecord);
}

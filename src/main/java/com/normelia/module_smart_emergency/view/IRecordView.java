/*
 * Single callback delivering one ApprovalRecord; it does not extend IBaseView.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.ApprovalRecord;

/**
 * describe 获取审批意见 View
 */
public interface IRecordView {
    void getRecord(ApprovalRecord record);
}

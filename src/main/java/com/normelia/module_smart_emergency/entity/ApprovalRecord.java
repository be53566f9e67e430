/*
 * Groups two lists for one record: the WorkFlowLog entries in logs and the FileBox entries in ff,
 * with plain accessors.
 */
package com.normelia.module_smart_emergency.entity;

import java.util.List;

// 审批记录
public class ApprovalRecord {
    private List<WorkFlowLog> logs;
    private List<FileBox> ff;

    public List<WorkFlowLog> getLogs() {
        return logs;
    }

    public void setLogs(List<WorkFlowLog> logs) {
        this.logs = logs;
    }

    public List<FileBox> getFf() {
        return ff;
    }

    public void setFf(List<FileBox> ff) {
        this.ff = ff;
    }
}

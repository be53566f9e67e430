/*
 * Groups a document's workflow log entries with a list of FileBox items; both lists stay null
 * until their setters are called.
 */
package com.normelia.module.work.entity;

import java.util.List;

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

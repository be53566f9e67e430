/*
 * Serializable aggregate for one history document: its attachments, current step, file-box entries
 * and flow logs, plus a free-form map from names to values. The getters return the stored
 * references unchanged, so any of the lists or the map may be null.
 */
package com.normelia.module.complaint.history.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HistoryDocInfo implements Serializable {
    private List<Attachment> Attachments;
    private StepInfo NowStepInfo;
    private List<FileBoxInfo> FileBoxInfos;
    private List<FlowLog> FlowLogs;
    /**
     * Public as well as having accessors, so callers can replace or read it directly.
     */
    public Map<String,Object> table;

    public Map<String, Object> getTable() {
        return table;
    }

    public void setTable(Map<String, Object> table) {
        this.table = table;
    }

    public List<Attachment> getAttachments() {
        return Attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        Attachments = attachments;
    }

    public StepInfo getNowStepInfo() {
        return NowStepInfo;
    }

    public void setNowStepInfo(StepInfo nowStepInfo) {
        NowStepInfo = nowStepInfo;
    }

    public List<FileBoxInfo> getFileBoxInfos() {
        return FileBoxInfos;
    }

    public void setFileBoxInfos(List<FileBoxInfo> fileBoxInfos) {
        FileBoxInfos = fileBoxInfos;
    }

    public List<FlowLog> getFlowLogs() {
        return FlowLogs;
    }

    public void setFlowLogs(List<FlowLog> flowLogs) {
        FlowLogs = flowLogs;
    }

}

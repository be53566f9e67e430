/*
 * Gathers what is held for one historical document: a free-form map of table fields, its
 * attachments, the current step, its document-box records and its flow log. Every getter returns
 * the stored reference, so a list or the map is null until it is set, and changes made through a
 * returned list reach this object.
 */
package com.normelia.module_smart_emergency.history.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HistoryDocInfo implements Serializable
{
    /**
     * Public as well as behind accessors, so code may read or replace it directly; values are
     * untyped Objects and need a cast before use.
     */
    public Map<String, Object> table;
    public Map<String, Object> getTable() {
        return table;
    }

    public void setTable(Map<String, Object> table) {
        this.table = table;
    }
    private List<Attachment> Attachments;
    private StepInfo NowStepInfo;
    private List<FileBoxInfo> FileBoxInfos;
    private List<FlowLog> FlowLogs;


    public List<Attachment> getAttachments() {
        return Attachments;
    }

    public void setAttachments(List<Attachment> Attachments) {
        this.Attachments = Attachments;
    }

    public StepInfo getNowStepInfo() {
        return NowStepInfo;
    }

    public void setNowStepInfo(StepInfo NowStepInfo) {
        this.NowStepInfo = NowStepInfo;
    }

    public List<FileBoxInfo> getFileBoxInfos() {
        return FileBoxInfos;
    }

    public void setFileBoxInfos(List<FileBoxInfo> FileBoxInfos) {
        this.FileBoxInfos = FileBoxInfos;
    }

    public List<FlowLog> getFlowLogs() {
        return FlowLogs;
    }

    public void setFlowLogs(List<FlowLog> FlowLogs) {
        this.FlowLogs = FlowLogs;
    }


}

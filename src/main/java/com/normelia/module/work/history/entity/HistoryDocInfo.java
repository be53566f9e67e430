/*
 * Gathers what is shown for one work-history document into a single serializable object. It holds
 * a free-form table map, the attachment list, the current StepInfo, the FileBoxInfo list and the
 * FlowLog list, each set and read through plain accessors.
 */
package com.normelia.module.work.history.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * description:工作历史详情
 */
public class HistoryDocInfo implements Serializable {
    /**
     * attachments : [{"Name":"测试嘻嘻.pdf","Id":19,"FileID":"20160627081215281.pdf"}]
     * nowStepInfo : {"NextApp":"3","NowApp":"1","DBTable":null,"Id":83,"Title":"第2180号","NowUser":"si","Step":"开始","Remark":null,"TitleField":"Title","NextUser":"","ActTyp":null,"Status":8,"NextStep":"","FILENO":null,"fileID":"WKS20160627081205843","FILEGP":null}
     */

    public Map<String,Object> table;
    /**
     * Every getter hands back the stored list or object itself, not a copy. A caller that adds to
     * a returned list changes this instance, and an unset list reads as null, not empty.
     */
    private List<Attachment> Attachments;
    private StepInfo NowStepInfo;
    private List<FileBoxInfo> FileBoxInfos;
    private List<FlowLog> FlowLogs;

    /**
     * table is also public, so code can bypass these accessors; both routes reach the same map.
     */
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

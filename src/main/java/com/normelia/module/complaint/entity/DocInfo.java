/*
 * Holds the data of one document opened for approval: two field maps, the workflow steps with a
 * now step and a next step, the next users' ids and names, the isCanDo and isLastStep flags, a
 * form design and an approval record. Most members are plain accessors. isCanArchives combines the
 * two flags with the now step, and getLogs and getFf reach into the approval record so that
 * callers need not handle its absence themselves.
 */
package com.normelia.module.complaint.entity;

import java.util.LinkedHashMap;
import java.util.List;

public class DocInfo {

    /**
     * LinkedHashMap keeps entries in insertion order, so code that walks docData or docContent
     * sees the fields in the order they were put in.
     */
    private LinkedHashMap<String, Object> docData;

    private List<WorkFlowStep> workFlowSteps;
    private WorkFlowStep nowStep,nextStep;
    private List<Integer> nextUserIds;
    private List<String> nextUserNames;
    private boolean isCanDo,isLastStep;
    private LinkedHashMap<String,Object> docContent;
    private FormDesign formDesign;
    private ApprovalRecord approvalRecord;
    /**
     * This is a boxed Integer, so unlike the int docType of the other beans it can be null.
     * Unboxing a null value into an int throws a NullPointerException.
     */
    private Integer docType;

    public FormDesign getFormDesign() {
        return formDesign;
    }

    public void setFormDesign(FormDesign formDesign) {
        this.formDesign = formDesign;
    }

    /**
     * True only when all three hold: isCanDo, isLastStep and the now step's own isIsCanArchives
     * flag. The null check comes before that call, so a missing nowStep yields false instead of an
     * exception. For example, isCanDo true, isLastStep true and nowStep null gives false.
     */
    public boolean isCanArchives() {
        return isCanDo() && isLastStep() && getNowStep()!=null&&getNowStep().isIsCanArchives();
    }

    public LinkedHashMap<String, Object> getDocData() {
        return docData;
    }

    public void setDocData(LinkedHashMap<String, Object> docData) {
        this.docData = docData;
    }

    public WorkFlowStep getNowStep() {
        return nowStep;
    }

    public void setNowStep(WorkFlowStep nowStep) {
        this.nowStep = nowStep;
    }

    public WorkFlowStep getNextStep() {
        return nextStep;
    }

    public void setNextStep(WorkFlowStep nextStep) {
        this.nextStep = nextStep;
    }

    public List<Integer> getNextUserIds() {
        return nextUserIds;
    }

    public void setNextUserIds(List<Integer> nextUserIds) {
        this.nextUserIds = nextUserIds;
    }

    public List<String> getNextUserNames() {
        return nextUserNames;
    }

    public void setNextUserNames(List<String> nextUserNames) {
        this.nextUserNames = nextUserNames;
    }

    public LinkedHashMap<String, Object> getDocContent() {
        return docContent;
    }

    public void setDocContent(LinkedHashMap<String, Object> docContent) {
        this.docContent = docContent;
    }

    public List<WorkFlowStep> getWorkFlowSteps() {
        return workFlowSteps;
    }

    public void setWorkFlowSteps(List<WorkFlowStep> workFlowSteps) {
        this.workFlowSteps = workFlowSteps;
    }

    public boolean isCanDo() {
        return isCanDo;
    }

    public void setCanDo(boolean canDo) {
        isCanDo = canDo;
    }

    public boolean isLastStep() {
        return isLastStep;
    }

    public void setLastStep(boolean lastStep) {
        isLastStep = lastStep;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public ApprovalRecord getApprovalRecord() {
        return approvalRecord;
    }

    public void setApprovalRecord(ApprovalRecord approvalRecord) {
        this.approvalRecord = approvalRecord;
    }

    /**
     * Returns null both when there is no approval record and when the record holds no logs, so
     * callers must check for null either way. getFf behaves the same way for the file list.
     */
    public List<WorkFlowLog> getLogs(){
        return approvalRecord!=null?approvalRecord.getLogs():null;
    }

    public List<FileBox> getFf(){
        return approvalRecord!=null?approvalRecord.getFf():null;
    }

    /**
     * 表单设计
     */
    public class FormDesign{
        /**
         * FormDesign is an inner, non-static class, so each instance belongs to an enclosing
         * DocInfo. fieldDesc is its only data.
         */
        private  String fieldDesc;

        public String getFieldDesc() {
            return fieldDesc;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }
    }

    /**
     * 审批记录
     */
    protected  class ApprovalRecord{
        /**
         * ApprovalRecord is protected and non-static. Outside this package, only subclasses can
         * name it, and DocInfo also exposes its two lists through getLogs and getFf.
         */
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


}

/*
 * Describes one document as opened for handling: boolean capability flags, workflow steps
 * (current, next, candidate next steps and the full list), next user ids and names, the form and
 * content maps, and the approval history. Values arrive through setters or fastjson and are read
 * back unchanged, with three exceptions: isCanArchives combines several flags with the current
 * step, and getLogs and getFf reach through the approval record. Two nested classes hold the form
 * design text and the approval record.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedHashMap;
import java.util.List;

public class DocInfo {
    /**
     * 是否可以办理
     */
    private boolean isCanDo;
    /**
     * Neither this field nor isCanDo is annotated, so bean tools see them through their accessors
     * as lastStep and canDo, while the annotated flags are pinned to their is-prefixed keys.
     */
    private boolean isLastStep;
    /**
     * Boxed, unlike the int docType of the list beans, so it can be null; unboxing a null
     * getDocType() into an int throws NullPointerException.
     */
    private Integer docType;
    @JSONField(name = "isCanSign")
    private boolean isCanSign;
    private int distributeType;
    @JSONField(name = "isDirector")
    private boolean isDirector;//领导：true
    private List<WorkFlowStep> nextSteps;
    @JSONField(name = "isCanEditInstructions")
    private boolean isCanEditInstructions;
    /**
     * 是否能修改文件
     */
    @JSONField(name = "isCanEdit")
    private boolean isCanEdit;
    private List<WorkFlowStep> workFlowSteps;
    /**
     * LinkedHashMap keeps entries in insertion order, so iterating docContent, docData or keyValue
     * yields keys in the order they were put.
     */
    private LinkedHashMap<String, Object> docContent;
    private LinkedHashMap<String, Object> docData;
    private LinkedHashMap<String, Object> keyValue;
    private WorkFlowStep nowStep;
    private WorkFlowStep nextStep;
    private List<Integer> nextUserIds;
    private List<String> nextUserNames;
    /**
     * Typed as the nested ApprovalRecord declared below, so only instances of that nested class
     * can be stored here.
     */
    private ApprovalRecord approvalRecord;
    private String nowAppName;//流程名字
    private FormDesign formDesign;

    public boolean isCanEditInstructions() {
        return isCanEditInstructions;
    }

    public void setCanEditInstructions(boolean canEditInstructions) {
        isCanEditInstructions = canEditInstructions;
    }

    public List<WorkFlowStep> getNextSteps() {
        return nextSteps;
    }

    public void setNextSteps(List<WorkFlowStep> nextSteps) {
        this.nextSteps = nextSteps;
    }

    public boolean isDirector() {
        return isDirector;
    }

    public void setDirector(boolean director) {
        isDirector = director;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public boolean isCanSign() {
        return isCanSign;
    }

    public void setCanSign(boolean canSign) {
        isCanSign = canSign;
    }

    public LinkedHashMap<String, Object> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(LinkedHashMap<String, Object> keyValue) {
        this.keyValue = keyValue;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public FormDesign getFormDesign() {
        return formDesign;
    }

    public void setFormDesign(FormDesign formDesign) {
        this.formDesign = formDesign;
    }

    /**
     * Derived, not stored: it is true only when the document can be handled, is at its last step,
     * has a current step, and that step reports isIsCanArchives. Because the null check comes
     * before the step call, with canDo and lastStep true but nowStep null the result is false and
     * no NullPointerException occurs; with canDo false nothing else is evaluated.
     */
    public boolean isCanArchives() {
        return isCanDo() && isLastStep() && getNowStep() != null && getNowStep().isIsCanArchives();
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

    /**
     * Returns null both when no approval record is set and when the record holds no log list, so
     * the result alone cannot tell these two cases apart.
     */
    public List<WorkFlowLog> getLogs() {
        if (approvalRecord != null)
            return approvalRecord.getLogs();
        else
            return null;
    }

    public void setApprovalRecord(ApprovalRecord approvalRecord) {
        this.approvalRecord = approvalRecord;
    }

    /**
     * Follows the same pattern as getLogs, for the FileBox list.
     */
    public List<FileBox> getFf() {
        if (approvalRecord != null)
            return approvalRecord.getFf();
        else
            return null;
    }


    /**
     * Inner (non-static) class: each instance belongs to an enclosing DocInfo, so code outside
     * this class needs docInfo.new FormDesign() to create one.
     */
    public class FormDesign {
        private String fieldDesc;

        public String getFieldDesc() {
            return fieldDesc;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }
    }

    /**
     * Shadows com.normelia.module.work.entity.ApprovalRecord inside DocInfo. Being protected, it
     * can only be named from this package or from subclasses.
     */
    protected class ApprovalRecord {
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

/*
 * Holds the detail of one document in its workflow: ordered data maps, the current and next
 * WorkFlowStep, the next handlers' ids and names, all steps, and permission flags. isCanArchives
 * derives the archive permission from three of these values. getLogs and getFf reach into the
 * nested approval record after a null check, so callers need not test the record first. FormDesign
 * and ApprovalRecord are non-static inner classes.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedHashMap;
import java.util.List;

public class DocInfo {

    /**
     * A boxed Integer, so it reads null when the value was never set, unlike the int docType of
     * the list beans.
     */
    private Integer docType;
    /**
     * This type is the nested DocInfo.ApprovalRecord declared below. Inside DocInfo it shadows the
     * package-level ApprovalRecord with the same two lists, and the two types are not
     * interchangeable.
     */
    private ApprovalRecord approvalRecord;  // 审批记录
    private boolean isCanDo;
    private boolean isLastStep;
    private boolean isCanSign;

    private String nowAppName;
    private FormDesign formDesign;
    private int distributeType;

    public boolean isDirector() {
        return isDirector;
    }

    public void setDirector(boolean director) {
        isDirector = director;
    }

    /**
     * Only isDirector and isCanEdit have a fastjson name annotation. isCanDo, isLastStep and
     * isCanSign take the key fastjson derives from their accessors.
     */
    @JSONField(name = "isDirector")
    private boolean isDirector;
    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @JSONField(name = "isCanEdit")
    private boolean isCanEdit;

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

    /**
     * Like docData and docContent, this is a LinkedHashMap, so iteration follows insertion order.
     */
    private LinkedHashMap<String, Object> keyValue;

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
     * Holds only the fieldDesc text. As a non-static inner class, an instance needs an enclosing
     * DocInfo to be created.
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
     * Protected, so only DocInfo, its subclasses and this package can name the type, even though
     * getApprovalRecord is public.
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

    // 归档
    public boolean isCanArchives() {
        // True only when the user can act, this is the last step, and nowStep exists and allows
        // archiving. The null test comes before isIsCanArchives so that a missing step yields
        // false instead of an exception. For example, canDo true, lastStep true and nowStep null
        // give false without touching the step.
        return isCanDo() && isLastStep() && getNowStep() != null && getNowStep().isIsCanArchives();
    }

    private LinkedHashMap<String, Object> docData;
    private WorkFlowStep nowStep;
    private WorkFlowStep nextStep;
    private List<Integer> nextUserIds;
    private List<String> nextUserNames;
    private LinkedHashMap<String, Object> docContent;
    private List<WorkFlowStep> workFlowSteps;  // 全部步骤信息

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
     * Returns null when no record is set. A record whose logs list is null also returns null, so
     * callers still need a null check.
     */
    public List<WorkFlowLog> getLogs() {
        if (approvalRecord != null) {
            return approvalRecord.getLogs();
        }
        return null;
    }

    /**
     * Delegates to the record's ff list in the same way, returning null when approvalRecord is
     * absent.
     */
    public List<FileBox> getFf() {
        if (approvalRecord != null) {
            return approvalRecord.getFf();
        }
        return null;
    }
}

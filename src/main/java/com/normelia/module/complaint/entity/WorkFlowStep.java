/*
 * Serializable holder for one workflow step's settings: identifiers, the operating user, boolean
 * permission and display flags, two int coordinates and several string fields. Every accessor
 * stores or returns its field unchanged, with no parsing of processTo, processType, writeFields,
 * secretFields or editField. Getter and setter names follow three patterns, which decide the
 * property names that JavaBeans-based tools derive.
 */
package com.normelia.module.complaint.entity;

import java.io.Serializable;

/**
 * <br/>功能：   工作流程实体类
 */
public class WorkFlowStep implements Serializable {

    private String id;
    private int deptId;
    private String flowId;
    private String stepName;
    /**
     * opUser and opUserName are set independently; nothing here keeps the name in step with the
     * user value.
     */
    private String opUser;
    /**
     * Each flag reads false until its setter runs.
     */
    private boolean isShowSign;
    private boolean isLockOpUser;
    private boolean isSkipStep;
    private boolean isCanEdit;
    private boolean isCanDispatch;
    private boolean isCanArchives;
    private boolean isCanPublishEdit;
    private boolean isShowNo;
    /**
     * setTop and setLeft are ints that read as 0 when unset.
     */
    private int setTop;
    private String processTo;
    private String processType;
    private String writeFields;
    private String secretFields;
    private String editField;
    private String style;
    private int setLeft;
    private String opUserName;

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    /**
     * isShowDistribute and setShowDistribute form a property named showDistribute, and isShowSign
     * with setShowSign likewise gives showSign, dropping the is of the field name.
     */
    public boolean isShowDistribute() {
        return isShowDistribute;
    }

    public void setShowDistribute(boolean showDistribute) {
        isShowDistribute = showDistribute;
    }

    private boolean isShowDistribute;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getOpUser() {
        return opUser;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public boolean isShowSign() {
        return isShowSign;
    }

    public void setShowSign(boolean showSign) {
        isShowSign = showSign;
    }

    /**
     * The isIs getters with setIs setters keep the is in the property name, so this pair gives
     * isLockOpUser; the same holds for isSkipStep, isCanEdit, isCanDispatch, isCanArchives,
     * isCanPublishEdit and isShowNo.
     */
    public boolean isIsLockOpUser() {
        return isLockOpUser;
    }

    public void setIsLockOpUser(boolean IsLockOpUser) {
        this.isLockOpUser = IsLockOpUser;
    }

    public boolean isIsSkipStep() {
        return isSkipStep;
    }

    public void setIsSkipStep(boolean IsSkipStep) {
        this.isSkipStep = IsSkipStep;
    }

    public boolean isIsCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean IsCanEdit) {
        this.isCanEdit = IsCanEdit;
    }

    public boolean isIsCanDispatch() {
        return isCanDispatch;
    }

    public void setIsCanDispatch(boolean IsCanDispatch) {
        this.isCanDispatch = IsCanDispatch;
    }

    public boolean isIsCanArchives() {
        return isCanArchives;
    }

    public void setIsCanArchives(boolean IsCanArchives) {
        this.isCanArchives = IsCanArchives;
    }

    public boolean isIsCanPublishEdit() {
        return isCanPublishEdit;
    }

    public void setIsCanPublishEdit(boolean IsCanPublishEdit) {
        this.isCanPublishEdit = IsCanPublishEdit;
    }

    public boolean isIsShowNo() {
        return isShowNo;
    }

    public void setIsShowNo(boolean IsShowNo) {
        this.isShowNo = IsShowNo;
    }

    public String getEditField() {
        return editField;
    }

    public void setEditField(String editField) {
        this.editField = editField;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * getSetLeft and setSetLeft form a property named setLeft, matching the field; the setter's
     * parameter name StepLeft has no effect on it.
     */
    public int getSetLeft() {
        return setLeft;
    }

    public void setSetLeft(int StepLeft) {
        this.setLeft = StepLeft;
    }

    public int getSetTop() {
        return setTop;
    }

    public void setSetTop(int setTop) {
        this.setTop = setTop;
    }

    public String getProcessTo() {
        return processTo;
    }

    public void setProcessTo(String ProcessTo) {
        this.processTo = ProcessTo;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String ProcessType) {
        this.processType = ProcessType;
    }

    public String getWriteFields() {
        return writeFields;
    }

    public void setWriteFields(String writeFields) {
        this.writeFields = writeFields;
    }

    /**
     * Held as a single string; a null value stays null on read, as with every string field in this
     * class.
     */
    public String getSecretFields() {
        return secretFields;
    }

    public void setSecretFields(String secretFields) {
        this.secretFields = secretFields;
    }
}

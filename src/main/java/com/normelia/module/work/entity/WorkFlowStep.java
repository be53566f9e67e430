/*
 * Describes one step of a workflow definition: its id, owning flow and department, step name, and
 * assigned handler. It also holds a set of permission and display flags, field lists, layout
 * values and routing strings. It holds no logic, and each field has a plain getter and setter. The
 * accessor names decide the bean property names. Flags with isIsX/setIsX pairs, such as isCanEdit,
 * keep the field name as their property. Flags with isX/setX pairs get a property without the is
 * prefix, unless a fastjson JSONField annotation pins the key, as it does for
 * isShowBurdenReduction and isSendDocCustomize.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WorkFlowStep implements Serializable {
    private String id;
    private String flowId;
    private String stepName;
    private int deptId;
    private String opUser;//经办人
    /**
     * opUserName is stored separately from opUser; no code here keeps the two in step.
     */
    private String opUserName;
    private boolean isShowSign;
    private boolean isLockOpUser;//true:按所定义的取待办，经办人不可修改 false:按所定义的取待办，经办人可修改
    private boolean hasMany;

    public boolean isHasMany() {
        return hasMany;
    }

    public void setHasMany(boolean hasMany) {
        this.hasMany = hasMany;
    }

    @JSONField(name = "isShowBurdenReduction")
    private boolean isShowBurdenReduction;

    public boolean isShowBurdenReduction() {
        return isShowBurdenReduction;
    }

    public void setShowBurdenReduction(boolean showBurdenReduction) {
        isShowBurdenReduction = showBurdenReduction;
    }

    /**
     * 判断是否是跳过的步骤（跳过开发、跳过常务副秘书长）
     */
    private boolean isSkipStep;
    @JSONField(name = "isSendDocCustomize")
    private boolean isSendDocCustomize;//是否是"转发自定义动作"

    public boolean isSendDocCustomize() {
        return isSendDocCustomize;
    }

    public void setSendDocCustomize(boolean sendDocCustomize) {
        isSendDocCustomize = sendDocCustomize;
    }

    /**
     * 是否只能流转到当前的步骤后面名称是该步骤名称的步骤 true:只能流转到当前的步骤后面名称是该步骤名称的步骤 false:不作限制
     */
    private boolean isOnlySkipAfterStep;
    /**
     * These are primitive booleans that default to false, so a step object whose data never sets
     * them reads as not editable, not dispatchable, not archivable and so on.
     */
    private boolean isCanEdit;
    private boolean isCanDispatch;
    private boolean isCanArchives;//是否可以存档
    private boolean isCanPublishEdit;
    private boolean isShowNo;
    private String editField;//可编辑字段

    /**
     * style, setLeft and setTop are stored and returned unchanged; the two int positions are 0
     * until set.
     */
    private String style;
    private int setLeft;
    private int setTop;
    /**
     * processTo and processType are kept as raw strings; this class neither parses nor validates
     * them.
     */
    private String processTo;
    private String processType;
    private boolean isShowDistribute;
    private String writeFields;//限制不能输入的字段
    /**
     * secretFields is held as a raw string like editField and writeFields; this class does not
     * split it into field names.
     */
    private String secretFields;

    public boolean isShowDistribute() {
        return isShowDistribute;
    }

    public void setShowDistribute(boolean showDistribute) {
        isShowDistribute = showDistribute;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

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

    /**
     * isShowSign, like isShowDistribute, has no JSONField annotation, so the bean property from
     * its accessor pair is showSign, not isShowSign.
     */
    public boolean isShowSign() {
        return isShowSign;
    }

    public void setShowSign(boolean showSign) {
        isShowSign = showSign;
    }

    public boolean isIsLockOpUser() {
        return isLockOpUser;
    }

    public void setIsLockOpUser(boolean lockOpUser) {
        isLockOpUser = lockOpUser;
    }

    /**
     * isSkipStep and isOnlySkipAfterStep are only stored; no code in this class applies them when
     * choosing the next step.
     */
    public boolean isIsSkipStep() {
        return isSkipStep;
    }

    public void setIsSkipStep(boolean skipStep) {
        isSkipStep = skipStep;
    }

    public boolean isIsCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public boolean isIsCanDispatch() {
        return isCanDispatch;
    }

    public void setIsCanDispatch(boolean canDispatch) {
        isCanDispatch = canDispatch;
    }

    public boolean isIsCanArchives() {
        return isCanArchives;
    }

    public void setIsCanArchives(boolean canArchives) {
        isCanArchives = canArchives;
    }

    public boolean isIsCanPublishEdit() {
        return isCanPublishEdit;
    }

    public void setIsCanPublishEdit(boolean canPublishEdit) {
        isCanPublishEdit = canPublishEdit;
    }

    public boolean isIsShowNo() {
        return isShowNo;
    }

    public void setIsShowNo(boolean showNo) {
        isShowNo = showNo;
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
     * The getSetLeft/setSetLeft pair names the property setLeft, so it matches the field despite
     * the set prefix in the field's own name.
     */
    public int getSetLeft() {
        return setLeft;
    }

    public void setSetLeft(int setLeft) {
        this.setLeft = setLeft;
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

    public void setProcessTo(String processTo) {
        this.processTo = processTo;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getWriteFields() {
        return writeFields;
    }

    public void setWriteFields(String writeFields) {
        this.writeFields = writeFields;
    }

    public String getSecretFields() {
        return secretFields;
    }

    public void setSecretFields(String secretFields) {
        this.secretFields = secretFields;
    }

    public boolean isIsOnlySkipAfterStep() {
        return isOnlySkipAfterStep;
    }

    public void setIsOnlySkipAfterStep(boolean onlySkipAfterStep) {
        isOnlySkipAfterStep = onlySkipAfterStep;
    }
}

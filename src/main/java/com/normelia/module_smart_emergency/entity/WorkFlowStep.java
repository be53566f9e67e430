/*
 * Describes one step on the routing page. It holds the step's identity, its handlers, the
 * permission flags for what may be done at that step, and the layout and field settings for the
 * opinion box. All values are stored and returned unchanged, with no parsing of the delimited
 * handler strings and no checks between flags. Boolean accessors follow two naming patterns, so
 * JSON property names differ: isShowSign() gives showSign, while isIsLockOpUser() gives
 * isLockOpUser.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/*
    流转页面中的步骤实体
 */
public class WorkFlowStep implements Serializable {

    private String id;  // ID
    /**
     * Plain int, so it is 0 when unset.
     */
    private int deptId; // 部门ID
    private String flowId;  // 流程Id
    private String stepName; // 步骤名称
    /**
     * Kept as one raw string, and splitting on the separator is left to callers. Nothing checks
     * that the number of ids matches the number of names in opUserName.
     */
    private String opUser; // 办理人ID（[34@34]用分号分割）
    private String opUserName; // 办理人name（[34@34]用，分割）
    /**
     * Accessed as isShowSign/setShowSign, so its bean property name is showSign, not isShowSign.
     */
    private boolean isShowSign; //  true:显示会签按钮（用户选择下一个步骤）；false:隐藏会签按钮
    /**
     * From here through isShowNo the accessors keep the is prefix (isIsLockOpUser,
     * setIsLockOpUser), which gives property names such as isLockOpUser.
     */
    private boolean isLockOpUser; // true:不可选
    private boolean isSkipStep; // 是否可以跳过此步骤
    private boolean isCanEdit; // 是否可编辑正文（套打插件编辑）
    private boolean isCanDispatch; // 是否可定向分发
    private boolean isCanArchives; // 是否可以归档
    private boolean isShowNo; // 是否显示字号

    private String editField; //编辑字段
    private String style; //意见框显示类型
    /**
     * Because the field name starts with set, its accessors are getSetLeft and setSetLeft, and its
     * property name stays setLeft; the same holds for setTop.
     */
    private int setLeft; //设置左边位置（语音意见框为0）
    private int setTop; //设置上面位置（语音意见框为0）
    /**
     * processTo and processType are free strings, and no set of allowed values is checked here.
     */
    private String processTo; // 流转目标方式（部门还是个人）
    private String processType; //流转类型
    /**
     * writeFields, secretFields and editField are plain strings that nothing here parses into
     * lists.
     */
    private String writeFields; //可编辑字段
    private String secretFields; //密文字段
    /**
     * Accessed as isIsOnlySkipAfterStep/setIsOnlySkipAfterStep, so it keeps the property name
     * isOnlySkipAfterStep. Nothing here ties it to isSkipStep.
     */
    private boolean isOnlySkipAfterStep; // 只能跳步到后边环节  启动跳步

    /**
     * Accessed as isShowDistribute/setShowDistribute, which gives the property name
     * showDistribute.
     */
    private boolean isShowDistribute; // 显示分发
    /**
     * Pins the JSON key isSendDocCustomize; its accessors alone would give sendDocCustomize.
     */
    @JSONField(name = "isSendDocCustomize")
    private boolean isSendDocCustomize;
    /**
     * Accessed as isIsCanPublishEdit/setIsCanPublishEdit, keeping the property name
     * isCanPublishEdit.
     */
    private boolean isCanPublishEdit; // 是否可公告编辑（不使用）

    public boolean isSendDocCustomize() {
        return isSendDocCustomize;
    }

    public void setSendDocCustomize(boolean sendDocCustomize) {
        isSendDocCustomize = sendDocCustomize;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public boolean isShowDistribute() {
        return isShowDistribute;
    }

    public void setShowDistribute(boolean showDistribute) {
        isShowDistribute = showDistribute;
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

    public boolean isShowSign() {
        return isShowSign;
    }

    public void setShowSign(boolean showSign) {
        isShowSign = showSign;
    }

    public boolean isIsLockOpUser() {
        return isLockOpUser;
    }

    public void setIsLockOpUser(boolean isLockOpUser) {
        this.isLockOpUser = isLockOpUser;
    }

    public boolean isIsSkipStep() {
        return isSkipStep;
    }

    public void setIsSkipStep(boolean isSkipStep) {
        this.isSkipStep = isSkipStep;
    }

    public boolean isIsCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public boolean isIsCanDispatch() {
        return isCanDispatch;
    }

    public void setIsCanDispatch(boolean isCanDispatch) {
        this.isCanDispatch = isCanDispatch;
    }

    public boolean isIsCanArchives() {
        return isCanArchives;
    }

    public void setIsCanArchives(boolean isCanArchives) {
        this.isCanArchives = isCanArchives;
    }

    public boolean isIsCanPublishEdit() {
        return isCanPublishEdit;
    }

    public void setIsCanPublishEdit(boolean isCanPublishEdit) {
        this.isCanPublishEdit = isCanPublishEdit;
    }

    public boolean isIsShowNo() {
        return isShowNo;
    }

    public void setIsShowNo(boolean isShowNo) {
        this.isShowNo = isShowNo;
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

    public void setIsOnlySkipAfterStep(boolean isOnlySkipAfterStep) {
        this.isOnlySkipAfterStep = isOnlySkipAfterStep;
    }
}

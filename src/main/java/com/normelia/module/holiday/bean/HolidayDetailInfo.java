/*
 * Serializable bean carrying a set of boolean flags, two menu name strings, current and next step
 * and app identifiers, a hand content string, attachments and a nested DetailDate value. Every
 * field is filled and read through setters and getters with no logic between them, so nothing here
 * checks that the flags agree with each other or with the step values. Each boolean field carries
 * a fastjson JSONField name equal to the field name, which keeps the is prefix in the JSON key
 * rather than the shorter property name the is-getters imply.
 */
package com.normelia.module.holiday.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HolidayDetailInfo implements Serializable {
    /**
     * Without this name, the accessor pair isCanEdit/setCanEdit would describe a bean property
     * called canEdit; the annotation ties the JSON key isCanEdit to this field, and the same
     * pattern repeats on every boolean field below.
     */
    @JSONField(name = "isCanEdit")
    private boolean isCanEdit;
    @JSONField(name = "isCanDelete")
    private boolean isCanDelete;
    @JSONField(name = "isCanEditSubmit")
    private boolean isCanEditSubmit;
    @JSONField(name = "isShowOver")
    private boolean isShowOver;//是否显示已办完成按钮
    private String menuAgreeName;
    private String menuNotAgreeName;
    @JSONField(name = "isSecretarialSectionRecall")
    private boolean isSecretarialSectionRecall;
    /**
     * Typed as the inner class declared at the end of this file, so a value can only be built from
     * an existing HolidayDetailInfo instance.
     */
    private QWDefaultUser qwDefaultUser;
    @JSONField(name = "isShowCopyForMenu")
    private boolean isShowCopyForMenu;
    /**
     * attachs holds a list and attach a single item; they are set independently and nothing keeps
     * them consistent. getAttachs returns the stored list itself, so changes a caller makes to it
     * show up in this object.
     */
    private List<AttachBean> attachs;
    private AttachBean attach;
    @JSONField(name = "isShowHasRead")
    private boolean isShowHasRead;
    /**
     * opUserType is an int with no range check and reads 0 until set.
     */
    private int opUserType;
    @JSONField(name = "isShowArchiveMenu")
    private boolean isShowArchiveMenu;
    @JSONField(name = "isCanDo")
    private boolean isCanDo;
    @JSONField(name = "isCanRecall")
    private boolean isCanRecall;
    @JSONField(name = "isShowSelectUser")
    private boolean isShowSelectUser;
    @JSONField(name = "isShowLeaderTxtArea")
    private boolean isShowLeaderTxtArea;
    @JSONField(name = "isLeaveCreator")
    private boolean isLeaveCreator;
    /**
     * data, like the step and app String fields that follow, is null until its setter runs.
     */
    private DetailDate data;
    private String nowStepId;
    private String nowApp;
    private String nowAppName;
    private String nextApp;
    private String nextStepId;
    private String nextStepName;
    private String nextAppName;
    private String handContent;

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public boolean isCanEditSubmit() {
        return isCanEditSubmit;
    }

    public void setCanEditSubmit(boolean canEditSubmit) {
        isCanEditSubmit = canEditSubmit;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public String getNextStepName() {
        return nextStepName;
    }

    public void setNextStepName(String nextStepName) {
        this.nextStepName = nextStepName;
    }

    public boolean isShowOver() {
        return isShowOver;
    }

    public void setShowOver(boolean showOver) {
        isShowOver = showOver;
    }

    public String getMenuAgreeName() {
        return menuAgreeName;
    }

    public void setMenuAgreeName(String menuAgreeName) {
        this.menuAgreeName = menuAgreeName;
    }

    public String getMenuNotAgreeName() {
        return menuNotAgreeName;
    }

    public void setMenuNotAgreeName(String menuNotAgreeName) {
        this.menuNotAgreeName = menuNotAgreeName;
    }

    public boolean isSecretarialSectionRecall() {
        return isSecretarialSectionRecall;
    }

    public void setSecretarialSectionRecall(boolean secretarialSectionRecall) {
        isSecretarialSectionRecall = secretarialSectionRecall;
    }

    public QWDefaultUser getQwDefaultUser() {
        return qwDefaultUser;
    }

    public void setQwDefaultUser(QWDefaultUser qwDefaultUser) {
        this.qwDefaultUser = qwDefaultUser;
    }

    public boolean isShowCopyForMenu() {
        return isShowCopyForMenu;
    }

    public void setShowCopyForMenu(boolean showCopyForMenu) {
        isShowCopyForMenu = showCopyForMenu;
    }

    public List<AttachBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachBean> attachs) {
        this.attachs = attachs;
    }

    public AttachBean getAttach() {
        return attach;
    }

    public void setAttach(AttachBean attach) {
        this.attach = attach;
    }

    public boolean isShowHasRead() {
        return isShowHasRead;
    }

    public void setShowHasRead(boolean showHasRead) {
        isShowHasRead = showHasRead;
    }

    public int getOpUserType() {
        return opUserType;
    }

    public void setOpUserType(int opUserType) {
        this.opUserType = opUserType;
    }

    public boolean isShowArchiveMenu() {
        return isShowArchiveMenu;
    }

    public void setShowArchiveMenu(boolean showArchiveMenu) {
        isShowArchiveMenu = showArchiveMenu;
    }

    public boolean isCanDo() {
        return isCanDo;
    }

    public void setCanDo(boolean canDo) {
        isCanDo = canDo;
    }

    public boolean isCanRecall() {
        return isCanRecall;
    }

    public void setCanRecall(boolean canRecall) {
        isCanRecall = canRecall;
    }

    public boolean isShowSelectUser() {
        return isShowSelectUser;
    }

    public void setShowSelectUser(boolean showSelectUser) {
        isShowSelectUser = showSelectUser;
    }

    public boolean isShowLeaderTxtArea() {
        return isShowLeaderTxtArea;
    }

    public void setShowLeaderTxtArea(boolean showLeaderTxtArea) {
        isShowLeaderTxtArea = showLeaderTxtArea;
    }

    public boolean isLeaveCreator() {
        return isLeaveCreator;
    }

    public void setLeaveCreator(boolean leaveCreator) {
        isLeaveCreator = leaveCreator;
    }

    public DetailDate getData() {
        return data;
    }

    public void setData(DetailDate data) {
        this.data = data;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getNowApp() {
        return nowApp;
    }

    public void setNowApp(String nowApp) {
        this.nowApp = nowApp;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getNextApp() {
        return nextApp;
    }

    public void setNextApp(String nextApp) {
        this.nextApp = nextApp;
    }

    public String getNextAppName() {
        return nextAppName;
    }

    public void setNextAppName(String nextAppName) {
        this.nextAppName = nextAppName;
    }

    public String getHandContent() {
        return handContent;
    }

    public void setHandContent(String handContent) {
        this.handContent = handContent;
    }

    /**
     * Second accessor pair over the same isCanDo field that isCanDo/setCanDo use; by JavaBean
     * naming isIsCanDo/setIsCanDo describe a property named isCanDo, so both names share one
     * stored value and a write through either is seen by both.
     */
    public boolean isIsCanDo() {
        return isCanDo;
    }

    public void setIsCanDo(boolean canDo) {
        isCanDo = canDo;
    }

    /**
     * Same arrangement for isCanRecall: isCanRecall/setCanRecall and isIsCanRecall/setIsCanRecall
     * read and write the one field.
     */
    public boolean isIsCanRecall() {
        return isCanRecall;
    }

    public void setIsCanRecall(boolean canRecall) {
        isCanRecall = canRecall;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * HolidayDetailInfo; creating one needs an outer instance (outer.new QWDefaultUser()), and
     * Java serialization of it also writes that enclosing object. Its two fields, handId and
     * handhandUserName, are plain get/set Strings.
     */
    public class QWDefaultUser implements Serializable {
        private String handId;
        private String handhandUserName;

        public String getHandId() {
            return handId;
        }

        public void setHandId(String handId) {
            this.handId = handId;
        }

        public String getHandhandUserName() {
            return handhandUserName;
        }

        public void setHandhandUserName(String handhandUserName) {
            this.handhandUserName = handhandUserName;
        }
    }
}

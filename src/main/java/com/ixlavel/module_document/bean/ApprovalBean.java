/*
 * Holds a nested set of plain beans and has no logic of its own: the outer bean carries one
 * current step, a list of steps, one form design, one document record, a few flags and two
 * open-typed user lists. Each accessor only reads or writes its own field, so there is no required
 * call order and no state shared between instances. One field is tied to a JSON key with a
 * fastjson annotation. Every other field maps through the property name that its accessors
 * produce. Nested beans and lists are stored and returned by reference, never copied.
 */
package com.ixlavel.module_document.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 审批所需参数
 */

public class ApprovalBean {

    /**
     * The annotation fixes the JSON key to isLockOpUser. Without it, the accessors isLockOpUser
     * and setLockOpUser would produce the bean property lockOpUser, and a key spelled with the is
     * prefix would no longer be tied to this field by name.
     */
    @JSONField(name = "isLockOpUser")
    private boolean isLockOpUser;
    /**
     * Has the same fields and accessors as each WorkFlowStepsBean entry but is a separate type, so
     * a list entry cannot be assigned here without copying it field by field.
     */
    private NowStepBean nowStep;
    private boolean isLastStep;
    private FormDesignBean formDesign;
    private DocDataBean docData;
    private boolean isCanDo;
    /**
     * A primitive int, so a missing value reads as 0; this class attaches no meaning to any
     * particular number.
     */
    private int docType;
    /**
     * Kept in whatever order it was set; nothing here sorts the list, removes duplicates or checks
     * it against nowStep.
     */
    private List<WorkFlowStepsBean> workFlowSteps;
    /**
     * The wildcard leaves the element type open, so a caller must check or cast each element
     * before use; the setter stores whatever list it is given.
     */
    private List<?> nextUserIds;
    /**
     * Declared independently of nextUserIds; no code here keeps the two lists the same length or
     * in matching order.
     */
    private List<?> nextUserNames;

    public boolean isLockOpUser() {
        return isLockOpUser;
    }

    /**
     * This setter differs from the setIsX form that every other boolean in the file uses. The key
     * name therefore comes from the annotation on the field, not from this method's name.
     */
    public void setLockOpUser(boolean lockOpUser) {
        isLockOpUser = lockOpUser;
    }

    public NowStepBean getNowStep() {
        return nowStep;
    }

    public void setNowStep(NowStepBean nowStep) {
        this.nowStep = nowStep;
    }

    /**
     * The doubled Is in isIsLastStep and setIsLastStep yields the bean property isLastStep, which
     * matches the field. Shortening the getter to isLastStep() would change the property to
     * lastStep. Every is-prefixed boolean field in this file follows this pattern, except the
     * annotated isLockOpUser above.
     */
    public boolean isIsLastStep() {
        return isLastStep;
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
    }

    public FormDesignBean getFormDesign() {
        return formDesign;
    }

    public void setFormDesign(FormDesignBean formDesign) {
        this.formDesign = formDesign;
    }

    public DocDataBean getDocData() {
        return docData;
    }

    public void setDocData(DocDataBean docData) {
        this.docData = docData;
    }

    public boolean isIsCanDo() {
        return isCanDo;
    }

    public void setIsCanDo(boolean isCanDo) {
        this.isCanDo = isCanDo;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this bean's contents.
     */
    public List<WorkFlowStepsBean> getWorkFlowSteps() {
        return workFlowSteps;
    }

    public void setWorkFlowSteps(List<WorkFlowStepsBean> workFlowSteps) {
        this.workFlowSteps = workFlowSteps;
    }

    public List<?> getNextUserIds() {
        return nextUserIds;
    }

    public void setNextUserIds(List<?> nextUserIds) {
        this.nextUserIds = nextUserIds;
    }

    public List<?> getNextUserNames() {
        return nextUserNames;
    }

    public void setNextUserNames(List<?> nextUserNames) {
        this.nextUserNames = nextUserNames;
    }

    /**
     * Declares the same fields, in the same order, as WorkFlowStepsBean; the two shapes stay equal
     * only if any field change is made in both classes.
     */
    public static class NowStepBean {

        /**
         * id and flowId are text while deptId is a primitive int, so a missing department reads as
         * 0 rather than null.
         */
        private String id;
        private int deptId;
        private String flowId;
        private String stepName;
        private String opUser;
        private boolean isLockOpUser;
        private boolean isDraftOpUser;
        private boolean isSkipStep;
        private boolean isCanEdit;
        private boolean isCanDispatch;
        private boolean isCanArchives;
        private boolean isCanPublishEdit;
        private boolean isShowNo;
        private boolean isShowSign;
        /**
         * editField, writeFields and secretFields are each a single string; any structure inside
         * them is left for callers to parse.
         */
        private String editField;
        private String style;
        /**
         * The accessors getSetLeft and setSetLeft yield the property name setLeft, the same as the
         * field, despite the set prefix in the field name; setTop below works the same way.
         */
        private int setLeft;
        private int setTop;
        /**
         * processTo and processType are plain strings; this class checks neither their content nor
         * any relation between them.
         */
        private String processTo;
        private String processType;
        private String writeFields;
        private String secretFields;
        private boolean isSign;
        private String opUserName;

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
         * Unlike the outer bean's flag with the same name, this one has no annotation, so its
         * property name isLockOpUser comes only from the doubled-Is accessor naming.
         */
        public boolean isIsLockOpUser() {
            return isLockOpUser;
        }

        public void setIsLockOpUser(boolean isLockOpUser) {
            this.isLockOpUser = isLockOpUser;
        }

        public boolean isIsDraftOpUser() {
            return isDraftOpUser;
        }

        public void setIsDraftOpUser(boolean isDraftOpUser) {
            this.isDraftOpUser = isDraftOpUser;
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

        public boolean isIsShowSign() {
            return isShowSign;
        }

        public void setIsShowSign(boolean isShowSign) {
            this.isShowSign = isShowSign;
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

        public boolean isIsSign() {
            return isSign;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public String getOpUserName() {
            return opUserName;
        }

        public void setOpUserName(String opUserName) {
            this.opUserName = opUserName;
        }

    }

    /**
     * htmlDesign and fieldDesc are kept as opaque strings that this class neither parses nor
     * validates; orderId is an int and reads as 0 when absent.
     */
    public static class FormDesignBean {

        private String id;
        private int deptId;
        private String formName;
        private String dbTable;
        private String htmlDesign;
        private String fieldDesc;
        private int orderId;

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

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getDbTable() {
            return dbTable;
        }

        public void setDbTable(String dbTable) {
            this.dbTable = dbTable;
        }

        public String getHtmlDesign() {
            return htmlDesign;
        }

        public void setHtmlDesign(String htmlDesign) {
            this.htmlDesign = htmlDesign;
        }

        public String getFieldDesc() {
            return fieldDesc;
        }

        public void setFieldDesc(String fieldDesc) {
            this.fieldDesc = fieldDesc;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * The Chinese-named fields are ordinary Java identifiers and are also their own property
     * names, so each one matches a key of exactly that spelling; renaming one changes which key
     * fills it.
     */
    public static class DocDataBean {

        private String id;
        private int deptId;
        /**
         * draftUserId and userId are primitive ints, so each reads as 0 when no value was set.
         */
        private int draftUserId;
        /**
         * Held as a String, the same type as the id field of NowStepBean and WorkFlowStepsBean.
         */
        private String nowStepId;
        /**
         * Every Chinese-named field is a String, so each value is kept as received text with no
         * parsing or format check.
         */
        private String 文件主题;
        private String 文件字号;
        private String 来文机关;
        private String 密级;
        private String 公文种类;
        private String 收文字号;
        private String 办公室拟办;
        private String 阅批意见;
        private String 日期;
        private String 份数;
        private String 紧急程度;
        private String 拟阅意见;
        private String 办理结果;
        private String 传阅签字;
        /**
         * createTime and updateTime are strings; there is no parsing, time-zone handling or
         * ordering check between them here.
         */
        private String createTime;
        private String updateTime;
        /**
         * publicDetail and noPublicDetail are separate strings; nothing here relates their
         * contents.
         */
        private String noPublicDetail;
        private String publicDetail;
        private boolean isArchive;
        private boolean isRecall;
        /**
         * This boolean has no is prefix, so it uses the plain isRevStatus and setRevStatus
         * accessors, which still yield the property name revStatus.
         */
        private boolean revStatus;
        private int userId;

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

        public int getDraftUserId() {
            return draftUserId;
        }

        public void setDraftUserId(int draftUserId) {
            this.draftUserId = draftUserId;
        }

        public String getNowStepId() {
            return nowStepId;
        }

        public void setNowStepId(String nowStepId) {
            this.nowStepId = nowStepId;
        }

        /**
         * These accessors appear in a different order from the fields. Declaration order does not
         * affect how properties are named or mapped.
         */
        public boolean isRevStatus() {
            return revStatus;
        }

        public void setRevStatus(boolean revStatus) {
            this.revStatus = revStatus;
        }

        public String get文件主题() {
            return 文件主题;
        }

        public void set文件主题(String 文件主题) {
            this.文件主题 = 文件主题;
        }

        public String get文件字号() {
            return 文件字号;
        }

        public void set文件字号(String 文件字号) {
            this.文件字号 = 文件字号;
        }

        public String get来文机关() {
            return 来文机关;
        }

        public void set来文机关(String 来文机关) {
            this.来文机关 = 来文机关;
        }

        public String get密级() {
            return 密级;
        }

        public void set密级(String 密级) {
            this.密级 = 密级;
        }

        public String get公文种类() {
            return 公文种类;
        }

        public void set公文种类(String 公文种类) {
            this.公文种类 = 公文种类;
        }

        public String get收文字号() {
            return 收文字号;
        }

        public void set收文字号(String 收文字号) {
            this.收文字号 = 收文字号;
        }

        public String get办公室拟办() {
            return 办公室拟办;
        }

        public void set办公室拟办(String 办公室拟办) {
            this.办公室拟办 = 办公室拟办;
        }

        public String get阅批意见() {
            return 阅批意见;
        }

        public void set阅批意见(String 阅批意见) {
            this.阅批意见 = 阅批意见;
        }

        public String get日期() {
            return 日期;
        }

        public void set日期(String 日期) {
            this.日期 = 日期;
        }

        public String get份数() {
            return 份数;
        }

        public void set份数(String 份数) {
            this.份数 = 份数;
        }

        public String get紧急程度() {
            return 紧急程度;
        }

        public void set紧急程度(String 紧急程度) {
            this.紧急程度 = 紧急程度;
        }

        public String get拟阅意见() {
            return 拟阅意见;
        }

        public void set拟阅意见(String 拟阅意见) {
            this.拟阅意见 = 拟阅意见;
        }

        public String get办理结果() {
            return 办理结果;
        }

        public void set办理结果(String 办理结果) {
            this.办理结果 = 办理结果;
        }

        public String get传阅签字() {
            return 传阅签字;
        }

        public void set传阅签字(String 传阅签字) {
            this.传阅签字 = 传阅签字;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getNoPublicDetail() {
            return noPublicDetail;
        }

        public void setNoPublicDetail(String noPublicDetail) {
            this.noPublicDetail = noPublicDetail;
        }

        public String getPublicDetail() {
            return publicDetail;
        }

        public void setPublicDetail(String publicDetail) {
            this.publicDetail = publicDetail;
        }

        /**
         * Follows the doubled-Is naming, so the property name stays isArchive; isIsRecall below is
         * built the same way.
         */
        public boolean isIsArchive() {
            return isArchive;
        }

        public void setIsArchive(boolean isArchive) {
            this.isArchive = isArchive;
        }

        public boolean isIsRecall() {
            return isRecall;
        }

        public void setIsRecall(boolean isRecall) {
            this.isRecall = isRecall;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Field for field the same as NowStepBean, so the notes on that class about naming and
     * defaults apply here too.
     */
    public static class WorkFlowStepsBean {

        private String id;
        private int deptId;
        private String flowId;
        private String stepName;
        private String opUser;
        private boolean isLockOpUser;
        private boolean isDraftOpUser;
        private boolean isSkipStep;
        private boolean isCanEdit;
        private boolean isCanDispatch;
        private boolean isCanArchives;
        private boolean isCanPublishEdit;
        private boolean isShowNo;
        private boolean isShowSign;
        private String editField;
        private String style;
        private int setLeft;
        private int setTop;
        private String processTo;
        private String processType;
        private String writeFields;
        private String secretFields;
        /**
         * isSign and isShowSign are separate flags; no code here makes one depend on the other.
         */
        private boolean isSign;
        private String opUserName;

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

        public boolean isIsLockOpUser() {
            return isLockOpUser;
        }

        public void setIsLockOpUser(boolean isLockOpUser) {
            this.isLockOpUser = isLockOpUser;
        }

        public boolean isIsDraftOpUser() {
            return isDraftOpUser;
        }

        public void setIsDraftOpUser(boolean isDraftOpUser) {
            this.isDraftOpUser = isDraftOpUser;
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

        public boolean isIsShowSign() {
            return isShowSign;
        }

        public void setIsShowSign(boolean isShowSign) {
            this.isShowSign = isShowSign;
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

        public boolean isIsSign() {
            return isSign;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        /**
         * opUserName is stored beside opUser as an independent string; nothing here keeps the two
         * consistent.
         */
        public String getOpUserName() {
            return opUserName;
        }

        public void setOpUserName(String opUserName) {
            this.opUserName = opUserName;
        }
    }
}

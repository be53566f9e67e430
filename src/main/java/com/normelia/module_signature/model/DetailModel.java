/*
 * Serializable result of one detail request, built from three static nested classes: DetailDTO
 * holds the form, AttachsDTO is shared by the two attachment lists, and ApproveRecordsDTO holds
 * one approval record. The outer object only links them and adds four flags. Every field is a
 * reference that the setter stores and the getter returns as given, without copies, so changing a
 * returned list changes this object. Every class in the tree implements Serializable, which Java
 * serialization of a DetailModel needs because each nested object and list element is written with
 * it.
 */
package com.normelia.module_signature.model;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of one seal application (GetSealDetail): the form, its attachments, its approval records and what the asking user may do.
 */
public class DetailModel implements Serializable {
    /**
     * detail is null until set, so reading any form field through getDetail() needs a null check
     * first.
     */
    private DetailDTO detail;
    /**
     * attachs and supportingMaterialAttachs share the AttachsDTO type, so code written for one
     * list works on the other; only the field that holds them tells them apart.
     */
    private List<AttachsDTO> attachs;
    private List<AttachsDTO> supportingMaterialAttachs;
    /**
     * approveRecords keeps whatever order it was set in. Each record also carries its own
     * disOrder, and nothing in this class sorts by it.
     */
    private List<ApproveRecordsDTO> approveRecords;
    /**
     * The permission flags are boxed Booleans. Each is null until set, and unboxing a null one in
     * a plain condition throws NullPointerException, so compare with Boolean.TRUE.equals or check
     * for null first.
     */
    private Boolean isCanApply;
    private Boolean isCanAppove;
    private Boolean isCanRetroactive;
    /**
     * liaisonOfficerStep follows the same nullable Boolean rule, but its getter is
     * getLiaisonOfficerStep, without the getIsCan prefix the other three use.
     */
    private Boolean liaisonOfficerStep;

    public DetailDTO getDetail() {
        return detail;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    public List<AttachsDTO> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsDTO> attachs) {
        this.attachs = attachs;
    }

    public List<AttachsDTO> getSupportingMaterialAttachs() {
        return supportingMaterialAttachs;
    }

    public void setSupportingMaterialAttachs(List<AttachsDTO> supportingMaterialAttachs) {
        this.supportingMaterialAttachs = supportingMaterialAttachs;
    }

    public List<ApproveRecordsDTO> getApproveRecords() {
        return approveRecords;
    }

    public void setApproveRecords(List<ApproveRecordsDTO> approveRecords) {
        this.approveRecords = approveRecords;
    }

    public Boolean getIsCanApply() {
        return isCanApply;
    }

    public void setIsCanApply(Boolean isCanApply) {
        this.isCanApply = isCanApply;
    }

    public Boolean getIsCanAppove() {
        return isCanAppove;
    }

    public void setIsCanAppove(Boolean isCanAppove) {
        this.isCanAppove = isCanAppove;
    }

    public Boolean getIsCanRetroactive() {
        return isCanRetroactive;
    }

    public void setIsCanRetroactive(Boolean isCanRetroactive) {
        this.isCanRetroactive = isCanRetroactive;
    }

    public Boolean getLiaisonOfficerStep() {
        return liaisonOfficerStep;
    }

    public void setLiaisonOfficerStep(Boolean liaisonOfficerStep) {
        this.liaisonOfficerStep = liaisonOfficerStep;
    }

    /**
     * Static nested class, so it can be created without a DetailModel instance and holds no link
     * back to one; all twenty-one fields are independent and null until set.
     */
    public static class DetailDTO implements Serializable {
        private String id;
        private String sealNameId;
        private String sealName;
        /**
         * sealModel and state are Integer codes whose meaning is not defined here. They have the
         * same names and types as in ApplyModel, so one decoding can serve a list row and its
         * detail.
         */
        private Integer sealModel;
        private Integer state;
        private String fromReason;
        private String fromDeptName;
        private String manager;
        private String operatorName;
        private String fileNum;
        private String remark;
        /**
         * createTime is a String; no date format is parsed or checked in this class.
         */
        private String createTime;
        /**
         * isOutApporve is followed by a second group of values: outDeptId, outDeptName,
         * liaisonOfficerId, liaisonOfficerName, outSealNameId, outSealName and outRemark. Nothing
         * here ties those fields to the flag; each is set and read on its own, so they may be
         * filled while the flag is false or null.
         */
        private Boolean isOutApporve;
        private Integer outDeptId;
        private String outDeptName;
        /**
         * liaisonOfficerId is an Integer id paired with liaisonOfficerName as a separate String,
         * the same id-plus-name split as PersonModel's userId and userName; nothing keeps the two
         * in step.
         */
        private Integer liaisonOfficerId;
        private String liaisonOfficerName;
        /**
         * outSealNameId and outSealName mirror sealNameId and sealName as a separate pair; setting
         * one pair never changes the other.
         */
        private String outSealNameId;
        private String outSealName;
        private String outRemark;
        /**
         * isCanEdit sits on the form itself rather than beside the outer permission flags, and it
         * is a nullable Boolean like them.
         */
        private Boolean isCanEdit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSealNameId() {
            return sealNameId;
        }

        public void setSealNameId(String sealNameId) {
            this.sealNameId = sealNameId;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

        public Integer getSealModel() {
            return sealModel;
        }

        public void setSealModel(Integer sealModel) {
            this.sealModel = sealModel;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getFromReason() {
            return fromReason;
        }

        public void setFromReason(String fromReason) {
            this.fromReason = fromReason;
        }

        public String getFromDeptName() {
            return fromDeptName;
        }

        public void setFromDeptName(String fromDeptName) {
            this.fromDeptName = fromDeptName;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getFileNum() {
            return fileNum;
        }

        public void setFileNum(String fileNum) {
            this.fileNum = fileNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Boolean getIsOutApporve() {
            return isOutApporve;
        }

        public void setIsOutApporve(Boolean isOutApporve) {
            this.isOutApporve = isOutApporve;
        }

        public Integer getOutDeptId() {
            return outDeptId;
        }

        public void setOutDeptId(Integer outDeptId) {
            this.outDeptId = outDeptId;
        }

        public String getOutDeptName() {
            return outDeptName;
        }

        public void setOutDeptName(String outDeptName) {
            this.outDeptName = outDeptName;
        }

        public Integer getLiaisonOfficerId() {
            return liaisonOfficerId;
        }

        public void setLiaisonOfficerId(Integer liaisonOfficerId) {
            this.liaisonOfficerId = liaisonOfficerId;
        }

        public String getLiaisonOfficerName() {
            return liaisonOfficerName;
        }

        public void setLiaisonOfficerName(String liaisonOfficerName) {
            this.liaisonOfficerName = liaisonOfficerName;
        }

        public String getOutSealNameId() {
            return outSealNameId;
        }

        public void setOutSealNameId(String outSealNameId) {
            this.outSealNameId = outSealNameId;
        }

        public String getOutSealName() {
            return outSealName;
        }

        public void setOutSealName(String outSealName) {
            this.outSealName = outSealName;
        }

        public String getOutRemark() {
            return outRemark;
        }

        public void setOutRemark(String outRemark) {
            this.outRemark = outRemark;
        }

        public Boolean getIsCanEdit() {
            return isCanEdit;
        }

        public void setIsCanEdit(Boolean isCanEdit) {
            this.isCanEdit = isCanEdit;
        }
    }

    /**
     * One file entry as four Strings: id, name, url and size. Both attachment lists of DetailModel
     * use it.
     */
    public static class AttachsDTO implements Serializable {
        private String id;
        private String fileName;
        private String url;
        /**
         * fileSize is a String, unlike the Long fileLength of the search module's AttachBean, so
         * any arithmetic on it needs parsing first and fails on text that is not a number.
         */
        private String fileSize;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }
    }

    /**
     * One approval record. It carries its own step id and name, the approver as an Integer id plus
     * a display name, the sign time and opinion, the step's display order and current-step flag,
     * and the captions and default opinions for agreeing or not.
     */
    public static class ApproveRecordsDTO implements Serializable {
        private String id;
        private String mainId;
        private String stepId;
        private String stepName;
        /**
         * nowApp is an Integer and nowAppName a String; they are stored separately and nothing
         * here checks that they match.
         */
        private Integer nowApp;
        private String nowAppName;
        /**
         * signTime is a String like createTime; neither is parsed here, so comparing records by
         * time needs parsing outside this class.
         */
        private String signTime;
        private String opinion;
        /**
         * disOrder is a boxed Integer. Code that sorts records by it must handle null, because
         * comparing two unboxed values where one is null throws NullPointerException.
         */
        private Integer disOrder;
        /**
         * isNowStep is a nullable Boolean, and this class enforces nothing across the list, so
         * more than one record may have it set, or none.
         */
        private Boolean isNowStep;
        private String createTime;
        /**
         * The four caption and default-opinion Strings come in agree and not-agree pairs.
         * ApproveParams carries the chosen isAgree and opinion back, but nothing in this class
         * copies a default opinion into it.
         */
        private String agreeBtnText;
        private String notAgreeBtnText;
        private String agreeDefaultOpinion;
        private String notAgreeDefaultOpinion;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public Integer getNowApp() {
            return nowApp;
        }

        public void setNowApp(Integer nowApp) {
            this.nowApp = nowApp;
        }

        public String getNowAppName() {
            return nowAppName;
        }

        public void setNowAppName(String nowAppName) {
            this.nowAppName = nowAppName;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public Integer getDisOrder() {
            return disOrder;
        }

        public void setDisOrder(Integer disOrder) {
            this.disOrder = disOrder;
        }

        public Boolean getIsNowStep() {
            return isNowStep;
        }

        public void setIsNowStep(Boolean isNowStep) {
            this.isNowStep = isNowStep;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAgreeBtnText() {
            return agreeBtnText;
        }

        public void setAgreeBtnText(String agreeBtnText) {
            this.agreeBtnText = agreeBtnText;
        }

        public String getNotAgreeBtnText() {
            return notAgreeBtnText;
        }

        public void setNotAgreeBtnText(String notAgreeBtnText) {
            this.notAgreeBtnText = notAgreeBtnText;
        }

        public String getAgreeDefaultOpinion() {
            return agreeDefaultOpinion;
        }

        public void setAgreeDefaultOpinion(String agreeDefaultOpinion) {
            this.agreeDefaultOpinion = agreeDefaultOpinion;
        }

        public String getNotAgreeDefaultOpinion() {
            return notAgreeDefaultOpinion;
        }

        public void setNotAgreeDefaultOpinion(String notAgreeDefaultOpinion) {
            this.notAgreeDefaultOpinion = notAgreeDefaultOpinion;
        }
    }
}

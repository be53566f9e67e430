/*
 * Models the full detail of one document in a step-based workflow: raw content and key-value maps,
 * the form HTML, permission and position flags, the document record in DocDataBean, and the step
 * list with the current and next StepsBean. The outer class only stores what it is given, and any
 * of its Boolean flags or nested beans can be null when the source data omits them. StepsBean is
 * Serializable while the outer class and DocDataBean are not, so only step objects can go through
 * Java serialization on their own.
 */
package com.normelia.module.work.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every accessor reads or replaces a field directly with no copying, so the maps and lists
 * returned here are the same instances that later readers see.
 */
public class QZFDocDetail {


    /**
     * keyValue : {"抄送":"","签发":"0852cf35496f4f0b8eb3a50b71db657d"}
     * isCanDo : false
     * isArchive : false
     * isLastStep : false
     * isFirstStep : false
     * hasReviewPower : false
     */

    private LinkedHashMap<String, Object> docContent;
    /**
     * Both maps are LinkedHashMap, so iteration follows the order in which keys were put. Changing
     * the declared type to a plain HashMap would lose that ordering for callers that loop over
     * them.
     */
    private LinkedHashMap<String, Object> keyValue;
    /**
     * formHtml is kept as one raw string; nothing here parses or escapes it.
     */
    private String formHtml;
    /**
     * These flags and hasReviewPower are Boolean wrappers, so an absent value is null rather than
     * false. A test such as if (getIsCanDo()) throws NullPointerException in that case, while
     * Boolean.TRUE.equals(getIsCanDo()) treats it as false.
     */
    private Boolean isCanDo;
    private Boolean isArchive;
    private Boolean isLastStep;
    private Boolean isFirstStep;
    /**
     * docData holds named document fields in DocDataBean, separate from the docContent map;
     * setting one does not update the other.
     */
    private DocDataBean docData;
    private Boolean hasReviewPower;
    /**
     * steps keeps the list in the order given and is not sorted by disOrder. nowStep and nextStep
     * are separate references, not looked up from the list, so they may or may not be elements of
     * it.
     */
    private List<StepsBean> steps;
    private StepsBean nowStep;
    private StepsBean nextStep;

    public LinkedHashMap<String, Object> getDocContent() {
        return docContent;
    }

    public void setDocContent(LinkedHashMap<String, Object> docContent) {
        this.docContent = docContent;
    }

    public LinkedHashMap<String, Object> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(LinkedHashMap<String, Object> keyValue) {
        this.keyValue = keyValue;
    }

    public String getFormHtml() {
        return formHtml;
    }

    public void setFormHtml(String formHtml) {
        this.formHtml = formHtml;
    }

    public Boolean getIsCanDo() {
        return isCanDo;
    }

    public void setIsCanDo(Boolean isCanDo) {
        this.isCanDo = isCanDo;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public StepsBean getNowStep() {
        return nowStep;
    }

    public void setNowStep(StepsBean nowStep) {
        this.nowStep = nowStep;
    }

    /**
     * This isArchive belongs to the detail, while DocDataBean has its own isArchive; the two are
     * set separately.
     */
    public Boolean getIsArchive() {
        return isArchive;
    }

    public void setIsArchive(Boolean isArchive) {
        this.isArchive = isArchive;
    }

    public Boolean getIsLastStep() {
        return isLastStep;
    }

    public void setIsLastStep(Boolean isLastStep) {
        this.isLastStep = isLastStep;
    }

    public Boolean getIsFirstStep() {
        return isFirstStep;
    }

    public void setIsFirstStep(Boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
    }

    public DocDataBean getDocData() {
        return docData;
    }

    public void setDocData(DocDataBean docData) {
        this.docData = docData;
    }

    public Boolean getHasReviewPower() {
        return hasReviewPower;
    }

    public void setHasReviewPower(Boolean hasReviewPower) {
        this.hasReviewPower = hasReviewPower;
    }

    public StepsBean getNextStep() {
        return nextStep;
    }

    public void setNextStep(StepsBean nextStep) {
        this.nextStep = nextStep;
    }

    /**
     * Describes one workflow step: display order, bound field key, default user id and name,
     * timestamps, id, step name and owning department. The numeric members are Integer, so a
     * missing disOrder, defaultUserId or deptId reads as null, and unboxing it into an int throws.
     */
    public static class StepsBean implements Serializable {
        /**
         * disOrder : 1
         * bindField : ba7d9b497cda4397858594b208e44775
         * defaultUserId : 38411
         * updateTime : 2019-11-04 09:16:46
         * createTime : 2019-09-12 09:32:31
         * id : 96b7287f-4f56-4bea-bc2d-549d763b54a1
         * stepName : 拟稿
         * deptId : 39999
         */

        private Integer disOrder;
        private String bindField;
        private Integer defaultUserId;
        /**
         * Both timestamps are plain strings, so sorting by them compares text, not time, and no
         * format is checked.
         */
        private String updateTime;
        private String createTime;
        /**
         * defaultUserName is not in the sample above, but it is accepted like the other fields and
         * stays null when absent.
         */
        private String defaultUserName;
        private String id;
        private String stepName;
        private Integer deptId;

        public Integer getDeptId() {
            return deptId;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public Integer getDefaultUserId() {
            return defaultUserId;
        }

        public void setDefaultUserId(Integer defaultUserId) {
            this.defaultUserId = defaultUserId;
        }

        public String getDefaultUserName() {
            return defaultUserName;
        }

        public void setDefaultUserName(String defaultUserName) {
            this.defaultUserName = defaultUserName;
        }

        public Integer getDisOrder() {
            return disOrder;
        }

        public void setDisOrder(Integer disOrder) {
            this.disOrder = disOrder;
        }

        public String getBindField() {
            return bindField;
        }

        public void setBindField(String bindField) {
            this.bindField = bindField;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * Carries the named columns of one document record. Many fields use Chinese identifiers, which
     * Java allows, and each is read and written through a get or set accessor built from the same
     * name. Renaming such a field along with its accessors changes the property name that a
     * bean-based JSON mapper matches against incoming keys.
     */
    public static class DocDataBean {
        /**
         * isTopOne : false
         * 签发 : 0852cf35496f4f0b8eb3a50b71db657d
         * 核稿 : 1,38400
         * createTime : 2019-09-20 15:18:50
         * id : 457baf1971dd55bd31aa2082180282f895a76dcf4fc7245f
         * deptId : 39999
         * 拟稿人 : 38411
         * 机密程度 : 内部
         * 日期 : 2019-09-20
         * 校对 :
         * 份数 :
         * nowStepId : 96b7287f-4f56-4bea-bc2d-549d763b54a1
         * draftUserId : 38411
         * sendDocType : JiaXin
         * updateTime : 2019-11-04 17:34:28
         */

        private Boolean isTopOne;
        private String 签发;
        /**
         * 核稿 is stored as one String; if it holds comma-separated values, callers must split them.
         */
        private String 核稿;
        private String 文件主题;
        private String createTime;
        private String id;
        /**
         * deptId and draftUserId are Integer, so they read as null, not 0, when missing.
         */
        private Integer deptId;
        private String 拟稿人;
        private String 主送;
        private String 抄送;
        private String 机密程度;
        private String 日期;
        private String 发文字号;
        private String 校对;
        private String 份数;
        /**
         * nowStepId is a plain string with no link to the outer steps list; matching it to a
         * StepsBean id is left to callers.
         */
        private String nowStepId;
        private Integer draftUserId;
        private String sendDocType;
        private String updateTime;
        private Boolean isArchive;
        /**
         * isRecall is a Boolean that may be null, and extend1 is a separate string. Setting one
         * does not update the other, so the two can disagree.
         */
        private Boolean isRecall;
        private String 是否规范性文件;//是否规范性文件
        private String 审核;

        /**
         * These three accessors come before the fields they use, which Java permits; they read and
         * write noPublicDetail, publicDetail and publicType, declared below.
         */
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

        public String getPublicType() {
            return publicType;
        }

        public void setPublicType(String publicType) {
            this.publicType = publicType;
        }

        /**
         * Both detail strings are independent of publicType; nothing here clears the unused one
         * when the type changes.
         */
        private String noPublicDetail;//不公开信息详情
        private String publicDetail;//主动公开信息详情
        private String publicType;//信息公开方式（主动公开，不公开）

        private String 复核;
        private String 发文机关;
        private String extend1;//是否被撤回  1 撤回 其他没有被撤回
        /**
         * isLatestFile is a Boolean wrapper and reads as null when absent.
         */
        private Boolean isLatestFile;

        /**
         * As an Integer, docClassification can also be null, and no check rejects values outside
         * the listed codes.
         */
        private Integer docClassification; //0:公文，1：信息，2收文
        private String 是否涉及市场主体经济活动;

        public Boolean getIsTopOne() {
            return isTopOne;
        }

        public void setIsTopOne(Boolean isTopOne) {
            this.isTopOne = isTopOne;
        }


        public String get签发() {
            return 签发;
        }

        public void set签发(String 签发) {
            this.签发 = 签发;
        }

        public String get核稿() {
            return 核稿;
        }

        public void set核稿(String 核稿) {
            this.核稿 = 核稿;
        }

        public String get文件主题() {
            return 文件主题;
        }

        public void set文件主题(String 文件主题) {
            this.文件主题 = 文件主题;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public void setDeptId(Integer deptId) {
            this.deptId = deptId;
        }

        public String get拟稿人() {
            return 拟稿人;
        }

        public void set拟稿人(String 拟稿人) {
            this.拟稿人 = 拟稿人;
        }

        public String get主送() {
            return 主送;
        }

        public void set主送(String 主送) {
            this.主送 = 主送;
        }

        public String get抄送() {
            return 抄送;
        }

        public void set抄送(String 抄送) {
            this.抄送 = 抄送;
        }

        public String get机密程度() {
            return 机密程度;
        }

        public void set机密程度(String 机密程度) {
            this.机密程度 = 机密程度;
        }

        public String get日期() {
            return 日期;
        }

        public void set日期(String 日期) {
            this.日期 = 日期;
        }

        public String get发文字号() {
            return 发文字号;
        }

        public void set发文字号(String 发文字号) {
            this.发文字号 = 发文字号;
        }

        public String get校对() {
            return 校对;
        }

        public void set校对(String 校对) {
            this.校对 = 校对;
        }

        public String get份数() {
            return 份数;
        }

        public void set份数(String 份数) {
            this.份数 = 份数;
        }

        public String getNowStepId() {
            return nowStepId;
        }

        public void setNowStepId(String nowStepId) {
            this.nowStepId = nowStepId;
        }

        public Integer getDraftUserId() {
            return draftUserId;
        }

        public void setDraftUserId(Integer draftUserId) {
            this.draftUserId = draftUserId;
        }

        public String getSendDocType() {
            return sendDocType;
        }

        public void setSendDocType(String sendDocType) {
            this.sendDocType = sendDocType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Boolean getIsArchive() {
            return isArchive;
        }

        public void setIsArchive(Boolean isArchive) {
            this.isArchive = isArchive;
        }

        public Boolean getIsRecall() {
            return isRecall;
        }

        public void setIsRecall(Boolean isRecall) {
            this.isRecall = isRecall;
        }

        public String get是否规范性文件() {
            return 是否规范性文件;
        }

        public void set是否规范性文件(String 是否规范性文件) {
            this.是否规范性文件 = 是否规范性文件;
        }

        public String get审核() {
            return 审核;
        }

        public void set审核(String 审核) {
            this.审核 = 审核;
        }

        public String get复核() {
            return 复核;
        }

        public void set复核(String 复核) {
            this.复核 = 复核;
        }

        public String get发文机关() {
            return 发文机关;
        }

        public void set发文机关(String 发文机关) {
            this.发文机关 = 发文机关;
        }

        public String getExtend1() {
            return extend1;
        }

        public void setExtend1(String extend1) {
            this.extend1 = extend1;
        }

        public Boolean getIsLatestFile() {
            return isLatestFile;
        }

        public void setIsLatestFile(Boolean isLatestFile) {
            this.isLatestFile = isLatestFile;
        }

        public String get是否涉及市场主体经济活动() {
            return 是否涉及市场主体经济活动;
        }

        public void set是否涉及市场主体经济活动(String 是否涉及市场主体经济活动) {
            this.是否涉及市场主体经济活动 = 是否涉及市场主体经济活动;
        }

        public Integer getDocClassification() {
            return docClassification;
        }

        public void setDocClassification(Integer docClassification) {
            this.docClassification = docClassification;
        }
    }
}

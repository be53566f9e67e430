/*
 * Carries the full detail of one issue as a data bean: identifiers, reporting and department
 * details, several review answers, workflow step state and three attachment lists. Apart from
 * accessors, the only logic is AttachesDTO.getUrl. It builds a download address for an attachment
 * from the smart-meeting host constant, the stored path and the stored file name. Fields hold
 * whatever was last set and start as null, the lists included.
 */
package com.normelia.module_smart_meeting.model;

import com.normelia.module.common.constant.HostAddress;

import java.util.List;

public class IssueModel {
    private String id;
    /**
     * deptId and submitUserId are Integer while id and nowStepId are String, so the identifiers
     * held here differ in type and are not interchangeable.
     */
    private Integer deptId;
    private String deptName;
    private String createTime;
    private String updateTime;
    private String issueName;
    private String reportingDeptName;
    private String reportingUserName;
    private String reportingUserDuty;
    /**
     * reportingTime and issueTotalTime are nullable Integers with no unit fixed by this class;
     * unbox them only after a null check.
     */
    private Integer reportingTime;
    private Integer issueTotalTime;
    private String recommendedAttendDeptNames;
    private String recommendedVisitDeptNames;
    /**
     * isUnified, isClassified, isMaterialCompleted and isNeedMediaReports are Strings, not
     * Booleans. They hold whatever text was set and must be compared as text rather than used
     * directly in a condition.
     */
    private String isUnified;
    private String financeOpinion;
    private String isClassified;
    private String isMaterialCompleted;
    private String hrOpinion;
    private String justice;
    private String isNeedMediaReports;
    /**
     * materialTotalPages is also a String, so page arithmetic needs a parse that can fail on null
     * or non-numeric text.
     */
    private String materialTotalPages;
    /**
     * totalTimeStr is typed Object, so the stored value may be of any type; check it with
     * instanceof before casting.
     */
    private Object totalTimeStr;
    private Integer submitUserId;
    private String submitUserName;
    private String submitTime;
    private String managerName;
    private String telephone;
    /**
     * state is a raw Integer code with no meaning assigned here.
     */
    private Integer state;
    /**
     * The Boolean flags in this class are objects, so each may be null as well as true or false.
     */
    private Boolean isSpecialIssue;
    private Boolean isSetStep;
    private Boolean isPublished;
    private Boolean isCurrentLeaderSign;
    /**
     * nowStepId and nowStepName are separate strings; nothing here keeps them consistent with each
     * other or with isSetStep.
     */
    private String nowStepId;
    private String nowStepName;
    private Boolean hasHistory;
    /**
     * The three attachment lists share the AttachesDTO element type. The getters return the stored
     * list itself, so changes made through a returned list show in this object, and a list that
     * was never set is null.
     */
    private List<AttachesDTO> materialAttaches;
    private List<AttachesDTO> reportingAttaches;
    private List<AttachesDTO> reviewAttaches;

    /**
     * getRemark and setRemark appear before the remark field they use; Java lets methods refer to
     * a field declared later in the class, so this order has no effect.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIssueName() {
        return issueName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public String getReportingDeptName() {
        return reportingDeptName;
    }

    public void setReportingDeptName(String reportingDeptName) {
        this.reportingDeptName = reportingDeptName;
    }

    public String getReportingUserName() {
        return reportingUserName;
    }

    public void setReportingUserName(String reportingUserName) {
        this.reportingUserName = reportingUserName;
    }

    public String getReportingUserDuty() {
        return reportingUserDuty;
    }

    public void setReportingUserDuty(String reportingUserDuty) {
        this.reportingUserDuty = reportingUserDuty;
    }

    public Integer getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(Integer reportingTime) {
        this.reportingTime = reportingTime;
    }

    public Integer getIssueTotalTime() {
        return issueTotalTime;
    }

    public void setIssueTotalTime(Integer issueTotalTime) {
        this.issueTotalTime = issueTotalTime;
    }

    public String getRecommendedAttendDeptNames() {
        return recommendedAttendDeptNames;
    }

    public void setRecommendedAttendDeptNames(String recommendedAttendDeptNames) {
        this.recommendedAttendDeptNames = recommendedAttendDeptNames;
    }

    public String getRecommendedVisitDeptNames() {
        return recommendedVisitDeptNames;
    }

    public void setRecommendedVisitDeptNames(String recommendedVisitDeptNames) {
        this.recommendedVisitDeptNames = recommendedVisitDeptNames;
    }

    public String getIsUnified() {
        return isUnified;
    }

    public void setIsUnified(String isUnified) {
        this.isUnified = isUnified;
    }

    public String getFinanceOpinion() {
        return financeOpinion;
    }

    public void setFinanceOpinion(String financeOpinion) {
        this.financeOpinion = financeOpinion;
    }

    public String getIsClassified() {
        return isClassified;
    }

    public void setIsClassified(String isClassified) {
        this.isClassified = isClassified;
    }

    public String getIsMaterialCompleted() {
        return isMaterialCompleted;
    }

    public void setIsMaterialCompleted(String isMaterialCompleted) {
        this.isMaterialCompleted = isMaterialCompleted;
    }

    public String getHrOpinion() {
        return hrOpinion;
    }

    public void setHrOpinion(String hrOpinion) {
        this.hrOpinion = hrOpinion;
    }

    public String getJustice() {
        return justice;
    }

    public void setJustice(String justice) {
        this.justice = justice;
    }

    public String getIsNeedMediaReports() {
        return isNeedMediaReports;
    }

    public void setIsNeedMediaReports(String isNeedMediaReports) {
        this.isNeedMediaReports = isNeedMediaReports;
    }

    public String getMaterialTotalPages() {
        return materialTotalPages;
    }

    public void setMaterialTotalPages(String materialTotalPages) {
        this.materialTotalPages = materialTotalPages;
    }

    public Integer getSubmitUserId() {
        return submitUserId;
    }

    public void setSubmitUserId(Integer submitUserId) {
        this.submitUserId = submitUserId;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public Boolean getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Boolean getIsSpecialIssue() {
        return isSpecialIssue;
    }

    public void setIsSpecialIssue(Boolean isSpecialIssue) {
        this.isSpecialIssue = isSpecialIssue;
    }

    public List<AttachesDTO> getMaterialAttaches() {
        return materialAttaches;
    }

    public void setMaterialAttaches(List<AttachesDTO> materialAttaches) {
        this.materialAttaches = materialAttaches;
    }

    public List<AttachesDTO> getReportingAttaches() {
        return reportingAttaches;
    }

    public void setReportingAttaches(List<AttachesDTO> reportingAttaches) {
        this.reportingAttaches = reportingAttaches;
    }

    public List<AttachesDTO> getReviewAttaches() {
        return reviewAttaches;
    }

    public void setReviewAttaches(List<AttachesDTO> reviewAttaches) {
        this.reviewAttaches = reviewAttaches;
    }

    public Boolean getIsSetStep() {
        return isSetStep;
    }

    public void setIsSetStep(Boolean isSetStep) {
        this.isSetStep = isSetStep;
    }

    public Boolean getIsCurrentLeaderSign() {
        return isCurrentLeaderSign;
    }

    public void setIsCurrentLeaderSign(Boolean isCurrentLeaderSign) {
        this.isCurrentLeaderSign = isCurrentLeaderSign;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getNowStepName() {
        return nowStepName;
    }

    public void setNowStepName(String nowStepName) {
        this.nowStepName = nowStepName;
    }

    public Boolean getHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(Boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    /**
     * Returns the raw Object as stored, with no conversion to text.
     */
    public Object getTotalTimeStr() {
        return totalTimeStr;
    }

    public void setTotalTimeStr(Object totalTimeStr) {
        this.totalTimeStr = totalTimeStr;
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

    /**
     * Static nested class, so an attachment holds no reference to an enclosing IssueModel and can
     * be created on its own.
     */
    public static class AttachesDTO {
        private String createTime;
        private String updateTime;
        private String fileName;
        private String newFileName;
        /**
         * fileLength is a Double while fileSize is an untyped Object; they are separate fields and
         * neither is derived from the other here.
         */
        private Double fileLength;
        private String filePath;
        private Integer disOrder;
        /**
         * ext, fileSize and docName are typed Object, so their stored values may be of any type
         * and need instanceof checks before casting.
         */
        private Object ext;
        private Object fileSize;
        private Object docName;
        private Integer docId;
        private String id;

        public String getFileName() {
            return fileName;
        }

        // host + file path without its leading slash + stored file name
        public String getUrl(){
            // A null filePath returns an empty string before startsWith is reached, since
            // startsWith would otherwise throw NullPointerException. An empty filePath passes this
            // check and yields the host followed by newFileName.
            if (null==filePath) return "";
            // Only one leading slash is stripped and no separator is inserted. Any slash between
            // host and path must therefore come from the constant, and filePath must end with its
            // own. For example, filePath /files/2/ and newFileName a.pdf give HOST_SMART_MEETING
            // followed by files/2/a.pdf.
            return HostAddress.HOST_SMART_MEETING + (filePath.startsWith("/")?filePath.substring(1):filePath)+newFileName;
        }
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getNewFileName() {
            return newFileName;
        }

        public void setNewFileName(String newFileName) {
            this.newFileName = newFileName;
        }

        public Double getFileLength() {
            return fileLength;
        }

        public void setFileLength(Double fileLength) {
            this.fileLength = fileLength;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public Integer getDisOrder() {
            return disOrder;
        }

        public void setDisOrder(Integer disOrder) {
            this.disOrder = disOrder;
        }

        public Object getExt() {
            return ext;
        }

        public void setExt(Object ext) {
            this.ext = ext;
        }

        public Object getFileSize() {
            return fileSize;
        }

        public void setFileSize(Object fileSize) {
            this.fileSize = fileSize;
        }

        public Object getDocName() {
            return docName;
        }

        public void setDocName(Object docName) {
            this.docName = docName;
        }

        /**
         * docId is a nullable Integer; unbox it only after a null check.
         */
        public Integer getDocId() {
            return docId;
        }

        public void setDocId(Integer docId) {
            this.docId = docId;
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
}

/*
 * Serializable holder for one approval request and its per-step records, read through getters.
 * Many string getters turn null into an empty string, others return the raw field, and getFileName
 * substitutes a fixed placeholder. Status comes from two fields: auditStatus holds an AuditStatus
 * code and isAdopt holds an AdoptStatus code. getApproveString and getApproveType combine these
 * with one priority: a revoked request wins first, then the isAdopt mapping, then auditStatus
 * itself. The nested ExgenceRecords class is an inner, not static, class holding one entry of
 * exgenceRecords, with its own copy of the status label mapping.
 */
package com.normelia.module.attendance.bean;

import android.text.TextUtils;

import com.normelia.module.attendance.app.AdoptStatus;
import com.normelia.module.attendance.app.AuditStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable covers the nested records too, since ExgenceRecords also implements it
 * and each record refers back to its enclosing bean.
 */
public class ApproveBean implements Serializable {
    private String guid;
    private String applicantName;
    private String exgenceTypeName;
    private String content;
    /**
     * Holds an AuditStatus code from 0 to 6; getAuditStatusForString maps values outside that
     * range to an empty label, and getApproveType passes them through unchanged.
     */
    private int auditStatus;
    private String approverName;
    private String startTime;
    private String endTime;
    private String applyTime;
    /**
     * Kept as text, not a number, and read back as an empty string when null.
     */
    private String leaveDay;//天
    private int applicantId;
    private int approverId;
    private int approverDepartmentId;
    private String approverDepartmentName;
    private String exgenceTypeId;
    private String attendanceId;
    /**
     * Stored and returned as a raw int; no method in this class interprets it.
     */
    private int canRepeal;
    private int confirmType;
    private String leaveStartTime;
    private String leaveEndTime;
    private String exgenceType;
    private String reason;
    private String personnelId;


    private String applicantDepartmentName;
    private String accessory;


    private String fileName;
    private int menu;
    private String attendanceTime;

    private List<ExgenceRecords> exgenceRecords;


    private String adoptTime;
    private int readStatus;
    /**
     * Separate from auditStatus and isAdopt and read by none of the status methods here.
     */
    private int approvalType;
    /**
     * Holds an AdoptStatus code; an unset int is 0, which equals AdoptStatus.待确认审批, so only values
     * outside 0 to 2 let the status methods fall back to auditStatus.
     */
    private int isAdopt;
    private int applicantDepartmentId;


    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getFileName() {
        // A null or zero-length name comes back as the placeholder 无, so callers receive either
        // that or the stored non-empty name.
        if (this.fileName == null || TextUtils.isEmpty(fileName)) {
            return "无";
        } else {
            return this.fileName;
        }
    }

    /**
     * Stores the value as given; the placeholder is applied only on read, so the field itself can
     * still hold null.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAttendanceTime() {
        return attendanceTime == null ? "" : attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public int getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    public int getIsAdopt() {
        return isAdopt;
    }

    public String getAdotStatus() {
        // Maps isAdopt 0, 2 and 1 to the same labels getAuditStatusForString gives codes 4, 5 and
        // 6; any other value yields an empty string, which callers treat as having no adopt
        // status.
        switch (isAdopt) {
            case AdoptStatus.待确认审批:
                return "确认中";

            case AdoptStatus.待确认不通过:
                return "不确认";

            case AdoptStatus.待确认通过:
                return "已确认";
        }
        return "";
    }

    public String getApproveString() {
        // Priority runs revoke first, then adopt label, then audit label: auditStatus 3 with
        // isAdopt 1 gives 已撤销, while auditStatus 1 with isAdopt 7 finds an empty adopt label and
        // gives 审批通过.
        if (auditStatus == AuditStatus.已撤销) {
            return "已撤销";
        }
        // getAdotStatus reads only isAdopt, so the second call returns the same label that passed
        // this test.
        if (!getAdotStatus().equals("")) {
            return getAdotStatus();
        }
        return getAuditStatusForString();
    }

    /**
     * 我提交的审批状态判断
     */
    public int getApproveType() {
        // Returns the int counterpart of getApproveString with the same priority: revoked first,
        // then the isAdopt mapping, then auditStatus unchanged.
        if (auditStatus == AuditStatus.已撤销) {
            return AuditStatus.已撤销;
        }
        if (!getAdotStatus().equals("")) {
            // Reached only when isAdopt is 0, 1 or 2, so one case always matches; isAdopt 2, for
            // example, returns AuditStatus.不确认, which is 5.
            switch (isAdopt) {
                case AdoptStatus.待确认审批:
                    return AuditStatus.确认中;
                case AdoptStatus.待确认不通过:
                    return AuditStatus.不确认;
                case AdoptStatus.待确认通过:
                    return AuditStatus.已确认;
            }
        }
        // Any auditStatus, including values outside 0 to 6, is returned as is.
        return auditStatus;
    }

    public void setIsAdopt(int isAdopt) {
        this.isAdopt = isAdopt;
    }


    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getContent() {
        return content != null ? content : "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExgenceTypeId() {
        return exgenceTypeId;
    }

    public void setExgenceTypeId(String exgenceTypeId) {
        this.exgenceTypeId = exgenceTypeId;
    }


    public String getApproverName() {
        return approverName != null ? approverName : "";
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }


    public int getApproverDepartmentId() {
        return approverDepartmentId;
    }

    public void setApproverDepartmentId(int approverDepartmentId) {
        this.approverDepartmentId = approverDepartmentId;
    }

    public String getApproverDepartmentName() {
        return approverDepartmentName;
    }

    public void setApproverDepartmentName(String approverDepartmentName) {
        this.approverDepartmentName = approverDepartmentName;
    }

    public String getStartTime() {
        return startTime != null ? startTime : "";
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public String getApplyTime() {
        return applyTime != null ? applyTime : "";
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }

    public String getLeaveEndTime() {
        return leaveEndTime != null ? leaveEndTime : "";
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getExgenceType() {
        return exgenceType;
    }

    public void setExgenceType(String exgenceType) {
        this.exgenceType = exgenceType;
    }

    public int getCanRepeal() {
        return canRepeal;
    }

    public void setCanRepeal(int canRepeal) {
        this.canRepeal = canRepeal;
    }

    public String getLeaveStartTime() {
        return leaveStartTime != null ? leaveStartTime : "";
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public int getApproverId() {
        return approverId;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public String getApplicantName() {
        return applicantName != null ? applicantName : "";
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getExgenceTypeName() {
        return exgenceTypeName != null ? exgenceTypeName : "";
    }

    public void setExgenceTypeName(String exgenceTypeName) {
        this.exgenceTypeName = exgenceTypeName;
    }

    public int getMenu() {
        return menu;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }

    public String getLeaveDay() {
        return leaveDay != null ? leaveDay : "";
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusForString() {

        // Case labels are the AuditStatus values written as literals, so they must follow that
        // annotation if its codes change; an unknown code gives an empty string rather than an
        // exception.
        switch (auditStatus) {
            case 0:
                return "待审批";
            case 1:
                return "审批通过";
            case 2:
                return "审批不通过";
            case 3:
                return "已撤销";
            case 4:
                return "确认中";
            case 5:
                return "不确认";
            case 6:
                return "已确认";
            default:
                return "";
        }

    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getApplicantDepartmentName() {
        return applicantDepartmentName;
    }

    public void setApplicantDepartmentName(String applicantDepartmentName) {
        this.applicantDepartmentName = applicantDepartmentName;
    }

    public String getEndTime() {
        return endTime != null ? endTime : "";
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAccessory() {
        // Strips only one leading slash: /files/a.pdf becomes files/a.pdf and //x becomes /x; like
        // the other raw getters, a null accessory stays null.
        if (accessory != null) {
            if (accessory.startsWith("/")) {
                return accessory.substring(1);
            }
            return accessory;
        }
        return null;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAdoptTime() {
        return adoptTime;
    }

    public void setAdoptTime(String adoptTime) {
        this.adoptTime = adoptTime;
    }


    public int getApplicantDepartmentId() {
        return applicantDepartmentId;
    }

    public void setApplicantDepartmentId(int applicantDepartmentId) {
        this.applicantDepartmentId = applicantDepartmentId;
    }


    public List<ExgenceRecords> getExgenceRecords() {
        // Returns the stored list itself, null until set, so callers must check before iterating,
        // and changes made to it show up in this bean.
        return exgenceRecords;
    }

    public void setExgenceRecords(List<ExgenceRecords> exgenceRecords) {
        this.exgenceRecords = exgenceRecords;
    }

    /**
     * Non-static inner class: each record holds a hidden reference to an ApproveBean, can only be
     * created through one, and serializes that bean along with itself.
     */
    public class ExgenceRecords implements Serializable {

        private String guid;
        private String exgenceId;
        /**
         * Uses the same 0 to 6 codes as the outer auditStatus and is decoded by this class's own
         * copy of the label switch.
         */
        private int auditStatus;
        private String applyTime;       //审批单申请时间
        private int approverId;            //审批人id
        private String approverName;       //审批人名称
        private int approverDepartmentId;  //审批部门id
        private String approverDepartmentName;
        private String examineTime;
        private String sort;
        private String display;

        public String getAuditStatusForString() {
            // Same table as the outer getAuditStatusForString; a change to the codes or labels
            // must be made in both switches for record and request labels to agree.
            switch (auditStatus) {
                case 0:
                    return "待审批";
                case 1:
                    return "审批通过";
                case 2:
                    return "审批不通过";
                case 3:
                    return "已撤销";
                case 4:
                    return "确认中";
                case 5:
                    return "不确认";
                case 6:
                    return "已确认";
                default:
                    return "";
            }

        }

        /**
         * Declared after a method, yet these are ordinary instance fields, serialized like the
         * ones above.
         */
        private String confirm;
        private String suggest;
        private String remark;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getExgenceId() {
            return exgenceId;
        }

        public void setExgenceId(String exgenceId) {
            this.exgenceId = exgenceId;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getApplyTime() {
            return applyTime != null ? applyTime : "";
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public int getApproverId() {
            return approverId;
        }

        public void setApproverId(int approverId) {
            this.approverId = approverId;
        }

        public String getApproverName() {
            return approverName != null ? approverName : "";
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public int getApproverDepartmentId() {
            return approverDepartmentId;
        }

        public void setApproverDepartmentId(int approverDepartmentId) {
            this.approverDepartmentId = approverDepartmentId;
        }

        public String getApproverDepartmentName() {
            return approverDepartmentName;
        }

        public void setApproverDepartmentName(String approverDepartmentName) {
            this.approverDepartmentName = approverDepartmentName;
        }

        public String getExamineTime() {
            // Returns null when unset, as do getSort, getDisplay, getConfirm, getRemark and
            // getApproverDepartmentName; only applyTime, approverName and suggest default to an
            // empty string in this class.
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getConfirm() {
            return confirm;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public String getSuggest() {
            return suggest != null ? suggest : "";
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

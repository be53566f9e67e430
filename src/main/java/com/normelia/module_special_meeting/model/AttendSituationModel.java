/*
 * Holds the counts of registered and unregistered departments plus a list of per-department
 * entries. attendDeptList holds the nested AttendDeptListDTO, because a member type shadows the
 * top-level class of the same name in this package. Unlike that class, the nested type adds the
 * department id, read and report flags, and their times.
 */
package com.normelia.module_special_meeting.model;

import java.util.List;

/**
 * The enrollment situation of a meeting (GetAttendSituation): counts of departments registered or not, and each department's read and report state.
 */
public class AttendSituationModel {

    /**
     * Both counts are Integer and are set separately. Nothing here checks them against the size of
     * attendDeptList, and either may be null.
     */
    private Integer attendDeptCount;
    private Integer noAttendDeptCount;
    /**
     * Null until set, not an empty list.
     */
    private List<AttendDeptListDTO> attendDeptList;

    public Integer getAttendDeptCount() {
        return attendDeptCount;
    }

    public void setAttendDeptCount(Integer attendDeptCount) {
        this.attendDeptCount = attendDeptCount;
    }

    public Integer getNoAttendDeptCount() {
        return noAttendDeptCount;
    }

    public void setNoAttendDeptCount(Integer noAttendDeptCount) {
        this.noAttendDeptCount = noAttendDeptCount;
    }

    public List<AttendDeptListDTO> getAttendDeptList() {
        return attendDeptList;
    }

    public void setAttendDeptList(List<AttendDeptListDTO> attendDeptList) {
        this.attendDeptList = attendDeptList;
    }

    public static class AttendDeptListDTO {

        private Integer attendDeptId;
        private String attendDeptName;
        /**
         * isRead and isReport are primitive, so an absent value reads false. readTime and
         * reportTime are separate Strings that the flags neither set nor clear.
         */
        private boolean isRead;
        private String readTime;
        private boolean isReport;
        private String reportTime;

        public Integer getAttendDeptId() {
            return attendDeptId;
        }

        public void setAttendDeptId(Integer attendDeptId) {
            this.attendDeptId = attendDeptId;
        }

        public String getAttendDeptName() {
            return attendDeptName;
        }

        public void setAttendDeptName(String attendDeptName) {
            this.attendDeptName = attendDeptName;
        }

        public boolean isRead() {
            return isRead;
        }

        /**
         * setIsRead and setRead both write isRead. JavaBeans naming pairs isRead() with setRead,
         * while setIsRead matches the field's own name.
         */
        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setRead(boolean isRead) {
            this.isRead = isRead;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public boolean isReport() {
            return isReport;
        }

        /**
         * The same pair as for isRead: both setters write isReport.
         */
        public void setIsReport(boolean isReport) {
            this.isReport = isReport;
        }

        public void setReport(boolean isReport) {
            this.isReport = isReport;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }
    }
}

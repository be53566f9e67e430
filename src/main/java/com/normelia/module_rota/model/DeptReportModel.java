/*
 * Holds a report as a three-level tree. The report has a list of ReportDetail, each ReportDetail
 * has a date string and a list of ReportDetailsDTO, and each ReportDetailsDTO is one duty entry.
 * Every class has only getters and setters, with no sorting, grouping or validation, so days and
 * entries keep whatever order their lists were given. All three levels implement Serializable, so
 * the whole tree can be serialized together.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;
import java.util.List;

/**
 * A department's long-holiday duty report (GetDeptReportDetail, GetCurrentDeptReportDetail, GetTempDetail): one entry per day, with the remark and any return reason.
 */
public class DeptReportModel implements Serializable {
    /**
     * id and mainId are boxed, so unset values are null.
     */
    private Integer id;
    private Integer mainId;
    private String remark;
    private String backReason;
    /**
     * Serializing the report also serializes this list, so the List object placed here must itself
     * be serializable, as ArrayList is. A null list is accepted by the setter and is written out
     * as null.
     */
    private List<ReportDetail> reportDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public List<ReportDetail> getReportDetails() {
        return reportDetails;
    }

    public void setReportDetails(List<ReportDetail> reportDetails) {
        this.reportDetails = reportDetails;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer DeptReportModel and can be
     * created and serialized on its own.
     */
    public static class ReportDetail implements Serializable {
        private String dateStr;
        /**
         * Same field name as the outer reportDetails but a different element type;
         * getReportDetails on each level returns that level's own list.
         */
        private List<ReportDetailsDTO> reportDetails;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public List<ReportDetailsDTO> getReportDetails() {
            return reportDetails;
        }

        public void setReportDetails(List<ReportDetailsDTO> reportDetails) {
            this.reportDetails = reportDetails;
        }

        /**
         * One entry of a day; static nested like its parent class, so it serializes without either
         * enclosing object.
         */
        public static class ReportDetailsDTO implements Serializable {
            private Integer id;
            /**
             * oldReportDetailId and reportId are bare Integer references to other records; nothing
             * here checks that they match any id.
             */
            private Integer oldReportDetailId;
            private Integer reportId;
            private Integer dutyType;
            /**
             * holidayDate is a separate string from the enclosing dateStr, and nothing keeps the
             * two equal.
             */
            private String holidayDate;
            private String userName;
            private String phone;
            private String telePhone;
            private String title;
            private String startTime;
            private String endTime;
            /**
             * startTime, endTime and inspectionTimeStr are kept as strings with no parsing or
             * range check.
             */
            private String inspectionTimeStr;
            /**
             * Primitive booleans: unset flags read false rather than null, unlike the boxed fields
             * above.
             */
            private boolean isTemp;
            private boolean isInspection;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getOldReportDetailId() {
                return oldReportDetailId;
            }

            public void setOldReportDetailId(Integer oldReportDetailId) {
                this.oldReportDetailId = oldReportDetailId;
            }

            public Integer getReportId() {
                return reportId;
            }

            public void setReportId(Integer reportId) {
                this.reportId = reportId;
            }

            public Integer getDutyType() {
                return dutyType;
            }

            public void setDutyType(Integer dutyType) {
                this.dutyType = dutyType;
            }

            public String getHolidayDate() {
                return holidayDate;
            }

            public void setHolidayDate(String holidayDate) {
                this.holidayDate = holidayDate;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTelePhone() {
                return telePhone;
            }

            public void setTelePhone(String telePhone) {
                this.telePhone = telePhone;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getInspectionTimeStr() {
                return inspectionTimeStr;
            }

            public void setInspectionTimeStr(String inspectionTimeStr) {
                this.inspectionTimeStr = inspectionTimeStr;
            }

            public boolean getIsTemp() {
                return isTemp;
            }

            public void setIsTemp(boolean isTemp) {
                this.isTemp = isTemp;
            }

            public boolean getIsInspection() {
                return isInspection;
            }

            public void setIsInspection(boolean isInspection) {
                this.isInspection = isInspection;
            }
        }
    }
}

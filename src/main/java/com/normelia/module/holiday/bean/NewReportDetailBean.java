/*
 * Pairs a title with a list of nested ListDTO rows, each a plain set of strings for one leave. The
 * list is stored and returned as the same reference with no copying, so a caller's changes to it
 * show through getList. It is null until setList is called, and an empty list means no leaves.
 */
package com.normelia.module.holiday.bean;

import java.util.List;

/**
 * A report form summary of the new kind: its title and the leaves it lists.
 */
public class NewReportDetailBean {

    private String title;
    /**
     * Null until set, so code that iterates it needs a null check as well as an empty check.
     */
    private List<ListDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A leave of the summary: who, which unit, why, where, from when to when and how many days.
     */
    public static class ListDTO {

        private String leaveId;
        private String sendUserName;
        private String deptName;
        private String cause;
        private String address;
        /**
         * The dates are strings as received; comparing them as text orders them correctly only
         * when every one uses the same zero-padded format.
         */
        private String startDate;
        private String endDate;
        /**
         * The day count is text, and nothing here checks it against startDate and endDate.
         */
        private String outDays;

        public String getLeaveId() {
            return leaveId;
        }

        public void setLeaveId(String leaveId) {
            this.leaveId = leaveId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOutDays() {
            return outDays;
        }

        public void setOutDays(String outDays) {
            this.outDays = outDays;
        }
    }
}

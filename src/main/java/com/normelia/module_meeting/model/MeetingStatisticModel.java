/*
 * Holds read and attendance statistics: an overall unread count with its names, and nested entries
 * carrying times, a place and five categories, each with a count and a name list. Every member is
 * a plain getter or setter with no validation and no derived value, so counts and name lists are
 * not kept consistent with each other. Only the nested class implements Serializable.
 */
package com.normelia.module_meeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingStatisticModel {

    /**
     * Boxed, so it is null when absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer totalNoReadNum;
    /**
     * Entries of the nested type, kept in the order they were set; null until set.
     */
    private List<MeetingNoticeStatisticsVODTO> meetingNoticeStatisticsVO;
    /**
     * Names behind the overall unread count.
     */
    private List<String> totalNoReadName;

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<MeetingNoticeStatisticsVODTO> getMeetingNoticeStatisticsVO() {
        return meetingNoticeStatisticsVO;
    }

    public void setMeetingNoticeStatisticsVO(List<MeetingNoticeStatisticsVODTO> meetingNoticeStatisticsVO) {
        this.meetingNoticeStatisticsVO = meetingNoticeStatisticsVO;
    }

    public List<String> getTotalNoReadName() {
        return totalNoReadName;
    }

    public void setTotalNoReadName(List<String> totalNoReadName) {
        this.totalNoReadName = totalNoReadName;
    }

    public Integer getTotalNoReadNum() {
        return totalNoReadNum;
    }

    public void setTotalNoReadNum(Integer totalNoReadNum) {
        this.totalNoReadNum = totalNoReadNum;
    }

    /**
     * Statistics for one meeting. Each of five categories (join, leave, lateOrLeaveEarly, notRead,
     * readButNotDecided) has an Integer count and a matching name list, and the two are set
     * independently.
     */
    public static class MeetingNoticeStatisticsVODTO implements Serializable {

        /**
         * Start and end times are kept as unparsed strings; nothing here parses or compares them.
         */
        private String endTime;
        private String meetingAddress;
        private String meetingName;
        private String startTime;
        /**
         * Counts are boxed Integer and may be null; a count of 3 does not mean the matching name
         * list has three entries.
         */
        private Integer joinNum;
        private Integer leaveNum;
        private Integer lateOrLeaveEarlyNum;
        private Integer notReadNum;
        private Integer readButNotDecidedNum;
        /**
         * Two separate identifier strings that nothing here links.
         */
        private String meetingNameId;
        private String meetingGuid;
        /**
         * Lists are stored and returned as the same reference, so changing a list obtained from a
         * getter changes this object's data.
         */
        private List<String> joinName;
        private List<String> leaveName;
        private List<String> lateOrLeaveEarlyName;
        private List<String> notReadName;
        private List<String> readButNotDecidedName;

        public String getMeetingNameId() {
            return meetingNameId;
        }

        public void setMeetingNameId(String meetingNameId) {
            this.meetingNameId = meetingNameId;
        }

        public String getMeetingGuid() {
            return meetingGuid;
        }

        public void setMeetingGuid(String meetingGuid) {
            this.meetingGuid = meetingGuid;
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

        public String getMeetingName() {
            return meetingName;
        }

        public void setMeetingName(String meetingName) {
            this.meetingName = meetingName;
        }

        public String getMeetingAddress() {
            return meetingAddress;
        }

        public void setMeetingAddress(String meetingAddress) {
            this.meetingAddress = meetingAddress;
        }

        public List<String> getJoinName() {
            return joinName;
        }

        public void setJoinName(List<String> joinName) {
            this.joinName = joinName;
        }

        public Integer getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(Integer joinNum) {
            this.joinNum = joinNum;
        }

        public List<String> getLeaveName() {
            return leaveName;
        }

        public void setLeaveName(List<String> leaveName) {
            this.leaveName = leaveName;
        }

        public Integer getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(Integer leaveNum) {
            this.leaveNum = leaveNum;
        }

        public List<String> getLateOrLeaveEarlyName() {
            return lateOrLeaveEarlyName;
        }

        public void setLateOrLeaveEarlyName(List<String> lateOrLeaveEarlyName) {
            this.lateOrLeaveEarlyName = lateOrLeaveEarlyName;
        }

        public Integer getLateOrLeaveEarlyNum() {
            return lateOrLeaveEarlyNum;
        }

        public void setLateOrLeaveEarlyNum(Integer lateOrLeaveEarlyNum) {
            this.lateOrLeaveEarlyNum = lateOrLeaveEarlyNum;
        }

        public List<String> getNotReadName() {
            return notReadName;
        }

        public void setNotReadName(List<String> notReadName) {
            this.notReadName = notReadName;
        }

        public Integer getNotReadNum() {
            return notReadNum;
        }

        public void setNotReadNum(Integer notReadNum) {
            this.notReadNum = notReadNum;
        }

        public List<String> getReadButNotDecidedName() {
            return readButNotDecidedName;
        }

        public void setReadButNotDecidedName(List<String> readButNotDecidedName) {
            this.readButNotDecidedName = readButNotDecidedName;
        }

        public Integer getReadButNotDecidedNum() {
            return readButNotDecidedNum;
        }

        public void setReadButNotDecidedNum(Integer readButNotDecidedNum) {
            this.readButNotDecidedNum = readButNotDecidedNum;
        }
    }
}

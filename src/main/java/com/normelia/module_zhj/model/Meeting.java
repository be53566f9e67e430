/*
 * Holds one meeting and its issues as plain fields with accessors and no logic. The same shape is
 * used on its own and as the payload of a SocketMessage. Issue is a static nested class, so issues
 * can be built without a Meeting instance.
 */
package com.normelia.module_zhj.model;

import java.util.List;

/**
 * The latest meeting of the meeting system, with its agenda issues (/getLatestMeeting, and the data of a socket message).
 */
public class Meeting {

    private String id;
    private String meetingName;
    /**
     * meetingState is a boxed Integer whose values are not checked here. It is null when unset, so
     * comparing it with an int unboxes it and can throw.
     */
    private Integer meetingState;
    private String meetingSituation;
    /**
     * The list is stored as given and is null, not empty, until set.
     */
    private List<Issue> issueList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public Integer getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(Integer meetingState) {
        this.meetingState = meetingState;
    }

    public String getMeetingSituation() {
        return meetingSituation;
    }

    public void setMeetingSituation(String meetingSituation) {
        this.meetingSituation = meetingSituation;
    }

    public List<Issue> getIssueList() {
        return issueList;
    }

    public void setIssueList(List<Issue> issueList) {
        this.issueList = issueList;
    }

    /**
     * Because the class is static, an Issue holds no reference to an enclosing Meeting and stands
     * alone.
     */
    public static class Issue {

        private String id;
        private String issueNo;
        private String issueName;
        /**
         * follow is a boxed Boolean: true, false, or null when unset.
         */
        private Boolean follow;
        private Integer issueState;
        /**
         * reporterNames and attendNames are each a single string, not a list. Any splitting into
         * separate names is left to the caller.
         */
        private String reporterNames;
        private String attendNames;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssueNo() {
            return issueNo;
        }

        public void setIssueNo(String issueNo) {
            this.issueNo = issueNo;
        }

        public String getIssueName() {
            return issueName;
        }

        public void setIssueName(String issueName) {
            this.issueName = issueName;
        }

        public Boolean getFollow() {
            return follow;
        }

        public void setFollow(Boolean follow) {
            this.follow = follow;
        }

        public Integer getIssueState() {
            return issueState;
        }

        public void setIssueState(Integer issueState) {
            this.issueState = issueState;
        }

        public String getReporterNames() {
            return reporterNames;
        }

        public void setReporterNames(String reporterNames) {
            this.reporterNames = reporterNames;
        }

        public String getAttendNames() {
            return attendNames;
        }

        public void setAttendNames(String attendNames) {
            this.attendNames = attendNames;
        }
    }
}

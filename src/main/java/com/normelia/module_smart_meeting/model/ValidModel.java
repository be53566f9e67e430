/*
 * Validity answer: an expired flag, an expiry time as text, and a list of IssuesDTO entries, each
 * with an id, a name and a checked flag that its setters can flip.
 */
package com.normelia.module_smart_meeting.model;

import java.util.List;

/**
 * Whether a meeting is still open for registration (CheckMeetingValid), with its issues to attend.
 */
public class ValidModel {

    /**
     * Primitive boolean, so an absent value reads false, the same as not expired.
     */
    private boolean isExpired;
    private String expiredTime;
    /**
     * Starts null, not empty, so callers iterating it have to handle null.
     */
    private List<IssuesDTO> issues;

    public boolean isExpired() {
        return isExpired;
    }

    /**
     * setIsExpired and setExpired write the same field, so either setter name keeps isExpired()
     * consistent.
     */
    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public List<IssuesDTO> getIssues() {
        return issues;
    }

    public void setIssues(List<IssuesDTO> issues) {
        this.issues = issues;
    }

    public static class IssuesDTO {

        private String issueId;
        private String issueName;
        /**
         * Starts false. It is the only IssuesDTO field with a non-null default, because the String
         * fields start null.
         */
        private boolean isChecked;

        public String getIssueId() {
            return issueId;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public String getIssueName() {
            return issueName;
        }

        public void setIssueName(String issueName) {
            this.issueName = issueName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}

/*
 * Mutable holder for one issueId string, read and written through its accessors.
 */
package com.normelia.module_zhj.params;

public class FollowParam {
    String issueId;

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): a request of one account to become friends with another.
package com.netease.nimlib.sdk.v2.friend;

public class V2NIMFriendAddApplication {
    private final String applicantAccountId;
    private final String recipientAccountId;
    private final String postscript;

    public V2NIMFriendAddApplication(String applicantAccountId, String recipientAccountId,
                                     String postscript) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.postscript = postscript;
    }

    public String getApplicantAccountId() {
        return applicantAccountId;
    }

    public String getRecipientAccountId() {
        return recipientAccountId;
    }

    public String getPostscript() {
        return postscript;
    }
}

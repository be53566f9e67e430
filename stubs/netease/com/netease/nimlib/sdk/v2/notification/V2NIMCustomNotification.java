// Stand-in for the NetEase IM SDK V2 (not served): a custom notification (not stored, not a message) sent to the logged-in account.
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMCustomNotification {
    private final String senderId;
    private final String content;

    public V2NIMCustomNotification(String senderId, String content) {
        this.senderId = senderId;
        this.content = content;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getContent() {
        return content;
    }
}

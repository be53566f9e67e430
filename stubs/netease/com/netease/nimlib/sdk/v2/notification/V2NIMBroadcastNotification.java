// Stand-in for the NetEase IM SDK V2 (not served): a notification broadcast to every account.
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMBroadcastNotification {
    private final String content;

    public V2NIMBroadcastNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

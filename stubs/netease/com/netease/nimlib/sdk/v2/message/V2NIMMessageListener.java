// Stand-in for the NetEase IM SDK V2 (not served): listener for the messages this client sends.
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageListener {
    /**
     * This stub listener has only the send callback, while the SDK listener also reports received
     * messages.
     */
    void onSendMessage(V2NIMMessage message);
}

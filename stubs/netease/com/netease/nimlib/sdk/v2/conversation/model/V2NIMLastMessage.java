// Stand-in for the NetEase IM SDK V2 (not served): the last message of a conversation, as the list shows it.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMLastMessage {
    private final V2NIMMessage message;

    public V2NIMLastMessage(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessageType getMessageType() {
        return message.getMessageType();
    }

    public String getSenderId() {
        return message.getSenderId();
    }

    public String getText() {
        return message.getText();
    }

    public long getCreateTime() {
        return message.getCreateTime();
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): a message as the logged-in client stores it (each account keeps its own copy).
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;

public class V2NIMMessage implements Serializable {
    String messageClientId;
    long messageServerId;
    long createTime;
    String senderId;
    String receiverId;
    V2NIMConversationType conversationType;
    String conversationId;
    V2NIMMessageType messageType;
    String text;
    V2NIMMessageAttachment attachment;
    String localExtension;
    String serverExtension;

    V2NIMMessage(V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
    }

    /** A copy for another account's store (same ids, times and content). */
    V2NIMMessage copy() {
        V2NIMMessage m = new V2NIMMessage(messageType, text, attachment);
        m.messageClientId = messageClientId;
        m.messageServerId = messageServerId;
        m.createTime = createTime;
        m.senderId = senderId;
        m.receiverId = receiverId;
        m.conversationType = conversationType;
        m.conversationId = conversationId;
        m.serverExtension = serverExtension;
        return m;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public String getLocalExtension() {
        return localExtension;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String toString() {
        return "V2NIMMessage{" + messageClientId + ", " + conversationId + ", " + messageType + ", '" + text + "'}";
    }
}

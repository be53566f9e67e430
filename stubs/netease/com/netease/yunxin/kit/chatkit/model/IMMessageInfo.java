// Stand-in for the yunxin chatkit 10.x (not served): a message with its parsed custom attachment.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory;

import java.io.Serializable;

public class IMMessageInfo implements Serializable {
    private final V2NIMMessage message;
    private CustomAttachment attachment;

    public IMMessageInfo(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    /** Parses the custom payload of a custom message through the registered attachment classes. */
    public void parseAttachment() {
        if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM && message.getAttachment() != null) {
            attachment = ChatCustomMsgFactory.getCustomParse().parse(message.getAttachment().getRaw());
        }
    }

    /** The parsed attachment; null before {@link #parseAttachment()} or for other messages. */
    public CustomAttachment getAttachment() {
        return attachment;
    }
}

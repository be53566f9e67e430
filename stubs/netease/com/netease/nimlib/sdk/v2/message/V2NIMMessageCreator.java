// Stand-in for the NetEase IM SDK V2 (not served): builds messages that are not sent yet.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMMessageCreator {
    public static V2NIMMessage createTextMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text,
                new V2NIMMessageAttachment(rawAttachment));
    }

    public static V2NIMMessage createTipsMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS, text, null);
    }
}

// Stand-in for the yunxin chatkit 10.x (not served): a message and the options it is about to be sent with.
package com.netease.yunxin.kit.chatkit.listener;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;

public class MessageSendParams {
    private final V2NIMMessage message;
    private final V2NIMSendMessageParams params;

    public MessageSendParams(V2NIMMessage message, V2NIMSendMessageParams params) {
        this.message = message;
        this.params = params;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    public V2NIMSendMessageParams getParams() {
        return params;
    }
}

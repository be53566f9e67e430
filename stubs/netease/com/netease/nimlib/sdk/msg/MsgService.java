// Stand-in for the NetEase IM SDK (not served): V1 message calls, carried out by the V2 message service of the in-process IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public class MsgService {
    /** Sends a text message to its session; the outcome goes to the future's callback. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored and every message is sent as text of its content, whatever
        // its type, while the SDK sends each message as its own type.
        V2NIMConversationType type = message.getSessionType() == SessionTypeEnum.Team
                ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
        final int[] code = {ResponseCode.RES_SUCCESS};
        NIMClient.getService(V2NIMMessageService.class).sendMessage(
                V2NIMMessageCreator.createTextMessage(message.getContent()),
                V2NIMConversationIdUtil.conversationId(message.getSessionId(), type),
                V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build(),
                result -> {
                },
                error -> code[0] = error.getCode());
        return callback -> {
            if (code[0] == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(code[0]);
            }
        };
    }
}

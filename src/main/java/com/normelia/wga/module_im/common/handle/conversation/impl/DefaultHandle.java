/*
 * Opens the chat page for an ordinary conversation through XKitRouter, passing the conversation's
 * target id as chat_account_id. It always reports the click as handled.
 */
package com.normelia.wga.module_im.common.handle.conversation.impl;

import android.content.Context;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.wga.module_im.common.handle.conversation.IConversationHandle;

/**
 * 普通会话：打开单聊或群聊页面
 */
public class DefaultHandle implements IConversationHandle {

    private static final DefaultHandle instance = new DefaultHandle();

    public static DefaultHandle getInstance() {
        return instance;
    }

    @Override
    public boolean onItemClick(Context context, ConversationBean data, int position) {
        String conversationId = data.getConversationId();
        // Only P2P conversations go to the single-chat page, and every other type goes to the team
        // chat page. For P2P the target id is the other account; for a team it is the team id,
        // which is what the team chat page reads from chat_account_id.
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        String page = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                ? "imkit://chat/p2pChat.page" : "imkit://chat/teamChat.page";
        XKitRouter.withKey(page)
                .withParam("chat_account_id", V2NIMConversationIdUtil.conversationTargetId(conversationId))
                .withContext(context)
                .navigate();
        return true;
    }
}

/*
 * Reuses the chat-record search for single chats by overriding its two hooks. Searches run over
 * the P2P conversation built from accountId, and tapping a result opens the single-chat page
 * instead of the team one.
 */
package com.normelia.wga.module_im.normal.chat.p2p.search;

import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.normelia.wga.module_im.normal.chat.team.search.ChatSearchActivity;

/**
 * 单聊记录搜索（路由 imkit://chat/p2p/searchMessage.page，参数 chat_account_id 为对方账号）
 */
public class P2PChatSearchActivity extends ChatSearchActivity {

    @Override
    protected String getConversationId() {
        return V2NIMConversationIdUtil.p2pConversationId(accountId);
    }

    @Override
    protected String getChatPage() {
        return "imkit://chat/p2pChat.page";
    }
}

// Stand-in for the yunxin localconversationkit-ui 10.x (not served): whether a conversation has an unread message that mentions the logged-in account.
package com.netease.yunxin.kit.conversationkit.local.ui.common;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.List;

public class ConversationHelper {
    /** True when one of the unread messages contains "@" and the account's name or id. */
    public static boolean hasAit(String conversationId) {
        IMServer server = IMServer.get();
        String me = server.getAccount();
        V2NIMLocalConversation conversation = me == null ? null : server.getConversation(me, conversationId);
        if (conversation == null || conversation.getUnreadCount() <= 0) {
            return false;
        }
        V2NIMUser user = server.getUser(me);
        String name = user == null ? null : user.getName();
        List<V2NIMMessage> messages = server.getMessages(me, conversationId);
        for (int i = Math.max(0, messages.size() - conversation.getUnreadCount()); i < messages.size(); i++) {
            String text = messages.get(i).getText();
            if (text != null && (text.contains("@" + me) || (name != null && text.contains("@" + name)))) {
                return true;
            }
        }
        return false;
    }
}

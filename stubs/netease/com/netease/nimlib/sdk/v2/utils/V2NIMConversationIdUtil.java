// Stand-in for the NetEase IM SDK V2 (not served): builds and reads conversation ids ("account|type|target").
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {
    /**
     * Unlike the SDK, which builds the id from the logged-in account on the device, this stub asks
     * the in-process IMServer for it, so the result depends on that server's state.
     */
    public static String conversationId(String targetId, V2NIMConversationType type) {
        return IMServer.get().conversationId(targetId, type);
    }

    public static String p2pConversationId(String accountId) {
        return conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public static String teamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }

    public static String superTeamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
    }

    /** The account or team id of the conversation; null for a malformed id. */
    public static String conversationTargetId(String conversationId) {
        String[] parts = split(conversationId);
        return parts == null ? null : parts[2];
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = split(conversationId);
        if (parts == null) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        for (V2NIMConversationType type : V2NIMConversationType.values()) {
            if (String.valueOf(type.getValue()).equals(parts[1])) {
                return type;
            }
        }
        return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }

    private static String[] split(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        String[] parts = conversationId.split("\\|", 3);
        return parts.length == 3 ? parts : null;
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): a conversation as the logged-in client keeps it locally.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public interface V2NIMLocalConversation {
    String getConversationId();

    V2NIMConversationType getType();

    String getName();

    String getAvatar();

    String getLocalExtension();

    long getCreateTime();

    V2NIMLastMessage getLastMessage();

    long getSortOrder();

    int getUnreadCount();

    long getUpdateTime();

    boolean isMute();

    boolean isStickTop();
}

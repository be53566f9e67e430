/*
 * Builds chat-history search items for a text query from the IM SDK's local message search.
 * provide asks for at most SEARCH_LIMIT results, using the query text as a single keyword. The
 * result callback wraps each result item's conversation id in a MsgContact and appends it to the
 * list that provide returns. MsgContact looks up its display name in the user or team cache only
 * when asked.
 */
package com.normelia.wga.module_im.cache.provider;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.normelia.wga.module_im.cache.team.IMTeamDataCache;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContact;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.normal.contact.adapter.ItemTypes;
import com.normelia.wga.module_im.query.TextQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天记录条目：本地消息中含查询文字的会话，每个会话一条（contactId 为会话 id）；查询文字为空时没有条目
 */
public class MsgDataProvider {

    private static final int SEARCH_LIMIT = 100;

    public static List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        // A null query, or one whose text is null or empty, returns an empty list and starts no
        // search.
        if (query == null || TextUtils.isEmpty(query.text)) {
            return items;
        }
        V2NIMMessageSearchExParams params = V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder.builder()
                .withKeywordList(Collections.singletonList(query.text))
                .withLimit(SEARCH_LIMIT)
                .build();
        NIMClient.getService(V2NIMMessageService.class).searchLocalMessages(params,
                (V2NIMMessageSearchResult result) -> {
                    // Each result item adds one ContactItem of type MSG to items, the same list
                    // object that provide returns.
                    for (V2NIMMessageSearchResult.V2NIMMessageSearchItem item : result.getItems()) {
                        items.add(new ContactItem(new MsgContact(item.getConversationId()), ItemTypes.MSG));
                    }
                },
                error -> {
                });
        return items;
    }

    private static final class MsgContact extends AbsContact {
        private final String conversationId;

        MsgContact(String conversationId) {
            this.conversationId = conversationId;
        }

        @Override
        public int getContactType() {
            return IContact.Type.Msg;
        }

        @Override
        public String getContactId() {
            return conversationId;
        }

        @Override
        public String getDisplayName() {
            // The conversation id carries both the conversation type and the target id. For a
            // one-to-one chat the target is read as a user account; otherwise it is looked up as a
            // team id.
            String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
            if (V2NIMConversationIdUtil.conversationType(conversationId) == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                V2NIMUser user = IMUserInfoCache.getInstance().getUserInfo(targetId);
                // Falls back to the raw target id when the user is not cached or has an empty
                // name. For example, target "u1" with no cached user shows "u1".
                return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : targetId;
            }
            V2NIMTeam team = IMTeamDataCache.getInstance().getTeamById(targetId);
            // For a team, the cached name is returned even if it is empty; only a missing team
            // falls back to the target id.
            return team != null ? team.getName() : targetId;
        }
    }
}

// Stand-in for the yunxin localconversationkit-ui 10.x (not served): a conversation as a list item, with the route its click opens.
package com.netease.yunxin.kit.conversationkit.local.ui.model;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ConversationBean extends BaseBean {
    public V2NIMLocalConversation infoData;
    public String router;
    public String paramKey;

    public ConversationBean(V2NIMLocalConversation infoData) {
        this.infoData = infoData;
    }

    public ConversationBean(V2NIMLocalConversation infoData, String router, int viewType, String paramKey,
                            String param) {
        this.infoData = infoData;
        this.router = router;
        this.viewType = viewType;
        this.paramKey = paramKey;
        this.param = param;
    }

    public String getConversationId() {
        return infoData.getConversationId();
    }

    /** The account or team id. */
    public String getTargetId() {
        return V2NIMConversationIdUtil.conversationTargetId(infoData.getConversationId());
    }

    /** The name of the account or team (its id when it has none). */
    public String getConversationName() {
        String name = infoData.getName();
        return name == null || name.isEmpty() ? getTargetId() : name;
    }

    /** The name a picture-less avatar shows. */
    public String getAvatarName() {
        return getConversationName();
    }

    public long getLastMsgTime() {
        return infoData.getLastMessage() == null ? infoData.getUpdateTime() : infoData.getLastMessage().getCreateTime();
    }
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): a search hit as a list item.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ChatSearchBean extends BaseBean {
    private final V2NIMMessage message;
    private final String keyword;

    public ChatSearchBean(V2NIMMessage message, String keyword) {
        this.message = message;
        this.keyword = keyword;
        this.param = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    public String getKeyword() {
        return keyword;
    }

    /** The sender of the message. */
    public String getAccount() {
        return message.getSenderId();
    }

    public long getTime() {
        return message.getCreateTime();
    }

    public String getConversationId() {
        return message.getConversationId();
    }
}

/*
 * Extends the chat search item with a count of matching messages, those messages and the id of
 * their conversation; the search view holder shows the count and looks up the conversation by that
 * id.
 */
package com.normelia.wga.module_im.search.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;

import java.util.ArrayList;
import java.util.List;

public class AllChatSearchBean extends ChatSearchBean {

    public AllChatSearchBean(V2NIMMessage message, String keyword) {
        super(message, keyword);
    }

    private int count;
    /**
     * Starts empty, so getRecords returns a non-null list unless setRecords is given null.
     */
    private List<V2NIMMessage> records = new ArrayList<>();
    private String conversationId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<V2NIMMessage> getRecords() {
        return records;
    }

    public void setRecords(List<V2NIMMessage> records) {
        this.records = records;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}

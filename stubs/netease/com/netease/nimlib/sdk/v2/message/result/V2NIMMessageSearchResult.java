// Stand-in for the NetEase IM SDK V2 (not served): one page of search hits, grouped by conversation, newest first.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.util.List;

public class V2NIMMessageSearchResult {
    private final List<V2NIMMessageSearchItem> items;
    private final String nextPageToken;

    public V2NIMMessageSearchResult(List<V2NIMMessageSearchItem> items, String nextPageToken) {
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    public List<V2NIMMessageSearchItem> getItems() {
        return items;
    }

    /** Token of the next page; empty when this page was the last. */
    public String getNextPageToken() {
        return nextPageToken;
    }

    public static class V2NIMMessageSearchItem {
        private final String conversationId;
        private final List<V2NIMMessage> messages;
        private final int count;

        public V2NIMMessageSearchItem(String conversationId, List<V2NIMMessage> messages, int count) {
            this.conversationId = conversationId;
            this.messages = messages;
            this.count = count;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<V2NIMMessage> getMessages() {
            return messages;
        }

        /** All hits of this conversation (may be more than this page holds). */
        public int getCount() {
            return count;
        }
    }
}

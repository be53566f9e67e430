// Stand-in for the NetEase IM SDK V2 (not served): what a search of the local messages looks for.
package com.netease.nimlib.sdk.v2.message.params;

import java.util.List;

public class V2NIMMessageSearchExParams {
    private String conversationId;
    private List<String> keywordList;
    private List<String> senderAccountIds;
    private long searchStartTime;
    private long searchTimePeriod;
    private int limit;
    private String pageToken;

    /** Messages of this conversation only; null for all conversations. */
    public String getConversationId() {
        return conversationId;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public List<String> getSenderAccountIds() {
        return senderAccountIds;
    }

    /** The newest time searched (0 = now); the search goes back from it. */
    public long getSearchStartTime() {
        return searchStartTime;
    }

    /** How far back from the start time (0 = no limit). */
    public long getSearchTimePeriod() {
        return searchTimePeriod;
    }

    public int getLimit() {
        return limit;
    }

    public String getPageToken() {
        return pageToken;
    }

    @Override
    public String toString() {
        return "V2NIMMessageSearchExParams{conversationId=" + conversationId + ", keywordList=" + keywordList
                + ", senderAccountIds=" + senderAccountIds + ", limit=" + limit + ", pageToken=" + pageToken + "}";
    }

    public static class V2NIMMessageSearchExParamsBuilder {
        private final V2NIMMessageSearchExParams params = new V2NIMMessageSearchExParams();

        public static V2NIMMessageSearchExParamsBuilder builder() {
            return new V2NIMMessageSearchExParamsBuilder();
        }

        public V2NIMMessageSearchExParamsBuilder withConversationId(String conversationId) {
            params.conversationId = conversationId;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withKeywordList(List<String> keywordList) {
            params.keywordList = keywordList;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSenderAccountIds(List<String> senderAccountIds) {
            params.senderAccountIds = senderAccountIds;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchStartTime(long searchStartTime) {
            params.searchStartTime = searchStartTime;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchTimePeriod(long searchTimePeriod) {
            params.searchTimePeriod = searchTimePeriod;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withLimit(int limit) {
            params.limit = limit;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withPageToken(String pageToken) {
            params.pageToken = pageToken;
            return this;
        }

        public V2NIMMessageSearchExParams build() {
            return params;
        }
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): sends, lists and searches messages through the in-process IM server.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2NIMMessageService {
    /**
     * Sends a copy of the message to the conversation: the server stores it for the sender and each
     * receiver and updates their conversations. The result holds the sender's stored copy.
     */
    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure) {
        // Unlike the SDK, which applies the send options, this stub never reads params, so
        // settings such as push payload and routing have no effect on the in-process delivery.
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        if (error == null && (message == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN)) {
            error = new V2NIMError(IMServer.CODE_ILLEGAL, "bad message or conversation id: " + conversationId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        String me = server.getAccount();
        String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        V2NIMMessage sent = message.copy();
        sent.messageClientId = String.valueOf(server.nextId());
        sent.messageServerId = server.nextId();
        sent.createTime = System.currentTimeMillis();
        sent.senderId = me;
        sent.receiverId = target;
        sent.conversationType = type;
        sent.conversationId = IMServer.conversationIdFor(me, type, target);
        error = server.deliver(sent, (m, receiverConversationId) -> {
            V2NIMMessage copy = m.copy();
            copy.conversationId = receiverConversationId;
            return copy;
        });
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        for (V2NIMMessageListener l : server.listeners(V2NIMMessageListener.class)) {
            l.onSendMessage(sent);
        }
        success.onSuccess(new V2NIMSendMessageResult(sent));
    }

    /**
     * The messages of a conversation of the logged-in account within the option's time range
     * (0 = open end), newest first, at most the option's limit.
     */
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                               V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        List<V2NIMMessage> all = server.getMessages(server.getAccount(), option.getConversationId());
        List<V2NIMMessage> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && (option.getLimit() <= 0 || result.size() < option.getLimit()); i--) {
            V2NIMMessage m = all.get(i);
            if ((option.getBeginTime() <= 0 || m.createTime >= option.getBeginTime())
                    && (option.getEndTime() <= 0 || m.createTime <= option.getEndTime())) {
                result.add(m);
            }
        }
        success.onSuccess(result);
    }

    /**
     * Searches the logged-in account's messages: text and raw attachment must contain a keyword,
     * sender and time window must fit. Hits are newest first, one page of at most the limit
     * (default 20), grouped by conversation; the page token is the number of hits already returned.
     */
    public void searchLocalMessages(V2NIMMessageSearchExParams params,
                                    V2NIMSuccessCallback<V2NIMMessageSearchResult> success,
                                    V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        long end = params.getSearchStartTime() > 0 ? params.getSearchStartTime() : Long.MAX_VALUE;
        long begin = params.getSearchTimePeriod() > 0 && end != Long.MAX_VALUE
                ? end - params.getSearchTimePeriod() : 0;
        List<V2NIMMessage> all = server.getMessages(server.getAccount(), params.getConversationId());
        List<V2NIMMessage> hits = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            V2NIMMessage m = all.get(i);
            if (m.createTime < begin || m.createTime > end) {
                continue;
            }
            if (params.getSenderAccountIds() != null && !params.getSenderAccountIds().isEmpty()
                    && !params.getSenderAccountIds().contains(m.senderId)) {
                continue;
            }
            if (matches(m, params.getKeywordList())) {
                hits.add(m);
            }
        }
        int offset = 0;
        if (params.getPageToken() != null && !params.getPageToken().isEmpty()) {
            offset = Integer.parseInt(params.getPageToken());
        }
        int limit = params.getLimit() > 0 ? params.getLimit() : 20;
        List<V2NIMMessage> page = hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()));
        Map<String, List<V2NIMMessage>> byConversation = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (V2NIMMessage m : hits) {
            Integer c = counts.get(m.conversationId);
            counts.put(m.conversationId, c == null ? 1 : c + 1);
        }
        for (V2NIMMessage m : page) {
            List<V2NIMMessage> list = byConversation.get(m.conversationId);
            if (list == null) {
                list = new ArrayList<>();
                byConversation.put(m.conversationId, list);
            }
            list.add(m);
        }
        List<V2NIMMessageSearchResult.V2NIMMessageSearchItem> items = new ArrayList<>();
        for (Map.Entry<String, List<V2NIMMessage>> e : byConversation.entrySet()) {
            items.add(new V2NIMMessageSearchResult.V2NIMMessageSearchItem(e.getKey(), e.getValue(),
                    counts.get(e.getKey())));
        }
        int next = offset + page.size();
        success.onSuccess(new V2NIMMessageSearchResult(items, next < hits.size() ? String.valueOf(next) : ""));
    }

    /**
     * Any single keyword that appears in the text or the raw attachment gives a match. The stub's
     * params have no keyword match type, so AND matching never happens, unlike the SDK search,
     * which can require every keyword.
     */
    private static boolean matches(V2NIMMessage m, List<String> keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        for (String keyword : keywords) {
            if (keyword == null) {
                continue;
            }
            if ((m.text != null && m.text.contains(keyword))
                    || (m.attachment != null && m.attachment.getRaw() != null && m.attachment.getRaw().contains(keyword))) {
                return true;
            }
        }
        return false;
    }

    /** Replaces the local extension of the logged-in account's stored copy of the message. */
    public void updateMessageLocalExtension(V2NIMMessage message, String localExtension,
                                            V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMMessage stored = null;
        if (error == null && message != null) {
            for (V2NIMMessage m : server.getMessages(server.getAccount(), message.conversationId)) {
                if (m.messageClientId.equals(message.messageClientId)) {
                    stored = m;
                }
            }
        }
        if (error == null && stored == null) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "message not stored");
        }
        if (error != null) {
            if (failure != null) {
                failure.onFailure(error);
            }
            return;
        }
        stored.localExtension = localExtension;
        message.localExtension = localExtension;
        if (success != null) {
            success.onSuccess(stored);
        }
    }

    /** Drops the logged-in account's copies of a conversation's messages (the other side keeps its own). */
    public void clearHistoryMessage(String conversationId, V2NIMSuccessCallback<Void> success,
                                    V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        server.clearMessages(server.getAccount(), conversationId);
        success.onSuccess(null);
    }

    public void addMessageListener(V2NIMMessageListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeMessageListener(V2NIMMessageListener listener) {
        IMServer.get().removeListener(listener);
    }
}

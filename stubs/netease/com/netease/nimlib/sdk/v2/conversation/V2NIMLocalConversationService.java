// Stand-in for the NetEase IM SDK V2 (not served): the logged-in account's conversations kept by the in-process IM server.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method answers from the in-process IM server and calls its success or failure callback on
 * the caller's thread before it returns, unlike the SDK, which delivers the results of its service
 * calls asynchronously.
 */
public class V2NIMLocalConversationService {
    /** The conversations, stuck-on-top first, then the most recently active. */
    public void getConversationList(V2NIMSuccessCallback<List<V2NIMLocalConversation>> success,
                                    V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(server.getConversations(server.getAccount()));
    }

    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMLocalConversation> success,
                                V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMLocalConversation conversation = error == null
                ? server.getConversation(server.getAccount(), conversationId) : null;
        if (error == null && conversation == null) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "no conversation " + conversationId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(conversation);
    }

    /** Clears the unread counts; the result lists the ids that failed (no such conversation). */
    public void clearUnreadCountByIds(List<String> conversationIds,
                                      V2NIMSuccessCallback<List<V2NIMLocalConversationOperationResult>> success,
                                      V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        List<V2NIMLocalConversationOperationResult> results = new ArrayList<>();
        for (String id : server.clearUnread(server.getAccount(), conversationIds)) {
            results.add(new V2NIMLocalConversationOperationResult(id,
                    new V2NIMError(IMServer.CODE_NOT_FOUND, "no conversation " + id)));
        }
        success.onSuccess(results);
    }

    public void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        server.clearUnread(server.getAccount(), null);
        success.onSuccess(null);
    }

    /** Sticks the conversation on top of the list or takes it down. */
    public void stickTopConversation(String conversationId, boolean stickTop, V2NIMSuccessCallback<Void> success,
                                     V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        if (error == null && type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            error = new V2NIMError(IMServer.CODE_ILLEGAL, "bad conversation id: " + conversationId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        server.setStickTop(server.getAccount(), conversationId, type, stickTop);
        success.onSuccess(null);
    }

    public int getTotalUnreadCount() {
        IMServer server = IMServer.get();
        return server.isLoggedIn() ? server.getTotalUnreadCount(server.getAccount()) : 0;
    }

    public void addConversationListener(V2NIMLocalConversationListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeConversationListener(V2NIMLocalConversationListener listener) {
        IMServer.get().removeListener(listener);
    }
}

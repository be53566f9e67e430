// Stand-in for the yunxin chatkit 10.x (not served): the logged-in account's conversations, through the SDK's local conversation service.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public class LocalConversationRepo {
    private static V2NIMLocalConversationService service() {
        return NIMClient.getService(V2NIMLocalConversationService.class);
    }

    public static void getConversationList(FetchCallback<List<V2NIMLocalConversation>> callback) {
        service().getConversationList(callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void getConversation(String conversationId, FetchCallback<V2NIMLocalConversation> callback) {
        service().getConversation(conversationId, callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void clearTotalUnreadCount(FetchCallback<Void> callback) {
        service().clearTotalUnreadCount(callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void clearUnreadCountByIds(List<String> conversationIds,
                                             FetchCallback<List<V2NIMLocalConversationOperationResult>> callback) {
        service().clearUnreadCountByIds(conversationIds, callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void stickTopConversation(String conversationId, boolean stickTop, FetchCallback<Void> callback) {
        service().stickTopConversation(conversationId, stickTop, callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): custom notifications through the in-process IM server.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.Collections;

public class V2NIMNotificationService {
    /**
     * Sends a custom notification to the target of a P2P conversation; it reaches this client's
     * listeners when the target is the logged-in account. Nothing is stored.
     */
    public void sendCustomNotification(String conversationId, String content, V2NIMSuccessCallback<Void> success,
                                       V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (error == null && (target == null || server.getUser(target) == null)) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "no such account: " + target);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(null);
        if (server.isClient(target)) {
            V2NIMCustomNotification notification = new V2NIMCustomNotification(server.getAccount(), content);
            for (V2NIMNotificationListener l : server.listeners(V2NIMNotificationListener.class)) {
                l.onReceiveCustomNotifications(Collections.singletonList(notification));
            }
        }
    }

    public void addNotificationListener(V2NIMNotificationListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        IMServer.get().removeListener(listener);
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): custom notifications through the in-process IM server.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public class V2NIMNotificationService {
    /**
     * Sends a custom notification to the target of a P2P conversation; it reaches this client's
     * listeners when the target is the logged-in account. Nothing is stored.
     */
    public void sendCustomNotification(String conversationId, String content, V2NIMSuccessCallback<Void> success,
                                       V2NIMFailureCallback failure) {
        // The callback fires before this method returns, whereas the SDK calls it asynchronously
        // after its server replies.
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error == null) {
            error = server.sendCustomNotification(server.getAccount(),
                    V2NIMConversationIdUtil.conversationTargetId(conversationId), content);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(null);
    }

    public void addNotificationListener(V2NIMNotificationListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        IMServer.get().removeListener(listener);
    }
}

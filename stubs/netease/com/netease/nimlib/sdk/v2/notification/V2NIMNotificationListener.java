// Stand-in for the NetEase IM SDK V2 (not served): listener for custom and broadcast notifications.
package com.netease.nimlib.sdk.v2.notification;

import java.util.List;

public interface V2NIMNotificationListener {
    void onReceiveCustomNotifications(List<V2NIMCustomNotification> customNotifications);

    void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> broadcastNotifications);
}

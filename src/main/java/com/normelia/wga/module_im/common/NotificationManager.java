package com.normelia.wga.module_im.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.normelia.wga.module_im.common.handle.notification.INotificationHandle;
import com.normelia.wga.module_im.common.handle.notification.impl.BannedUserHandle;
import com.normelia.wga.module_im.common.handle.notification.impl.ChangePwdHandle;
import com.normelia.wga.module_im.common.handle.notification.impl.DefaultHandle;
import com.normelia.wga.module_im.common.handle.notification.impl.UnreadCountHandle;

import java.util.List;

public class NotificationManager {

    /**
     * Obtained once, when the class is loaded.
     */
    private static V2NIMNotificationService v2NotificationService = NIMClient.getService(V2NIMNotificationService.class);

    private static V2NIMNotificationListener notificationListener = new V2NIMNotificationListener() {
        @Override
        public void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> list) {

        }

        @Override
        public void onReceiveCustomNotifications(List<V2NIMCustomNotification> list) {
            if (list == null){
                return;
            }
            list.forEach(customNotification -> {
                String content = customNotification.getContent();
                NotificationManager.getNotificationHandle(content).handle(content);
            });
        }
    };

    /**
     * Null content goes to DefaultHandle. A missing "id" reads as 0 and also falls through to
     * DefaultHandle.
     */
    public static INotificationHandle getNotificationHandle(String notificationContent) {
        if (notificationContent == null) {
            return DefaultHandle.getInstance();
        }
        JSONObject jsonObj = JSON.parseObject(notificationContent);
        int id = jsonObj.getIntValue("id");
        // 4: 未读数, 5: 用户封禁, 6: 修改密码
        if (4 == id) {
            return UnreadCountHandle.getInstance();
        } else if (5 == id) {
            return BannedUserHandle.getInstance();
        } else if (6 == id) {
            return ChangePwdHandle.getInstance();
        } else {
            return DefaultHandle.getInstance();
        }

    }

    /**
     * Add and remove use the same static listener instance, so unregistering removes exactly what
     * was registered.
     */
    public static void registerNotificationListener(boolean register) {
        if (register) {
            v2NotificationService.addNotificationListener(notificationListener);
        } else {
            v2NotificationService.removeNotificationListener(notificationListener);
        }
    }
}

/*
 * Posts the raw notification content on the default EventBus inside a MainEvent tagged
 * IM_BOTTOM_UNREAD_MESSAGE_COUNT. Subscribers to that event act on it; this handler neither parses
 * nor stores anything.
 */
package com.normelia.wga.module_im.common.handle.notification.impl;

import com.normelia.module.common.app.MainEvent;
import com.normelia.wga.module_im.common.handle.notification.INotificationHandle;

import org.greenrobot.eventbus.EventBus;

/**
 * 未读数变化（id 4）：通知首页重新获取各应用的未读数
 */
public class UnreadCountHandle implements INotificationHandle {

    private static final UnreadCountHandle instance = new UnreadCountHandle();

    public static UnreadCountHandle getInstance() {
        return instance;
    }

    @Override
    public void handle(String content) {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_BOTTOM_UNREAD_MESSAGE_COUNT, content));
    }
}

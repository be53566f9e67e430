/*
 * Fallback for notifications with no dedicated handler. It writes the raw content to the info log
 * and changes nothing else.
 */
package com.normelia.wga.module_im.common.handle.notification.impl;

import com.normelia.wga.module_im.common.handle.notification.INotificationHandle;
import com.orhanobut.logger.Logger;

/**
 * 未识别的通知：只记录日志
 */
public class DefaultHandle implements INotificationHandle {

    private static final DefaultHandle instance = new DefaultHandle();

    public static DefaultHandle getInstance() {
        return instance;
    }

    @Override
    public void handle(String content) {
        Logger.i("未处理的自定义通知：" + content);
    }
}

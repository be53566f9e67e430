/*
 * Declares the one entry point each custom-notification handler implements; it receives the raw
 * notification content.
 */
package com.normelia.wga.module_im.common.handle.notification;

/**
 * 处理服务器下发的自定义系统通知（内容为 JSON，"id" 区分类型）
 */
public interface INotificationHandle {
    void handle(String content);
}

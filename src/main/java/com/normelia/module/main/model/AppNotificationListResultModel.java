package com.normelia.module.main.model;

/**
 * @des model for AppNotificationResult list
 */
public class AppNotificationListResultModel<T> extends AppNotificationResultModel<AppNotificationListResult<T>> {

}

// Stand-in for the NetEase IM SDK (not served): how the extra of a notification is handed to the entrance activity.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    JSON_ARR_STR
}

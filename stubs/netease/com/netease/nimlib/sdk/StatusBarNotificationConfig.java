// Stand-in for the NetEase IM SDK (not served): status bar notification settings (kept; the in-process client posts no notifications).
package com.netease.nimlib.sdk;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig implements java.io.Serializable {
    public boolean ring;
    public boolean showBadge;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean hideContent;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public int notificationSmallIconId;
    public NotificationFoldStyle notificationFoldStyle;
    public Class<? extends Activity> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
    public StatusBarNotificationFilter notificationFilter;
}

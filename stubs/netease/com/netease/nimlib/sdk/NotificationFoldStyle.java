// Stand-in for the NetEase IM SDK (not served): how status bar notifications of several messages fold.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    EXPAND
}

// Stand-in for the yunxin chatkit 10.x (not served): switches of optional chat features.
package com.netease.yunxin.kit.chatkit;

public class IMKitConfigCenter {
    private static boolean enablePinMessage = true;
    private static boolean enableCollectionMessage = true;
    private static boolean enableAIUser;

    public static void setEnablePinMessage(boolean enable) {
        enablePinMessage = enable;
    }

    public static void setEnableCollectionMessage(boolean enable) {
        enableCollectionMessage = enable;
    }

    public static boolean getEnableAIUser() {
        return enableAIUser;
    }
}

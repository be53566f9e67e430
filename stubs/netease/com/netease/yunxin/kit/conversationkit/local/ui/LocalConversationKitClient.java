// Stand-in for the yunxin localconversationkit-ui 10.x (not served): holds the conversation list config.
package com.netease.yunxin.kit.conversationkit.local.ui;

public class LocalConversationKitClient {
    private static LocalConversationUIConfig conversationUIConfig;

    public static void setConversationUIConfig(LocalConversationUIConfig config) {
        conversationUIConfig = config;
    }

    public static LocalConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }
}

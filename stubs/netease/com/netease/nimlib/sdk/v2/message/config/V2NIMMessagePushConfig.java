// Stand-in for the NetEase IM SDK V2 (not served): push options of a message (the payload the push would carry).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessagePushConfig {
    private String pushPayload;

    public String getPushPayload() {
        return pushPayload;
    }

    public static class V2NIMMessagePushConfigBuilder {
        private final V2NIMMessagePushConfig config = new V2NIMMessagePushConfig();

        public static V2NIMMessagePushConfigBuilder builder() {
            return new V2NIMMessagePushConfigBuilder();
        }

        public V2NIMMessagePushConfigBuilder withPayload(String payload) {
            config.pushPayload = payload;
            return this;
        }

        public V2NIMMessagePushConfig build() {
            return config;
        }
    }
}

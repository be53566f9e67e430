// Stand-in for the NetEase IM SDK V2 (not served): per-message options (read receipts).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageConfig {
    private boolean readReceiptEnabled;

    public static class V2NIMMessageConfigBuilder {
        private final V2NIMMessageConfig config = new V2NIMMessageConfig();

        public static V2NIMMessageConfigBuilder builder() {
            return new V2NIMMessageConfigBuilder();
        }

        public V2NIMMessageConfigBuilder withReadReceiptEnabled(boolean enabled) {
            config.readReceiptEnabled = enabled;
            return this;
        }

        public V2NIMMessageConfig build() {
            return config;
        }
    }
}

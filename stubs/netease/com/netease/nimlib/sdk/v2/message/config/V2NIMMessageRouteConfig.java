// Stand-in for the NetEase IM SDK V2 (not served): routing of a message copy to the app server (environment name).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRouteConfig {
    private boolean routeEnabled;
    private String routeEnvironment;

    public static class V2NIMMessageRouteConfigBuilder {
        private final V2NIMMessageRouteConfig config = new V2NIMMessageRouteConfig();

        public static V2NIMMessageRouteConfigBuilder builder() {
            return new V2NIMMessageRouteConfigBuilder();
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnabled(boolean enabled) {
            config.routeEnabled = enabled;
            return this;
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnvironment(String environment) {
            config.routeEnvironment = environment;
            return this;
        }

        public V2NIMMessageRouteConfig build() {
            return config;
        }
    }
}

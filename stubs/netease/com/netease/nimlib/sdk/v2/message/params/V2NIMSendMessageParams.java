// Stand-in for the NetEase IM SDK V2 (not served): the options a message is sent with.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;

public class V2NIMSendMessageParams {
    private V2NIMMessageAIConfigParams aiConfig;
    private V2NIMMessageAntispamConfig antispamConfig;
    private String clientAntispamReplace;
    private boolean clientAntispamEnabled;
    private V2NIMMessageTargetConfig targetConfig;
    private V2NIMMessageRouteConfig routeConfig;
    private V2NIMMessageConfig messageConfig;
    private V2NIMMessagePushConfig pushConfig;
    private V2NIMMessageRobotConfig robotConfig;

    public V2NIMMessageAIConfigParams getAIConfig() {
        return aiConfig;
    }

    public V2NIMMessageAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public String getClientAntispamReplace() {
        return clientAntispamReplace;
    }

    public boolean isClientAntispamEnabled() {
        return clientAntispamEnabled;
    }

    public V2NIMMessageTargetConfig getTargetConfig() {
        return targetConfig;
    }

    public V2NIMMessageConfig getMessageConfig() {
        return messageConfig;
    }

    public V2NIMMessageRobotConfig getRobotConfig() {
        return robotConfig;
    }

    public static class V2NIMSendMessageParamsBuilder {
        private final V2NIMSendMessageParams params = new V2NIMSendMessageParams();

        public static V2NIMSendMessageParamsBuilder builder() {
            return new V2NIMSendMessageParamsBuilder();
        }

        public V2NIMSendMessageParamsBuilder withAIConfig(V2NIMMessageAIConfigParams aiConfig) {
            params.aiConfig = aiConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
            params.antispamConfig = antispamConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withClientAntispamReplace(String replace) {
            params.clientAntispamReplace = replace;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withClientAntispamEnabled(boolean enabled) {
            params.clientAntispamEnabled = enabled;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withTargetConfig(V2NIMMessageTargetConfig targetConfig) {
            params.targetConfig = targetConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRouteConfig(V2NIMMessageRouteConfig routeConfig) {
            params.routeConfig = routeConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withMessageConfig(V2NIMMessageConfig messageConfig) {
            params.messageConfig = messageConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig pushConfig) {
            params.pushConfig = pushConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRobotConfig(V2NIMMessageRobotConfig robotConfig) {
            params.robotConfig = robotConfig;
            return this;
        }

        public V2NIMSendMessageParams build() {
            return params;
        }
    }
}

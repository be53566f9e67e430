// Stand-in for the NetEase IM SDK (not served): the options the SDK is initialised with.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public ServerAddresses serverConfig;
    public boolean enableV2CloudConversation;
    public boolean enableTeamMsgAck;
    public boolean sessionReadAck;
    public MixPushConfig mixPushConfig;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}

// Stand-in for the NetEase IM SDK V2 (not served): robot options of a message (carried along, not used by the in-process server).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRobotConfig {
}

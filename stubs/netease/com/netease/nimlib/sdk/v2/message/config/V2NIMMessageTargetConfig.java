// Stand-in for the NetEase IM SDK V2 (not served): the members a team message is limited to (carried along, not used by the in-process server).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageTargetConfig {
}

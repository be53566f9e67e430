// Stand-in for the NetEase IM SDK (not served): V1 session types.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}

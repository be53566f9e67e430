// Stand-in for the NetEase IM SDK (not served): V1 message types.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Only text and image exist here; the SDK's enum also has audio, video, file and other types.
 */
public enum MsgTypeEnum {
    text,
    image
}

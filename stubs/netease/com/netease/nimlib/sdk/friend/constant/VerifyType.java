// Stand-in for the NetEase IM SDK (not served): add a friend at once or by request.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD,
    VERIFY_REQUEST
}

// Stand-in for the NetEase IM SDK V2 (not served): add a friend at once, or send a request the other side accepts.
package com.netease.nimlib.sdk.v2.friend.enums;

public enum V2NIMFriendAddMode {
    V2NIM_FRIEND_MODE_TYPE_ADD,
    V2NIM_FRIEND_MODE_TYPE_APPLY
}

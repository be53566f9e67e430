// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): a friend request as the contact kit reports it.
package com.netease.yunxin.kit.corekit.im2.model;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;

public class FriendAddApplicationInfo {
    private final V2NIMFriendAddApplication application;

    public FriendAddApplicationInfo(V2NIMFriendAddApplication application) {
        this.application = application;
    }

    public V2NIMFriendAddApplication getApplication() {
        return application;
    }
}

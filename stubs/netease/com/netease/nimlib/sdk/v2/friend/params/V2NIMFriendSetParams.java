// Stand-in for the NetEase IM SDK V2 (not served): the friend information to change.
package com.netease.nimlib.sdk.v2.friend.params;

public class V2NIMFriendSetParams {
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}

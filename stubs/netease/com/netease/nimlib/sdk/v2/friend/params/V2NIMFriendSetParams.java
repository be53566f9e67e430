// Stand-in for the NetEase IM SDK V2 (not served): what to change about a friend (its alias).
package com.netease.nimlib.sdk.v2.friend.params;

public class V2NIMFriendSetParams {
    private String alias;

    public String getAlias() {
        return alias;
    }

    /** The new alias; null leaves it unchanged, "" clears it. */
    public void setAlias(String alias) {
        this.alias = alias;
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): a friend of the logged-in account.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class V2NIMFriend {
    private final String accountId;
    private final String alias;
    private final V2NIMUser userProfile;

    public V2NIMFriend(String accountId, String alias, V2NIMUser userProfile) {
        this.accountId = accountId;
        this.alias = alias;
        this.userProfile = userProfile;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAlias() {
        return alias;
    }

    public V2NIMUser getUserProfile() {
        return userProfile;
    }

    @Override
    public String toString() {
        return "V2NIMFriend{accountId='" + accountId + "', alias='" + alias + "'}";
    }
}

// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): a user together with the friendship of the logged-in account.
package com.netease.yunxin.kit.corekit.im2.model;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class UserWithFriend {
    private final String account;
    private final V2NIMUser user;
    private final V2NIMFriend friend;

    public UserWithFriend(String account, V2NIMUser user, V2NIMFriend friend) {
        this.account = account;
        this.user = user;
        this.friend = friend;
    }

    public String getAccount() {
        return account;
    }

    public V2NIMUser getUserInfo() {
        return user;
    }

    /** The alias, else the profile name, else the account. */
    public String getName() {
        if (friend != null && friend.getAlias() != null && !friend.getAlias().isEmpty()) {
            return friend.getAlias();
        }
        if (user != null && user.getName() != null && !user.getName().isEmpty()) {
            return user.getName();
        }
        return account;
    }

    /** The name an avatar without picture shows (the profile name, else the account). */
    public String getAvatarName() {
        return user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : account;
    }

    public String getAvatar() {
        return user == null ? null : user.getAvatar();
    }
}

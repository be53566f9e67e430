// Stand-in for the yunxin chatkit-ui 10.x (not served): how a chat shows an account: name and avatar from the friend alias or the profile.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class MessageHelper {
    /** The friend alias, else the profile name, else the account. */
    public static String getChatMessageUserNameByAccount(String account, V2NIMConversationType type) {
        IMServer server = IMServer.get();
        String me = server.getAccount();
        V2NIMFriend friend = me == null ? null : server.friend(me, account);
        if (friend != null && friend.getAlias() != null && !friend.getAlias().isEmpty()) {
            return friend.getAlias();
        }
        V2NIMUser user = server.getUser(account);
        return user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : account;
    }

    public static String getChatCacheAvatar(String account, V2NIMConversationType type) {
        V2NIMUser user = IMServer.get().getUser(account);
        return user == null ? null : user.getAvatar();
    }

    /** The name an avatar without picture shows: the profile name, else the account. */
    public static String getChatCacheAvatarName(String account, V2NIMConversationType type) {
        V2NIMUser user = IMServer.get().getUser(account);
        return user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : account;
    }
}

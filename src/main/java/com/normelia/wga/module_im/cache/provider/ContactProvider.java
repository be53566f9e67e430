/*
 * Read-only contract for friend count, friend check, friend accounts and alias lookup by account.
 */
package com.normelia.wga.module_im.cache.provider;

import java.util.List;

public interface ContactProvider {
    int getMyFriendsCount();

    boolean isMyFriend(String userAccount);

    List<String> getUserInfoOfMyFriends();

    String getAlias(String userAccount);
}

/*
 * Turns the friend cache's account list into FRIEND contact items. For each account, provide works
 * out one display name and tests it and the account against the query. It then stores both in a
 * BuddyContact, so the item keeps the name it had when the list was built.
 */
package com.normelia.wga.module_im.cache.provider;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.normelia.wga.module_im.cache.friend.FriendDataCache;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContact;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.IContact;
import com.normelia.wga.module_im.normal.contact.adapter.ItemTypes;
import com.normelia.wga.module_im.query.TextQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友条目：本地好友缓存中显示名（备注、昵称）或账号与查询文字匹配的好友
 */
public class UserDataProvider {

    public static List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            String name = displayName(account);
            // A null query keeps every friend.
            if (query == null || query.matches(name, account)) {
                items.add(new ContactItem(new BuddyContact(account, name), ItemTypes.FRIEND));
            }
        }
        return items;
    }

    /**
     * The order of preference is the friend alias, then the cached user name, then the account
     * itself; an empty alias or name counts as missing. For example, alias "" with user name "Li"
     * gives "Li", and with neither cached the account is returned.
     */
    private static String displayName(String account) {
        V2NIMFriend friend = FriendDataCache.getInstance().getFriendByAccount(account);
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        V2NIMUser user = IMUserInfoCache.getInstance().getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }

    /**
     * The display name is fixed at creation: getDisplayName returns the name displayName produced,
     * not a fresh lookup.
     */
    private static final class BuddyContact extends AbsContact {
        private final String account;
        private final String name;

        BuddyContact(String account, String name) {
            this.account = account;
            this.name = name;
        }

        @Override
        public int getContactType() {
            return IContact.Type.Friend;
        }

        @Override
        public String getContactId() {
            return account;
        }

        @Override
        public String getDisplayName() {
            return name;
        }
    }
}

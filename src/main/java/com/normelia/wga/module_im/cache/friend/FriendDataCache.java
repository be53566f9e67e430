/*
 * Keeps an in-memory copy of the current user's friends as a map from account to friend record
 * plus a set of friend accounts, which the query methods read. buildCache fills both from
 * FriendRepo. Once registerObservers(true) has attached the listeners to the IM SDK, friend add,
 * delete and info-change events update them and pass the affected account to the contact-changed
 * observable. Both collections are concurrent types because SDK callbacks and UI reads can run on
 * different threads.
 */
package com.normelia.wga.module_im.cache.friend;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.repo.FriendRepo;
import com.normelia.wga.module_im.utils.IMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class FriendDataCache {
    /**
     * friend data
     */
    private Set<String> friendAccountSet = new CopyOnWriteArraySet<>(); // 好友帐号列表
    private Map<String, V2NIMFriend> friendMap = new ConcurrentHashMap<>(); // 好友关系

    /**
     * Block-list events are only logged; neither cache collection nor any observer is touched
     * here.
     */
    private V2NIMUserListener blockListener = new V2NIMUserListener() {
        @Override
        public void onBlockListAdded(V2NIMUser user) {
            // 用户被加入黑名单
            Log.d("BlackList", "User added to blacklist: " + user.getAccountId());
        }

        @Override
        public void onBlockListRemoved(String account) {
            // 用户被移出黑名单
            Log.d("BlackList", "User removed from blacklist: " + account);
        }

        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
        }
    };

    private V2NIMFriendListener friendListener = new V2NIMFriendListener() {
        @Override
        public void onFriendAdded(V2NIMFriend friend) {
            // 添加好友成功
            friendMap.put(friend.getAccountId(), friend);
            friendAccountSet.add(friend.getAccountId());

            // notify
            IMUIKitImpl.getContactChangedObservable().notifyAddedOrUpdated(Collections.singletonList(friend.getAccountId()));
        }

        @Override
        public void onFriendDeleted(String account, V2NIMFriendDeletionType deletionType) {
            // 删除好友成功
            friendMap.remove(account);
            friendAccountSet.remove(account);

            // notify
            IMUIKitImpl.getContactChangedObservable().notifyDelete(Collections.singletonList(account));
        }

        @Override
        public void onFriendAddApplication(V2NIMFriendAddApplication application) {
            // 收到好友申请
        }

        @Override
        public void onFriendAddRejected(V2NIMFriendAddApplication application) {
            // 收到对方拒绝的好友申请
        }

        @Override
        public void onFriendInfoChanged(V2NIMFriend friend) {
            // 用户的好友信息发生变化
            friendMap.put(friend.getAccountId(), friend);

            // notify
            IMUIKitImpl.getContactChangedObservable().notifyAddedOrUpdated(Collections.singletonList(friend.getAccountId()));
        }
    };


    public void clear() {
        clearFriendCache();
    }

    public void buildCache() {
        FriendRepo.getInstance().getFriends(new FetchCallback<List<V2NIMFriend>>() {
            @Override
            public void onSuccess(List<V2NIMFriend> param) {
                // A null list leaves the cache untouched; fetched entries are merged into what is
                // already cached, not swapped in for it.
                if (param != null) {
                    for (V2NIMFriend f : param) {
                        friendMap.put(f.getAccountId(), f);
                    }
                    // This is a live key-set view of the ConcurrentHashMap, so the removal below
                    // also drops the current user's own entry from friendMap before the remaining
                    // keys are copied into the field of the same name.
                    Set<String> friendAccountSet = friendMap.keySet();
                    if (friendAccountSet == null || friendAccountSet.isEmpty()) {
                        return;
                    }
                    friendAccountSet.remove(IMUtils.getAccount());
                    FriendDataCache.this.friendAccountSet.addAll(friendAccountSet);
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    private void clearFriendCache() {
        friendAccountSet.clear();
        friendMap.clear();
    }

    /**
     * Returns a new list, so callers may sort or change it without affecting the cache; its order
     * follows the set's insertion order.
     */
    public List<String> getMyFriendAccounts() {
        List<String> accounts = new ArrayList<>(friendAccountSet.size());
        accounts.addAll(friendAccountSet);
        return accounts;
    }

    public int getMyFriendCounts() {
        return friendAccountSet.size();
    }

    public V2NIMFriend getFriendByAccount(String account) {
        // ConcurrentHashMap rejects null keys, so a null or empty account returns null here
        // instead of throwing.
        if (TextUtils.isEmpty(account)) {
            return null;
        }

        return friendMap.get(account);
    }

    public boolean isMyFriend(String account) {
        return friendAccountSet.contains(account);
    }

    // 注册/注销好友及黑名单监听器
    public void registerObservers(boolean register) {
        // The same listener instances are added and removed, which is what lets the false branch
        // detach them.
        if (register) {
            // 好友关系变更监听
            NIMClient.getService(V2NIMFriendService.class).addFriendListener(friendListener);

            // 黑名单监听
            NIMClient.getService(V2NIMUserService.class).addUserListener(blockListener);
        } else {
            // 移除好友关系变更监听
            NIMClient.getService(V2NIMFriendService.class).removeFriendListener(friendListener);

            // 移除黑名单监听
            NIMClient.getService(V2NIMUserService.class).removeUserListener(blockListener);
        }
    }

    public static FriendDataCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder class: the instance is created when getInstance first touches it, and class
     * initialization makes that creation happen once across threads.
     */
    static class InstanceHolder {
        final static FriendDataCache instance = new FriendDataCache();
    }
}

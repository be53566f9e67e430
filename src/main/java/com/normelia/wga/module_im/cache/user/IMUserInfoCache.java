/*
 * Keeps an in-memory map of user profiles keyed by account ID, filled from three sources: the
 * friend list (buildCache), remote lookups, and SDK profile-change events once
 * registerObservers(true) is called. Remote lookups for a single account are coalesced, so the
 * first call starts the request and later calls for the same account made while it is pending only
 * queue their callbacks; all queued callbacks get the one result. Profile-change events overwrite
 * entries and pass the changed users to the shared UserInfoObservable, while remote lookups only
 * add accounts not yet cached.
 */
package com.normelia.wga.module_im.cache.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.repo.FriendRepo;
import com.normelia.wga.module_im.repo.UserRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class IMUserInfoCache {

    /**
     * Read by getUserInfo without any network call, so a miss returns null rather than starting a
     * fetch.
     */
    private Map<String, V2NIMUser> account2UserMap = new ConcurrentHashMap<>();

    /**
     * An account is a key here only while its single-account request is in flight; the list may be
     * empty when the first caller passed a null callback.
     */
    private Map<String, List<FetchCallback<V2NIMUser>>> requestUserInfoMap = new ConcurrentHashMap<>();

    /**
     * Seeds the cache with each friend's profile; a failed friend query leaves the cache as it
     * was.
     */
    public void buildCache() {
        FriendRepo.getInstance().getFriends(new FetchCallback<List<V2NIMFriend>>() {
            @Override
            public void onSuccess(List<V2NIMFriend> data) {
                List<V2NIMUser> users = data.stream().map(IMUserInfoCache.this::friend2User).collect(Collectors.toList());
                // Bulk seeding overwrites entries but does not notify observers.
                addOrUpdateUsers(users, false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private V2NIMUser friend2User(V2NIMFriend friend){
        return friend.getUserProfile();
    }

    public void clear() {
        clearUserCache();
    }

    /**
     * ------------------------------- 云信用户资料 -------------------------------
     */

    public void getUserInfoFromRemote(final String accountId, FetchCallback<V2NIMUser> callback) {

        // Used only to log elapsed time; it is taken before the empty check.
        long startTime = System.currentTimeMillis();

        // For a null or empty account ID the callback is not invoked.
        if (TextUtils.isEmpty(accountId)) {
            return;
        }

        // Example: calls A then B for account "u1" before the reply arrives: A creates the list
        // [A] and starts the request, B is appended, and the reply goes to both.
        if (!requestUserInfoMap.containsKey(accountId)) {
            List<FetchCallback<V2NIMUser>> callbacks = new ArrayList<>();
            if (callback != null) {
                callbacks.add(callback);
            }
            // The entry is stored before the request starts, so a call arriving while it runs
            // finds it and queues instead of sending a second request.
            requestUserInfoMap.put(accountId, callbacks);

            UserRepo.getInstance().getUserById(accountId, new FetchCallback<V2NIMUser>() {
                @Override
                public void onError(int errorCode, String errorMsg) {

                    long endTime = System.currentTimeMillis();
                    LogUtils.i("获取用户信息耗时：", (endTime - startTime) + "毫秒");
                    LogUtils.i("获取用户信息报错：", errorMsg);

                    boolean hasWaitingCallback = requestUserInfoMap.get(accountId).size() > 0;
                    if (hasWaitingCallback) {
                        for (FetchCallback<V2NIMUser> callback : requestUserInfoMap.get(accountId)) {
                            callback.onError(errorCode, errorMsg);
                        }
                    }
                    // Removing the entry after answering lets the next call for this account send
                    // a fresh request.
                    requestUserInfoMap.remove(accountId);
                }

                @Override
                public void onSuccess(V2NIMUser data) {
                    long endTime = System.currentTimeMillis();
                    LogUtils.i("获取用户信息耗时：", (endTime - startTime) + "毫秒");

                    boolean hasWaitingCallback = requestUserInfoMap.get(accountId).size() > 0;

                    // putNewUser skips accounts already cached, so a fetched profile does not
                    // replace an existing entry; only addOrUpdateUsers overwrites.
                    putNewUser(data);
                    if (hasWaitingCallback) {
                        for (FetchCallback<V2NIMUser> fetchCallback : requestUserInfoMap.get(accountId)) {
                            fetchCallback.onSuccess(data);
                        }
                    }
                    requestUserInfoMap.remove(accountId);
                }
            });
        } else {
            if (callback != null) {
                requestUserInfoMap.get(accountId).add(callback);
            }
        }

    }


    /**
     * Batch lookup without coalescing: returned users are cached (add-only, as with putNewUser)
     * and the list is passed on as received.
     */
    public void getUserInfoFromRemote(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback) {
        UserRepo.getInstance().getUserByIds(accountIds, new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(List<V2NIMUser> data) {
                if (data != null) {
                    data.forEach(IMUserInfoCache.this::putNewUser);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Add-only: an existing entry for the account is kept.
     */
    private void putNewUser(V2NIMUser user) {
        if (user != null && !hasUser(user.getAccountId())) {
            account2UserMap.put(user.getAccountId(), user);
        }
    }

    /**
     * Cache lookup only; returns null for an empty ID or an uncached account.
     */
    public V2NIMUser getUserInfo(String accountId) {
        V2NIMUser data = null;
        if (!TextUtils.isEmpty(accountId) && account2UserMap != null) {
            data = account2UserMap.get(accountId);
        }
        return data;
    }

    private boolean hasUser(String accountId) {
        boolean hasContain = false;
        if (!TextUtils.isEmpty(accountId) && account2UserMap != null) {
            hasContain = account2UserMap.containsKey(accountId);
        }
        return hasContain;
    }

    private void clearUserCache() {
        account2UserMap.clear();
    }


    /**
     * Profile changes overwrite cached entries and notify observers; block-list events leave the
     * cache untouched.
     */
    private final V2NIMUserListener userInfoUpdateObserver = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            if (users != null && !users.isEmpty()) {
                addOrUpdateUsers(users, true);
            }
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {

        }

        @Override
        public void onBlockListRemoved(String accountId) {

        }
    };

    /**
     * Profile-change events reach the cache only after this is called with true; false detaches
     * the same listener instance.
     */
    public void registerObservers(boolean register) {
        if (register) {
            NIMClient.getService(V2NIMUserService.class).addUserListener(userInfoUpdateObserver);
        } else {
            NIMClient.getService(V2NIMUserService.class).removeUserListener(userInfoUpdateObserver);
        }
    }

    /**
     * Entries are written in list order, so when an account appears twice the later profile wins.
     * The account list serves only as the non-empty check before notifying.
     */
    private void addOrUpdateUsers(List<V2NIMUser> users, boolean isNotify) {
        if (users == null || users.isEmpty()) {
            return;
        }
        for (V2NIMUser user : users) {
            account2UserMap.put(user.getAccountId(), user);
        }
        List<String> accounts = getAccounts(users);
        if (isNotify && accounts != null && !accounts.isEmpty()) {
            IMUIKitImpl.getUserInfoObservable().notifyUserInfoChanged(users);
        }
    }

    /**
     * Maps each user to its account ID in order; returns null, not an empty list, for null or
     * empty input.
     */
    private List<String> getAccounts(List<V2NIMUser> teams) {
        List<String> accounts = null;
        if (teams != null && !teams.isEmpty()) {
            accounts = new ArrayList<>(teams.size());
            for (V2NIMUser team : teams) {
                accounts.add(team.getAccountId());
            }
        }
        return accounts;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    static class InstanceHolder {
        final static IMUserInfoCache instance = new IMUserInfoCache();
    }

    public static IMUserInfoCache getInstance() {
        return IMUserInfoCache.InstanceHolder.instance;
    }


}

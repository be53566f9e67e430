/*
 * Builds and empties the friend, user and team caches as one group. buildDataCacheAsync hands
 * buildDataCache to a background thread, which builds the friend cache, then the user cache, then
 * the team cache. clearDataCache empties the same three on the calling thread.
 * observeSDKDataChanged switches change listening on or off for the friend and user caches only.
 */
package com.normelia.wga.module_im.cache;

import com.normelia.wga.module_im.cache.friend.FriendDataCache;
import com.normelia.wga.module_im.cache.team.IMTeamDataCache;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用户、好友、群的本地缓存：登录后构建，注销时清空
 */
public class DataCacheManager {

    /**
     * This is a single thread, so two builds queued back to back run one after the other, never at
     * the same time.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 注册/注销 SDK 数据变化的监听
     */
    public static void observeSDKDataChanged(boolean register) {
        FriendDataCache.getInstance().registerObservers(register);
        IMUserInfoCache.getInstance().registerObservers(register);
    }

    /**
     * 登录后在后台线程构建缓存
     */
    public static void buildDataCacheAsync() {
        executor.execute(DataCacheManager::buildDataCache);
    }

    public static void buildDataCache() {
        FriendDataCache.getInstance().buildCache();
        IMUserInfoCache.getInstance().buildCache();
        IMTeamDataCache.getInstance().buildCache();
    }

    /**
     * 注销时清空缓存
     */
    public static void clearDataCache() {
        FriendDataCache.getInstance().clear();
        IMUserInfoCache.getInstance().clear();
        IMTeamDataCache.getInstance().clear();
    }
}

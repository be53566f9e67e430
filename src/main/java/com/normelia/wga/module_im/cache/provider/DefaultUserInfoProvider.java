/*
 * Serves user profiles from IMUserInfoCache: the synchronous lookups return only what is cached
 * and start a remote fetch for misses, while the async methods call the remote fetch and relay its
 * result to a caller callback that may be null.
 */
package com.normelia.wga.module_im.cache.provider;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;

import java.util.ArrayList;
import java.util.List;

public class DefaultUserInfoProvider implements IUserInfoProvider<V2NIMUser> {
    @Override
    public V2NIMUser getUserInfo(String account) {
        V2NIMUser userInfo = IMUserInfoCache.getInstance().getUserInfo(account);
        // On a cache miss the fetch runs with no callback and its result is not returned here, so
        // the caller gets null this time.
        if (userInfo == null) {
            // 触发数据拉取
            IMUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
        }
        return userInfo;
    }

    @Override
    public List<V2NIMUser> getUserInfo(List<String> accountList) {
        List<V2NIMUser> userInfos = new ArrayList<>();
        for (String account : accountList) {
            V2NIMUser userInfo = getUserInfo(account);
            // Missing users are skipped, so the result can be shorter than accountList and
            // positions do not line up; each miss also starts its own remote fetch.
            if (userInfo != null) {
                userInfos.add(userInfo);
            }
        }
        return userInfos;
    }

    @Override
    public void getUserInfoAsync(String account, FetchCallback<V2NIMUser> callback) {
        IMUserInfoCache.getInstance().getUserInfoFromRemote(account, new FetchCallback<V2NIMUser>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The wrapper lets callers pass a null callback while the cache always receives a
                // non-null one.
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(V2NIMUser param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }
        });
    }

    @Override
    public void getUserInfoAsync(List<String> accountList, FetchCallback<List<V2NIMUser>> callback) {
        IMUserInfoCache.getInstance().getUserInfoFromRemote(accountList, new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess(List<V2NIMUser> param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }
        });
    }
}

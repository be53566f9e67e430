package com.normelia.wga.module_im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendSetParams;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Singleton over V2NIMFriendService. Results and errors go to the caller's FetchCallback.
 */
public class FriendRepo {

    private final V2NIMFriendService service;

    public static FriendRepo getInstance() {
        return RepoHolder.instance;
    }

    private static class RepoHolder {
        public static final FriendRepo instance = new FriendRepo();
    }

    private FriendRepo() {
        service = NIMClient.getService(V2NIMFriendService.class);
    }

    public void getFriends(FetchCallback<List<V2NIMFriend>> callback) {
        service.getFriendList(callback::onSuccess,
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    /**
     * A user who is not a friend is reported as success with null.
     */
    public void getFriendById(String account, FetchCallback<V2NIMFriend> callback) {
        service.getFriendByIds(Collections.singletonList(account),
                friends -> callback.onSuccess(friends == null || friends.isEmpty() ? null : friends.get(0)),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    /**
     * Checks the friendship first, so only a current friend is looked up; otherwise success with
     * null.
     */
    public void getFriendByIdWithCheck(String account, FetchCallback<V2NIMFriend> callback) {
        checkFriend(account, new FetchCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isFriend) {
                if (Boolean.TRUE.equals(isFriend)) {
                    getFriendById(account, callback);
                } else {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    public void checkFriend(String account, FetchCallback<Boolean> callback) {
        service.checkFriend(Collections.singletonList(account),
                (Map<String, Boolean> result) -> callback.onSuccess(result != null && Boolean.TRUE.equals(result.get(account))),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    /**
     * @param addDirectly true 直接添加为好友，false 发送好友申请
     */
    public void addFriend(String account, String msg, boolean addDirectly, FetchCallback<Void> callback) {
        V2NIMFriendAddParams params = V2NIMFriendAddParams.V2NIMFriendAddParamsBuilder
                .builder()
                .withAddMode(addDirectly ? V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_ADD : V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_APPLY)
                .withPostscript(msg)
                .build();
        service.addFriend(account, params, callback::onSuccess,
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    /**
     * @param deleteAlias 是否同时删除备注
     */
    public void removeFriend(String account, boolean deleteAlias, FetchCallback<Void> callback) {
        V2NIMFriendDeleteParams params = V2NIMFriendDeleteParams.V2NIMFriendDeleteParamsBuilder
                .builder()
                .withDeleteAlias(deleteAlias)
                .build();
        service.deleteFriend(account, params, callback::onSuccess,
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    /**
     * 设置好友备注
     */
    public void updateAlias(String account, String alias, FetchCallback<Void> callback) {
        V2NIMFriendSetParams params = new V2NIMFriendSetParams();
        params.setAlias(alias);
        service.setFriendInfo(account, params, callback::onSuccess,
                error -> callback.onError(error.getCode(), error.getDesc()));
    }
}

// Stand-in for the yunxin chatkit 10.x (not served): contacts of the logged-in account, through the SDK's friend and user services.
package com.netease.yunxin.kit.chatkit.repo;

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
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType;
import com.netease.yunxin.kit.corekit.im2.listener.ContactListener;
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactRepo {
    private static final List<ContactListener> listeners = new CopyOnWriteArrayList<>();

    private static final V2NIMFriendListener friendListener = new V2NIMFriendListener() {
        @Override
        public void onFriendAdded(V2NIMFriend friend) {
            fire(ContactChangeType.AddFriend, friend.getAccountId(), friend);
        }

        @Override
        public void onFriendDeleted(String accountId, V2NIMFriendDeletionType deletionType) {
            fire(ContactChangeType.DeleteFriend, accountId, null);
        }

        @Override
        public void onFriendAddApplication(V2NIMFriendAddApplication application) {
            for (ContactListener l : listeners) {
                l.onFriendAddApplication(new FriendAddApplicationInfo(application));
            }
        }

        @Override
        public void onFriendAddRejected(V2NIMFriendAddApplication application) {
            for (ContactListener l : listeners) {
                l.onFriendAddRejected(new FriendAddApplicationInfo(application));
            }
        }

        @Override
        public void onFriendInfoChanged(V2NIMFriend friend) {
            fire(ContactChangeType.Update, friend.getAccountId(), friend);
        }
    };

    private static final V2NIMUserListener userListener = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            for (V2NIMUser user : users) {
                fire(ContactChangeType.Update, user.getAccountId(), null);
            }
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {
            fire(ContactChangeType.AddBlack, user.getAccountId(), null);
        }

        @Override
        public void onBlockListRemoved(String accountId) {
            fire(ContactChangeType.RemoveBlack, accountId, null);
        }
    };

    private static void fire(ContactChangeType type, String accountId, V2NIMFriend friend) {
        V2NIMUser user = com.netease.nimlib.IMServer.get().getUser(accountId);
        List<UserWithFriend> list = Collections.singletonList(new UserWithFriend(accountId, user, friend));
        for (ContactListener l : listeners) {
            l.onContactChange(type, list);
        }
    }

    public static void addContactListener(ContactListener listener) {
        if (listeners.isEmpty()) {
            NIMClient.getService(V2NIMFriendService.class).addFriendListener(friendListener);
            NIMClient.getService(V2NIMUserService.class).addUserListener(userListener);
        }
        listeners.add(listener);
    }

    public static void removeContactListener(ContactListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            NIMClient.getService(V2NIMFriendService.class).removeFriendListener(friendListener);
            NIMClient.getService(V2NIMUserService.class).removeUserListener(userListener);
        }
    }

    /** The friends, each with its profile. */
    public static void getFriendList(FetchCallback<List<UserWithFriend>> callback) {
        NIMClient.getService(V2NIMFriendService.class).getFriendList(friends -> {
            List<UserWithFriend> list = new ArrayList<>();
            for (V2NIMFriend f : friends) {
                list.add(new UserWithFriend(f.getAccountId(), f.getUserProfile(), f));
            }
            callback.onSuccess(list);
        }, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void getAddApplicationList(FetchCallback<List<V2NIMFriendAddApplication>> callback) {
        NIMClient.getService(V2NIMFriendService.class).getAddApplicationList(callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void acceptAddApplication(V2NIMFriendAddApplication application, FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMFriendService.class).acceptAddApplication(application, callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }
}

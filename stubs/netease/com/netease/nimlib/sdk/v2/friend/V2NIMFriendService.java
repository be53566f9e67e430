// Stand-in for the NetEase IM SDK V2 (not served): friendships and friend requests, served by the in-process IM server.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendSetParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method answers from the in-process IM server and calls its success or failure callback on
 * the caller's thread before it returns, unlike the SDK, which delivers the results of its service
 * calls asynchronously.
 */
public class V2NIMFriendService {
    /** Pending requests, oldest first. */
    private static final List<V2NIMFriendAddApplication> applications = new ArrayList<>();

    public void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        String me = server.getAccount();
        List<V2NIMFriend> list = new ArrayList<>();
        synchronized (server) {
            for (String account : server.friendsOf(me).keySet()) {
                list.add(server.friend(me, account));
            }
        }
        success.onSuccess(list);
    }

    /** Adds at once (both sides become friends) or files a request for the other side. */
    public void addFriend(String accountId, V2NIMFriendAddParams params, V2NIMSuccessCallback<Void> success,
                          V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        String me = server.getAccount();
        if (error == null && (server.getUser(accountId) == null || accountId.equals(me))) {
            error = new V2NIMError(IMServer.CODE_ILLEGAL, "cannot add " + accountId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        if (params.getAddMode() == V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_ADD) {
            befriend(me, accountId);
        } else {
            // The request is only added to the static in-process list, which all accounts share
            // and which is lost when the process ends. No listener is told of it, whereas the SDK
            // keeps requests on its server and gives the recipient onFriendAddApplication.
            synchronized (applications) {
                applications.add(new V2NIMFriendAddApplication(me, accountId, params.getPostscript()));
            }
        }
        success.onSuccess(null);
    }

    /** Looks up friends of the logged-in account; ids that are not friends are left out. */
    public void getFriendByIds(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMFriend>> success,
                               V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        String me = server.getAccount();
        List<V2NIMFriend> list = new ArrayList<>();
        synchronized (server) {
            for (String account : accountIds) {
                V2NIMFriend friend = server.friend(me, account);
                if (friend != null) {
                    list.add(friend);
                }
            }
        }
        success.onSuccess(list);
    }

    /** For each id, whether it is a friend of the logged-in account. */
    public void checkFriend(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> success,
                            V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        synchronized (server) {
            for (String account : accountIds) {
                result.put(account, server.friendsOf(server.getAccount()).containsKey(account));
            }
        }
        success.onSuccess(result);
    }

    /** Ends the friendship on both sides; unless the params drop it, the alias is kept for a later friendship. */
    public void deleteFriend(String accountId, V2NIMFriendDeleteParams params, V2NIMSuccessCallback<Void> success,
                             V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        String me = server.getAccount();
        boolean removed;
        synchronized (server) {
            removed = server.friendsOf(me).containsKey(accountId);
            String alias = server.friendsOf(me).remove(accountId);
            server.friendsOf(accountId).remove(me);
            if (removed && alias != null && (params == null || !params.isDeleteAlias())) {
                server.keptAliasesOf(me).put(accountId, alias);
            }
        }
        success.onSuccess(null);
        if (removed) {
            for (V2NIMFriendListener l : server.listeners(V2NIMFriendListener.class)) {
                l.onFriendDeleted(accountId, V2NIMFriendDeletionType.V2NIM_FRIEND_DELETION_TYPE_BY_SELF);
            }
        }
    }

    /** Changes a friend's alias; fails for an account that is not a friend. */
    public void setFriendInfo(String accountId, V2NIMFriendSetParams params, V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        String me = server.getAccount();
        V2NIMFriend friend = null;
        synchronized (server) {
            if (error == null && !server.friendsOf(me).containsKey(accountId)) {
                error = new V2NIMError(IMServer.CODE_NOT_FOUND, "not a friend: " + accountId);
            }
            if (error == null) {
                if (params.getAlias() != null) {
                    server.friendsOf(me).put(accountId, params.getAlias());
                }
                friend = server.friend(me, accountId);
            }
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(null);
        for (V2NIMFriendListener l : server.listeners(V2NIMFriendListener.class)) {
            l.onFriendInfoChanged(friend);
        }
    }

    /** The requests other accounts sent to the logged-in account and it has not answered yet. */
    public void getAddApplicationList(V2NIMSuccessCallback<List<V2NIMFriendAddApplication>> success,
                                      V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        List<V2NIMFriendAddApplication> list = new ArrayList<>();
        synchronized (applications) {
            for (V2NIMFriendAddApplication a : applications) {
                if (a.getRecipientAccountId().equals(server.getAccount())) {
                    list.add(a);
                }
            }
        }
        success.onSuccess(list);
    }

    public void acceptAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> success,
                                     V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        boolean pending;
        synchronized (applications) {
            pending = applications.remove(application);
        }
        if (error == null && !pending) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "no such request");
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        befriend(application.getRecipientAccountId(), application.getApplicantAccountId());
        success.onSuccess(null);
    }

    private static void befriend(String a, String b) {
        IMServer server = IMServer.get();
        boolean added;
        synchronized (server) {
            added = !server.friendsOf(a).containsKey(b) || !server.friendsOf(b).containsKey(a);
            if (!server.friendsOf(a).containsKey(b)) {
                server.friendsOf(a).put(b, server.keptAliasesOf(a).remove(b));
            }
            if (!server.friendsOf(b).containsKey(a)) {
                server.friendsOf(b).put(a, server.keptAliasesOf(b).remove(a));
            }
        }
        if (!added) {
            return;
        }
        String me = server.getAccount();
        String other = a.equals(me) ? b : b.equals(me) ? a : null;
        if (other != null) {
            V2NIMFriend friend = server.friend(me, other);
            for (V2NIMFriendListener l : server.listeners(V2NIMFriendListener.class)) {
                l.onFriendAdded(friend);
            }
        }
    }

    public void addFriendListener(V2NIMFriendListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeFriendListener(V2NIMFriendListener listener) {
        IMServer.get().removeListener(listener);
    }
}

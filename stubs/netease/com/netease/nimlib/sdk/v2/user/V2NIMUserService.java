// Stand-in for the NetEase IM SDK V2 (not served): user profiles and the block list, served by the in-process IM server.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2NIMUserService {
    /** The profiles of the known accounts among the ids (unknown ids are left out). */
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                            V2NIMFailureCallback failure) {
        // Callbacks and listener calls in this service run synchronously on the calling thread
        // before the method returns, unlike the SDK, which delivers them asynchronously after its
        // server responds.
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(server.getUsers(accountIds));
    }

    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        V2NIMUser user = server.getUser(server.getAccount());
        synchronized (server) {
            if (params.getName() != null) {
                user.setName(params.getName());
            }
            if (params.getAvatar() != null) {
                user.setAvatar(params.getAvatar());
            }
            if (params.getSign() != null) {
                user.setSign(params.getSign());
            }
            if (params.getEmail() != null) {
                user.setEmail(params.getEmail());
            }
            if (params.getBirthday() != null) {
                user.setBirthday(params.getBirthday());
            }
            if (params.getMobile() != null) {
                user.setMobile(params.getMobile());
            }
            if (params.getGender() != null) {
                user.setGender(params.getGender());
            }
        }
        success.onSuccess(null);
        for (V2NIMUserListener l : server.listeners(V2NIMUserListener.class)) {
            l.onUserProfileChanged(Collections.singletonList(user));
        }
    }

    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error == null && server.getUser(accountId) == null) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "no such account: " + accountId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        synchronized (server) {
            server.blockListOf(server.getAccount()).add(accountId);
        }
        success.onSuccess(null);
        for (V2NIMUserListener l : server.listeners(V2NIMUserListener.class)) {
            l.onBlockListAdded(server.getUser(accountId));
        }
    }

    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success,
                                        V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        boolean removed;
        synchronized (server) {
            removed = server.blockListOf(server.getAccount()).remove(accountId);
        }
        success.onSuccess(null);
        if (removed) {
            for (V2NIMUserListener l : server.listeners(V2NIMUserListener.class)) {
                l.onBlockListRemoved(accountId);
            }
        }
    }

    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        List<String> list;
        synchronized (server) {
            list = new ArrayList<>(server.blockListOf(server.getAccount()));
        }
        success.onSuccess(list);
    }

    public void addUserListener(V2NIMUserListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeUserListener(V2NIMUserListener listener) {
        IMServer.get().removeListener(listener);
    }
}

// Stand-in for the NetEase IM SDK (not served): V1 friend queries, answered from the in-process IM server.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.IMServer;

public class FriendService {
    public boolean isMyFriend(String account) {
        IMServer server = IMServer.get();
        synchronized (server) {
            return server.isLoggedIn() && server.friendsOf(server.getAccount()).containsKey(account);
        }
    }

    /** False when the logged-in account muted the contact's messages. */
    public boolean isNeedMessageNotify(String account) {
        IMServer server = IMServer.get();
        synchronized (server) {
            return !server.isLoggedIn() || !server.p2pMutesOf(server.getAccount()).contains(account);
        }
    }
}

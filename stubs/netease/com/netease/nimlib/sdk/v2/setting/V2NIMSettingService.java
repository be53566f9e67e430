// Stand-in for the NetEase IM SDK V2 (not served): per-contact mute settings of the logged-in account.
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;

public class V2NIMSettingService {
    public V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId) {
        IMServer server = IMServer.get();
        synchronized (server) {
            return server.isLoggedIn() && server.p2pMutesOf(server.getAccount()).contains(accountId)
                    ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON
                    : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF;
        }
    }

    public void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode mode, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        // Callbacks and the listener calls below run synchronously on the calling thread, whereas
        // the SDK delivers them asynchronously.
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error == null && server.getUser(accountId) == null) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "no such account: " + accountId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        boolean changed;
        synchronized (server) {
            if (mode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON) {
                changed = server.p2pMutesOf(server.getAccount()).add(accountId);
            } else {
                changed = server.p2pMutesOf(server.getAccount()).remove(accountId);
            }
        }
        success.onSuccess(null);
        if (changed) {
            for (V2NIMSettingListener l : server.listeners(V2NIMSettingListener.class)) {
                l.onP2PMessageMuteModeChanged(accountId, mode);
            }
        }
    }

    public void addSettingListener(V2NIMSettingListener listener) {
        IMServer.get().addListener(listener);
    }
}

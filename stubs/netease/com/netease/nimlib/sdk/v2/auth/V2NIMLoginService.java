// Stand-in for the NetEase IM SDK V2 (not served): login and logout of this client against the in-process IM server.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;

public class V2NIMLoginService {
    public void login(String accountId, String token, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        V2NIMError error = IMServer.get().login(accountId, token);
        if (error != null) {
            for (V2NIMLoginListener l : IMServer.get().listeners(V2NIMLoginListener.class)) {
                l.onLoginFailed(error);
            }
            if (failure != null) {
                failure.onFailure(error);
            }
        } else {
            if (success != null) {
                success.onSuccess(null);
            }
            // The server's data is at hand in-process, so the main sync completes at once.
            for (V2NIMLoginDetailListener l : IMServer.get().listeners(V2NIMLoginDetailListener.class)) {
                l.onDataSync(V2NIMDataSyncType.V2NIM_DATA_SYNC_TYPE_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED,
                        null);
            }
        }
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        IMServer.get().logout();
        if (success != null) {
            success.onSuccess(null);
        }
    }

    public V2NIMLoginStatus getLoginStatus() {
        return IMServer.get().getStatus();
    }

    /** The detail of the last time this client was put offline by the server; null while it never was. */
    public V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return null;
    }

    public void addLoginListener(V2NIMLoginListener listener) {
        IMServer.get().addListener(listener);
    }

    public void removeLoginListener(V2NIMLoginListener listener) {
        IMServer.get().removeListener(listener);
    }

    public void addLoginDetailListener(V2NIMLoginDetailListener listener) {
        IMServer.get().addListener(listener);
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): login and logout of this client against the in-process IM server.
package com.netease.nimlib.sdk.v2.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;

public class V2NIMLoginService {
    /** How long the main data sync takes after a login returns: a networked SDK fetches the account's data first. */
    static final long DATA_SYNC_MILLIS = 300;

    public void login(String accountId, String token, V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure) {
        // Here the outcome is known and the callbacks run before login returns, while the SDK
        // reports it later, once its server has answered.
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
            // As with a networked SDK, the main sync completes a moment after login returns, on the main thread, so
            // the listeners of the pages opened after the login (the home screen's) hear it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!IMServer.get().isClient(accountId)) {
                    return;
                }
                for (V2NIMLoginDetailListener l : IMServer.get().listeners(V2NIMLoginDetailListener.class)) {
                    l.onDataSync(V2NIMDataSyncType.V2NIM_DATA_SYNC_TYPE_MAIN,
                            V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
                }
            }, DATA_SYNC_MILLIS);
        }
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // The failure callback is never called in this stub, unlike the SDK, which reports a
        // failed logout through it.
        IMServer.get().logout();
        if (success != null) {
            success.onSuccess(null);
        }
    }

    public V2NIMLoginStatus getLoginStatus() {
        return IMServer.get().getStatus();
    }

    /** The detail of the last time this client was put offline by the server; null while it never was since its login. */
    public V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return IMServer.get().getKickedOfflineDetail();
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

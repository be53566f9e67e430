package com.normelia.wga.module_im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.normelia.wga.module_im.repo.listener.DataSyncListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton over V2NIMLoginService. It passes the end of the login data sync on to the registered
 * DataSyncListener objects.
 */
public class LoginRepo {

    private final List<DataSyncListener> dataSyncListeners = new CopyOnWriteArrayList<>();

    private final V2NIMLoginDetailListener loginDetailListener = new V2NIMLoginDetailListener() {
        @Override
        public void onDataSync(V2NIMDataSyncType type, V2NIMDataSyncState state, V2NIMError error) {
            // Only the main data sync counts; it completes once per login.
            if (type == V2NIMDataSyncType.V2NIM_DATA_SYNC_TYPE_MAIN
                    && state == V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED) {
                for (DataSyncListener listener : dataSyncListeners) {
                    listener.onSyncComplete();
                }
            }
        }
    };

    public static LoginRepo getInstance() {
        return RepoHolder.instance;
    }

    private static class RepoHolder {
        public static final LoginRepo instance = new LoginRepo();
    }

    private LoginRepo() {
        NIMClient.getService(V2NIMLoginService.class).addLoginDetailListener(loginDetailListener);
    }

    public void registerDataSyncListener(DataSyncListener listener, boolean register) {
        if (listener == null) {
            return;
        }
        if (register) {
            if (!dataSyncListeners.contains(listener)) {
                dataSyncListeners.add(listener);
            }
        } else {
            dataSyncListeners.remove(listener);
        }
    }
}

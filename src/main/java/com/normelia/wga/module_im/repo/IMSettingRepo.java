package com.normelia.wga.module_im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton over V2NIMSettingService. It passes P2P mute mode changes on to the registered
 * IMSettingListener objects.
 */
public class IMSettingRepo {

    private final List<IMSettingListener> listeners = new CopyOnWriteArrayList<>();

    private final V2NIMSettingListener settingListener = new V2NIMSettingListener() {
        @Override
        public void onP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode) {
            for (IMSettingListener listener : listeners) {
                listener.onP2PMessageMuteModeChanged(accountId, muteMode);
            }
        }
    };

    public static IMSettingRepo getInstance() {
        return RepoHolder.instance;
    }

    private static class RepoHolder {
        public static final IMSettingRepo instance = new IMSettingRepo();
    }

    private IMSettingRepo() {
        NIMClient.getService(V2NIMSettingService.class).addSettingListener(settingListener);
    }

    public void registerMessageMuteModeChangeListener(boolean register, IMSettingListener listener) {
        if (listener == null) {
            return;
        }
        if (register) {
            listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

    public interface IMSettingListener {
        void onP2PMessageMuteModeChanged(String contactId, V2NIMP2PMessageMuteMode mode);
    }
}

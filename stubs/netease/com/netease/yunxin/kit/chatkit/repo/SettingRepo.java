// Stand-in for the yunxin chatkit 10.x (not served): per-contact mute settings, through the SDK's setting service.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public class SettingRepo {
    /** true when the contact's messages are muted. */
    public static void getP2PMessageMuteMode(String accountId, FetchCallback<Boolean> callback) {
        callback.onSuccess(NIMClient.getService(V2NIMSettingService.class).getP2PMessageMuteMode(accountId)
                == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON);
    }

    public static void setP2PMessageMuteMode(String accountId, boolean mute, FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMSettingService.class).setP2PMessageMuteMode(accountId,
                mute ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON
                        : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF,
                callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): listener for setting changes of the logged-in account.
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;

public interface V2NIMSettingListener {
    void onP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode);
}

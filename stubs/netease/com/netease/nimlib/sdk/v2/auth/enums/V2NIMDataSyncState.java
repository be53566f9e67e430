// Stand-in for the NetEase IM SDK V2 (not served): how far a login data sync got.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMDataSyncState {
    V2NIM_DATA_SYNC_STATE_COMPLETED
}

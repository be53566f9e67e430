// Stand-in for the NetEase IM SDK V2 (not served): which data a login sync brings (the main data: friends, teams, conversations).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMDataSyncType {
    V2NIM_DATA_SYNC_TYPE_MAIN
}

// Stand-in for the NetEase IM SDK V2 (not served): who may change the team info.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamUpdateInfoMode {
    V2NIM_TEAM_UPDATE_INFO_MODE_MANAGER,
    V2NIM_TEAM_UPDATE_INFO_MODE_ALL
}

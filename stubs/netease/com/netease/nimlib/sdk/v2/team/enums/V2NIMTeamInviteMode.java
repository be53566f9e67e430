// Stand-in for the NetEase IM SDK V2 (not served): who may invite members.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamInviteMode {
    V2NIM_TEAM_INVITE_MODE_MANAGER,
    V2NIM_TEAM_INVITE_MODE_ALL
}

// Stand-in for the NetEase IM SDK V2 (not served): how others may join a team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinMode {
    V2NIM_TEAM_JOIN_MODE_FREE
}

// Stand-in for the NetEase IM SDK V2 (not served): invitee agreement mode of a team.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamAgreeMode {
    V2NIM_TEAM_AGREE_MODE_NO_AUTH
}

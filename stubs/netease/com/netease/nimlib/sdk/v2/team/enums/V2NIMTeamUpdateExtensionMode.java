// Stand-in for the NetEase IM SDK V2 (not served): who may change the team extension.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamUpdateExtensionMode {
    V2NIM_TEAM_UPDATE_EXTENSION_MODE_ALL
}

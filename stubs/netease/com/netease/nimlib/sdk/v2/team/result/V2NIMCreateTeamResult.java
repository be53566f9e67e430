// Stand-in for the NetEase IM SDK V2 (not served): the team a create call made.
package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class V2NIMCreateTeamResult {
    private final V2NIMTeam team;

    public V2NIMCreateTeamResult(V2NIMTeam team) {
        this.team = team;
    }

    public V2NIMTeam getTeam() {
        return team;
    }
}

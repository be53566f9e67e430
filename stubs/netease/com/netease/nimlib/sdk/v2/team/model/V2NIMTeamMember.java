// Stand-in for the NetEase IM SDK V2 (not served): membership of an account in a team.
package com.netease.nimlib.sdk.v2.team.model;

public class V2NIMTeamMember {
    private final String teamId;
    private final String accountId;
    private String teamNick;

    public V2NIMTeamMember(String teamId, String accountId) {
        this.teamId = teamId;
        this.accountId = accountId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getAccountId() {
        return accountId;
    }

    /** The member's nickname in this team; null when it has none. */
    public String getTeamNick() {
        return teamNick;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): a team kept by the in-process IM server.
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMTeam {
    private final String teamId;
    private final V2NIMTeamType teamType;
    private final String ownerAccountId;
    private final long createTime;
    private String name;
    private String avatar;
    private String serverExtension;

    public V2NIMTeam(String teamId, V2NIMTeamType teamType, String ownerAccountId, long createTime) {
        this.teamId = teamId;
        this.teamType = teamType;
        this.ownerAccountId = ownerAccountId;
        this.createTime = createTime;
    }

    public String getTeamId() {
        return teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    // ---- written by the in-process server ----

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }
}

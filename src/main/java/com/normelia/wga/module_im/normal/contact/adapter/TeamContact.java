/*
 * Adapts a V2NIMTeam to IContact as a Team contact, using the team id as the identifier.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class TeamContact extends AbsContact {

    private V2NIMTeam team;

    public TeamContact(V2NIMTeam team) {
        this.team = team;
    }

    @Override
    public int getContactType() {
        return IContact.Type.Team;
    }

    @Override
    public String getContactId() {
        return team == null ? "" : team.getTeamId();
    }

    @Override
    public String getDisplayName() {
        // Unlike getContactId, this reads team without a null check, so it needs a non-null team.
        // An empty team name falls back to the team id.
        String name = team.getName();
        return TextUtils.isEmpty(name) ? team.getTeamId() : name;
    }

    public V2NIMTeam getTeam() {
        return team;
    }
}

/*
 * Adapts a V2NIMTeamMember to IContact as a TeamMember contact keyed by the member's account id.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.normelia.wga.module_im.team.helper.TeamHelper;

public class TeamMemberContact extends AbsContact {

    private V2NIMTeamMember teamMember;

    public TeamMemberContact(V2NIMTeamMember teamMember) {
        this.teamMember = teamMember;
    }

    @Override
    public int getContactType() {
        return IContact.Type.TeamMember;
    }

    @Override
    public String getContactId() {
        return teamMember.getAccountId();
    }

    @Override
    public String getDisplayName() {
        // The name is not read from the member object. It is looked up through TeamHelper by team
        // id and account id on every call, with nothing cached in this object.
        return TeamHelper.getTeamMemberDisplayName(teamMember.getTeamId(), teamMember.getAccountId());
    }
}

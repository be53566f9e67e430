/*
 * Turns the teams in the team cache into TEAM contact items. The type picks normal teams, advanced
 * teams, or all teams for any other value. Each team is then kept when the query is null or
 * matches the team's name and id.
 */
package com.normelia.wga.module_im.cache.provider;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.normelia.wga.module_im.cache.team.IMTeamDataCache;
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem;
import com.normelia.wga.module_im.normal.contact.adapter.ItemTypes;
import com.normelia.wga.module_im.normal.contact.adapter.TeamContact;
import com.normelia.wga.module_im.query.TextQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 群条目：已加入的群中名称或群号与查询文字匹配的群；type 为 ItemTypes.TEAMS.NORMAL_TEAM / ADVANCED_TEAM 时只取该类群
 */
public class TeamDataProvider {

    public static List<AbsContactItem> provide(TextQuery query, int type) {
        List<V2NIMTeam> teams;
        if (type == ItemTypes.TEAMS.NORMAL_TEAM) {
            teams = IMTeamDataCache.getInstance().getAllNormalTeams();
        } else if (type == ItemTypes.TEAMS.ADVANCED_TEAM) {
            teams = IMTeamDataCache.getInstance().getAllAdvancedTeams();
        } else {
            teams = IMTeamDataCache.getInstance().getAllTeams();
        }
        List<AbsContactItem> items = new ArrayList<>();
        for (V2NIMTeam team : teams) {
            // A null query keeps every team of the chosen kind; otherwise both the name and the
            // team id are passed to query.matches.
            if (query == null || query.matches(team.getName(), team.getTeamId())) {
                items.add(new ContactItem(new TeamContact(team), ItemTypes.TEAM));
            }
        }
        return items;
    }
}

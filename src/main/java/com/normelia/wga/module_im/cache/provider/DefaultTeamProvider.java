/*
 * Implements TeamProvider by handing each call to the IMTeamDataCache singleton, so cached lookups
 * and remote fetches behave exactly as that cache does; only getAllTeamsByType adds logic of its
 * own.
 */
package com.normelia.wga.module_im.cache.provider;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.cache.team.IMTeamDataCache;

import java.util.List;

public class DefaultTeamProvider implements TeamProvider {

    /**
     * The callback is passed straight through, so it is invoked however and whenever
     * IMTeamDataCache invokes it.
     */
    @Override
    public void fetchTeamById(String teamId, FetchCallback<V2NIMTeam> callback) {
        IMTeamDataCache.getInstance().fetchTeamById(teamId, callback);
    }

    @Override
    public V2NIMTeam getTeamById(String teamId) {
        return IMTeamDataCache.getInstance().getTeamById(teamId);
    }

    @Override
    public List<V2NIMTeam> getAllTeams() {
        return IMTeamDataCache.getInstance().getAllTeams();
    }

    /**
     * Maps a team type onto one of two cache lists; any other type, including null, returns null
     * rather than an empty list, so callers must check for null.
     */
    @Override
    public List<V2NIMTeam> getAllTeamsByType(V2NIMTeamType type) {
        List<V2NIMTeam> teamList = null;
        if (type == V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
            teamList = IMTeamDataCache.getInstance().getAllAdvancedTeams();
        } else if (type == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            teamList = IMTeamDataCache.getInstance().getAllNormalTeams();
        }
        return teamList;
    }

    @Override
    public void fetchTeamMemberList(String teamId, FetchCallback<List<V2NIMTeamMember>> callback) {
        IMTeamDataCache.getInstance().fetchTeamMemberList(teamId, callback);
    }

    @Override
    public void fetchTeamMember(String teamId, String account, FetchCallback<V2NIMTeamMember> callback) {
        IMTeamDataCache.getInstance().fetchTeamMember(teamId, account, callback);
    }

    @Override
    public List<V2NIMTeamMember> getTeamMemberList(String teamId) {
        return IMTeamDataCache.getInstance().getTeamMemberList(teamId);
    }

    @Override
    public V2NIMTeamMember getTeamMember(String teamId, String account) {
        return IMTeamDataCache.getInstance().getTeamMember(teamId, account);
    }
}

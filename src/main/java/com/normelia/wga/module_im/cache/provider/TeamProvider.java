/*
 * Declares team lookups in two forms. Some methods return a team, team list, member or member list
 * directly. The fetch methods deliver the same kind of value later through a FetchCallback.
 * Members are addressed by team id plus account.
 */
package com.normelia.wga.module_im.cache.provider;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

/**
 * 群资料与群成员的提供者：同步方法只读缓存，fetch 方法在缓存没有时向服务器获取
 */
public interface TeamProvider {

    void fetchTeamById(String teamId, FetchCallback<V2NIMTeam> callback);

    V2NIMTeam getTeamById(String teamId);

    List<V2NIMTeam> getAllTeams();

    List<V2NIMTeam> getAllTeamsByType(V2NIMTeamType type);

    void fetchTeamMemberList(String teamId, FetchCallback<List<V2NIMTeamMember>> callback);

    void fetchTeamMember(String teamId, String account, FetchCallback<V2NIMTeamMember> callback);

    List<V2NIMTeamMember> getTeamMemberList(String teamId);

    V2NIMTeamMember getTeamMember(String teamId, String account);
}

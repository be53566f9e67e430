// Stand-in for the yunxin chatkit 10.x (not served): teams, through the SDK's team service.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.params.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

public class TeamRepo {
    private static V2NIMTeamService service() {
        return NIMClient.getService(V2NIMTeamService.class);
    }

    public static void createTeam(V2NIMCreateTeamParams params, List<String> inviteeAccountIds, String postscript,
                                  V2NIMAntispamConfig antispamConfig, FetchCallback<V2NIMCreateTeamResult> callback) {
        // This stub ignores postscript and antispamConfig, while the chat kit passes both to the
        // SDK's team creation call.
        service().createTeam(params, inviteeAccountIds, callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void getTeamInfo(String teamId, FetchCallback<V2NIMTeam> callback) {
        service().getTeamInfo(teamId, callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    /** The callback gets the accounts that could not be added (empty when all were). */
    public static void inviteTeamMembers(String teamId, V2NIMTeamType teamType, List<String> accountIds,
                                         FetchCallback<List<String>> callback) {
        // This stub ignores teamType, while the chat kit passes it to the SDK's invite call.
        service().inviteMember(teamId, accountIds, callback::onSuccess,
                e -> callback.onError(e.getCode(), e.getDesc()));
    }

    /** The members of a team the logged-in account belongs to (one list whatever the team type). */
    public static void getTeamMemberList(String teamId, V2NIMTeamType teamType,
                                         FetchCallback<List<V2NIMTeamMember>> callback) {
        service().getTeamMemberList(teamId, callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }

    public static void getJoinedTeamList(FetchCallback<List<V2NIMTeam>> callback) {
        service().getJoinedTeamList(callback::onSuccess, e -> callback.onError(e.getCode(), e.getDesc()));
    }
}

// Stand-in for the NetEase IM SDK V2 (not served): teams and their members, served by the in-process IM server.
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2NIMTeamService {
    /** Invite modes of the teams created here (teams without an entry let members invite). */
    private static final Map<String, V2NIMTeamInviteMode> inviteModes = new HashMap<>();

    /** Creates a team owned by the logged-in account, with the known invitees as members. */
    public void createTeam(V2NIMCreateTeamParams params, List<String> inviteeAccountIds,
                           V2NIMSuccessCallback<V2NIMCreateTeamResult> success, V2NIMFailureCallback failure) {
        // The success or failure callback runs on the calling thread before this method returns,
        // while the SDK answers later and asynchronously, once its server replies; the same holds
        // for every method of this service.
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error == null && (params.getName() == null || params.getName().isEmpty())) {
            error = new V2NIMError(IMServer.CODE_ILLEGAL, "a team needs a name");
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        V2NIMTeam team;
        synchronized (server) {
            team = server.createTeam(params.getTeamType(), server.getAccount(), params.getName(), params.getAvatar(),
                    params.getServerExtension());
            if (params.getInviteMode() != null) {
                inviteModes.put(team.getTeamId(), params.getInviteMode());
            }
            if (inviteeAccountIds != null) {
                for (String account : inviteeAccountIds) {
                    if (server.getUser(account) != null) {
                        server.addTeamMember(team.getTeamId(), account);
                    }
                }
            }
        }
        success.onSuccess(new V2NIMCreateTeamResult(team));
    }

    /** The team, when the logged-in account is a member. */
    public void getTeamInfo(String teamId, V2NIMSuccessCallback<V2NIMTeam> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMTeam team = error == null ? server.getTeam(teamId) : null;
        if (error == null && (team == null || !server.isTeamMember(teamId, server.getAccount()))) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "not a member of team " + teamId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(team);
    }

    /**
     * Adds the accounts to the team (members join at once). The result lists the accounts that
     * could not be added (unknown accounts).
     */
    public void inviteMember(String teamId, List<String> inviteeAccountIds, V2NIMSuccessCallback<List<String>> success,
                             V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        V2NIMTeam team = error == null ? server.getTeam(teamId) : null;
        String me = server.getAccount();
        if (error == null && (team == null || !server.isTeamMember(teamId, me))) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "not a member of team " + teamId);
        }
        // Under the manager invite mode only the team owner passes this check, whereas in the SDK
        // team managers may invite as well.
        if (error == null && inviteModes.get(teamId) == V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_MANAGER
                && !me.equals(team.getOwnerAccountId())) {
            error = new V2NIMError(IMServer.CODE_NOT_LOGGED_IN, "only the owner may invite");
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        List<String> failed = new ArrayList<>();
        synchronized (server) {
            for (String account : inviteeAccountIds) {
                if (server.getUser(account) == null) {
                    failed.add(account);
                } else {
                    server.addTeamMember(teamId, account);
                }
            }
        }
        success.onSuccess(failed);
    }

    public void getJoinedTeamList(V2NIMSuccessCallback<List<V2NIMTeam>> success, V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(server.getJoinedTeams(server.getAccount()));
    }

    public void getTeamMemberList(String teamId, V2NIMSuccessCallback<List<V2NIMTeamMember>> success,
                                  V2NIMFailureCallback failure) {
        IMServer server = IMServer.get();
        V2NIMError error = server.checkLogin();
        if (error == null && !server.isTeamMember(teamId, server.getAccount())) {
            error = new V2NIMError(IMServer.CODE_NOT_FOUND, "not a member of team " + teamId);
        }
        if (error != null) {
            failure.onFailure(error);
            return;
        }
        success.onSuccess(server.getTeamMembers(teamId));
    }
}

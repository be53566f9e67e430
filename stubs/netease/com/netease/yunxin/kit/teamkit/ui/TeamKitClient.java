// Stand-in for the yunxin teamkit-ui 10.x (not served): the team kit's actions: create a team, invite members.
package com.netease.yunxin.kit.teamkit.ui;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.utils.TeamUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * registerRoutes adds three action routes to XKitRouter. The two create routes make a normal-type
 * team and differ only in the name suffix and invite mode. The invite route needs "team_teamId"
 * and a non-empty "selected_friends", otherwise it returns false. Each handler returns true once
 * it has issued the TeamRepo call, before any result arrives, and the observer, if given, hears
 * later from the callback. strings turns a list param into strings, dropping nulls; any other
 * value gives an empty list.
 */
public class TeamKitClient {
    public static void registerRoutes() {
        XKitRouter.registerRouter("imkit://team/createAdvancedTeam.action", new XKitRouter.RouterValue(
                "imkit://team/createAdvancedTeam.action",
                (url, params, observer) -> createTeam(params, observer, "群聊", V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_MANAGER)));
        XKitRouter.registerRouter("imkit://team/createNormalTeam.action", new XKitRouter.RouterValue(
                "imkit://team/createNormalTeam.action",
                (url, params, observer) -> createTeam(params, observer, "讨论组", V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_ALL)));
        XKitRouter.registerRouter("imkit://team/inviteJoinTeam.action", new XKitRouter.RouterValue(
                "imkit://team/inviteJoinTeam.action", (url, params, observer) -> {
                    Object teamId = params.get("team_teamId");
                    List<String> accounts = strings(params.get("selected_friends"));
                    if (teamId == null || accounts.isEmpty()) {
                        return false;
                    }
                    TeamRepo.inviteTeamMembers(String.valueOf(teamId), V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, accounts,
                            new FetchCallback<List<String>>() {
                                @Override
                                public void onSuccess(List<String> failed) {
                                    if (observer != null) {
                                        observer.onResult(new ResultInfo<>(failed, true));
                                    }
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    if (observer != null) {
                                        observer.onResult(new ResultInfo<>(null, false, new ErrorMsg(errorCode)));
                                    }
                                }
                            });
                    return true;
                }));
    }

    /** A team named "team_teamName", else after the chosen names, with "selected_friends" as members. */
    private static boolean createTeam(Map<String, Object> params, ResultObserver<Object> observer, String suffix,
                                      V2NIMTeamInviteMode inviteMode) {
        Object name = params.get("team_teamName");
        Object icon = params.get("team_teamIcon");
        V2NIMCreateTeamParams createParams = new V2NIMCreateTeamParams();
        createParams.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
        createParams.setInviteMode(inviteMode);
        createParams.setName(name != null ? String.valueOf(name)
                : TeamUtils.generateNameFromAccIdList(strings(params.get("contact_select_friends_name")), suffix));
        createParams.setAvatar(icon == null ? null : String.valueOf(icon));
        TeamRepo.createTeam(createParams, strings(params.get("selected_friends")), null, null,
                new FetchCallback<V2NIMCreateTeamResult>() {
                    @Override
                    public void onSuccess(V2NIMCreateTeamResult result) {
                        if (observer != null) {
                            observer.onResult(new ResultInfo<>(result, true));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (observer != null) {
                            observer.onResult(new ResultInfo<>(null, false, new ErrorMsg(errorCode)));
                        }
                    }
                });
        return true;
    }

    private static List<String> strings(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                if (o != null) {
                    list.add(String.valueOf(o));
                }
            }
        }
        return list;
    }
}

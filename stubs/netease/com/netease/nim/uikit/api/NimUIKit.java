// Stand-in for the old NetEase NIM UIKit (never published): the UIKit entry: login, user and team look-ups over the in-process IM (V2 services).
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimUIKit {
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();

    /** Logs in; the outcome goes to the callback (and to a callback set on the returned future). */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        final int[] code = {200};
        NIMClient.getService(V2NIMLoginService.class).login(loginInfo.getAccount(), loginInfo.getToken(),
                result -> {
                    if (callback != null) {
                        callback.onSuccess(loginInfo);
                    }
                },
                error -> {
                    code[0] = error.getCode();
                    if (callback != null) {
                        callback.onFailed(error.getCode());
                    }
                });
        return new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                // Abort never cancels anything in this stub; the login future of the NIM SDK
                // aborts the pending request.
                return false;
            }

            @Override
            public void setCallback(RequestCallback<LoginInfo> cb) {
                // This stub calls the callback at once with the outcome already held in code; the
                // NIM SDK keeps the callback and calls it later, when the login completes.
                if (code[0] == 200) {
                    cb.onSuccess(loginInfo);
                } else {
                    cb.onFailed(code[0]);
                }
            }
        };
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    /** User profiles from the IM server (null for unknown accounts). */
    public static class UserInfoProvider {
        public UserInfo getUserInfo(String account) {
            V2NIMUser user = IMServer.get().getUser(account);
            return user == null ? null : new User(user);
        }

        @SuppressWarnings("unchecked")
        public <T extends UserInfo> void getUserInfoAsync(String account, SimpleCallback<T> callback) {
            UserInfo info = getUserInfo(account);
            callback.onResult(info != null, (T) info, info != null ? 200 : IMServer.CODE_NOT_FOUND);
        }
    }

    public static class TeamProvider {
        public Team getTeamById(String teamId) {
            V2NIMTeam team = IMServer.get().getTeam(teamId);
            return team == null ? null : new TeamInfo(team);
        }
    }

    /** Registered observers; the in-process IM reports no team changes to the old UIKit. */
    public static class TeamChangedObservable {
        private final List<TeamDataChangedObserver> observers = new CopyOnWriteArrayList<>();

        public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
            if (register) {
                observers.add(observer);
            } else {
                observers.remove(observer);
            }
        }
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        User(V2NIMUser user) {
            account = user.getAccountId();
            name = user.getName();
            avatar = user.getAvatar();
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    private static final class TeamInfo implements Team {
        private final String id;
        private final String name;

        TeamInfo(V2NIMTeam team) {
            id = team.getTeamId();
            name = team.getName();
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): tells listeners when the profiles of users change.
package com.netease.yunxin.kit.chatkit.ui.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamUserManager {
    private static final TeamUserManager INSTANCE = new TeamUserManager();

    private final List<TeamUserChangedListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only profile changes reach the listeners here: this stub never calls onUsersAdd or
     * onUserDelete, while the kit's TeamUserManager also reports members joining and leaving a
     * team.
     */
    private final V2NIMUserListener userListener = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            List<String> accounts = new ArrayList<>();
            for (V2NIMUser user : users) {
                accounts.add(user.getAccountId());
            }
            for (TeamUserChangedListener l : listeners) {
                l.onUsersChanged(accounts);
            }
        }

        @Override
        public void onBlockListAdded(V2NIMUser user) {
        }

        @Override
        public void onBlockListRemoved(String accountId) {
        }
    };

    public static TeamUserManager getInstance() {
        return INSTANCE;
    }

    public void addMemberChangedListener(TeamUserChangedListener listener) {
        if (listeners.isEmpty()) {
            NIMClient.getService(V2NIMUserService.class).addUserListener(userListener);
        }
        listeners.add(listener);
    }

    public void removeMemberChangedListener(TeamUserChangedListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            NIMClient.getService(V2NIMUserService.class).removeUserListener(userListener);
        }
    }
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): changes of the users shown in team chats.
package com.netease.yunxin.kit.chatkit.ui.cache;

import java.util.List;

public interface TeamUserChangedListener {
    void onUsersChanged(List<String> accounts);

    void onUsersAdd(List<String> accounts);

    void onUserDelete(List<String> accounts);
}

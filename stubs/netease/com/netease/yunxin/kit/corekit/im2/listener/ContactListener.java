// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): listener for contact changes of the logged-in account.
package com.netease.yunxin.kit.corekit.im2.listener;

import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.List;

public interface ContactListener {
    void onContactChange(ContactChangeType changeType, List<? extends UserWithFriend> contactList);

    void onFriendAddApplication(FriendAddApplicationInfo friendApplication);

    void onFriendAddRejected(FriendAddApplicationInfo rejectionInfo);
}

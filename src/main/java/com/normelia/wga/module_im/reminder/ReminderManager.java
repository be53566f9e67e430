package com.normelia.wga.module_im.reminder;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType;
import com.netease.yunxin.kit.corekit.im2.listener.ContactListener;
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 未读提醒：各入口的未读数变化时通知登记的回调。
 * id 1 是通讯录的"申请通知"：待处理的好友申请数，收到申请或好友变化时重新统计。
 */
public class ReminderManager {

    public static final int ID_CONTACT = 1;

    private static final ReminderManager instance = new ReminderManager();

    private final List<UnreadNumChangedCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ReminderItem contactItem = new ReminderItem(ID_CONTACT);

    private final ContactListener contactListener = new ContactListener() {
        @Override
        public void onContactChange(ContactChangeType changeType, List<? extends UserWithFriend> contactList) {
            refreshContactUnreadNum();
        }

        @Override
        public void onFriendAddApplication(FriendAddApplicationInfo friendApplication) {
            refreshContactUnreadNum();
        }

        @Override
        public void onFriendAddRejected(FriendAddApplicationInfo rejectionInfo) {
        }
    };

    public static ReminderManager getInstance() {
        return instance;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        if (callbacks.isEmpty()) {
            ContactRepo.addContactListener(contactListener);
        }
        callbacks.add(callback);
        refreshContactUnreadNum();
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            ContactRepo.removeContactListener(contactListener);
        }
    }

    /**
     * 重新统计待处理的好友申请；查询失败（如未登录）时保持原数
     */
    public void refreshContactUnreadNum() {
        ContactRepo.getAddApplicationList(new FetchCallback<List<V2NIMFriendAddApplication>>() {
            @Override
            public void onSuccess(List<V2NIMFriendAddApplication> data) {
                updateContactUnreadNum(data == null ? 0 : data.size());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    public void updateContactUnreadNum(int unread) {
        contactItem.setUnread(unread);
        for (UnreadNumChangedCallback callback : callbacks) {
            callback.onUnreadNumChanged(contactItem);
        }
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}

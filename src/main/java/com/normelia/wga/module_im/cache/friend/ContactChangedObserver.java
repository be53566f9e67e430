package com.normelia.wga.module_im.cache.friend;

import java.util.List;

/**
 * 通讯录变动（好友、黑名单等）
 */
public interface ContactChangedObserver {

    /**
     * 增加和更新朋友
     *
     * @param accounts 存在新增或者更新的朋友的account
     */
    void onAddedOrUpdatedFriends(List<String> accounts);    // 包括新数据和更新的数据

    /**
     * 删除朋友
     *
     * @param accounts 删除的朋友的account
     */
    void onDeletedFriends(List<String> accounts);

    /**
     * 添加黑名单
     *
     * @param accounts 新增黑名单的account
     */
    void onAddUserToBlackList(List<String> accounts);

    /**
     * 从黑名单移除
     *
     * @param accounts 从黑名单移除的account
     */
    void onRemoveUserFromBlackList(List<String> accounts);
}

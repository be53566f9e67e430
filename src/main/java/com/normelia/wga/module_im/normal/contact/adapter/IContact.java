/*
 * Common view of a selectable contact: its kind from Type, an id, and the name shown in lists.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

public interface IContact {

    /**
     * 通讯录内容类型
     */
    public interface Type {
        int Friend = 1; // 好友
        int Team = 2; // 群
        int TeamMember = 3; // 成员
        int Msg = 4; // 系统消息
    }

    int getContactType();

    String getContactId();

    String getDisplayName();
}

/*
 * Extends RecentContact with two void methods that receive mail and OA unread counts.
 */
package com.netease.nim.uikit.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 扩展云信最近会话类的扩展接口
 */
public interface RecentContactN extends RecentContact {
    void getMailUnread(int mail);

    void getOaUnread(int oa);

}

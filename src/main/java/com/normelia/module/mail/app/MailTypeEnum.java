/*
 * Defines the int codes for mail categories, plus an annotation that limits parameters and fields
 * to those codes.
 */
package com.normelia.module.mail.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//邮箱类型:0 收件箱 1 未读邮件 2 已读邮件 3 星标邮件 4 已删除 5 垃圾箱 6 已发送 7草稿
public class MailTypeEnum {
    public static final int 收件箱 = 0;
    public static final int 未读邮件 = 1;
    public static final int 已读邮件 = 2;
    public static final int 星标邮件 = 3;
    public static final int 已删除邮件 = 4;
    public static final int 垃圾箱 = 5;
    public static final int 已发送邮件 = 6;
    public static final int 草稿 = 7;
    public static final int 未知 = 8;
    public static final int 全部 = -1;

    @IntDef({收件箱,
            未读邮件,
            已读邮件,
            星标邮件,
            已删除邮件,
            垃圾箱,
            已发送邮件,
            草稿, 未知, 全部})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MailType {
    }
}

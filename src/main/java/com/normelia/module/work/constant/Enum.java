/*
 * Holds fixed int and String codes as fields of annotation types kept only in source, so each
 * value is a compile-time constant usable in switch labels while any use of the types as
 * annotations is dropped at compile time. The same member names recur across the first three
 * groups.
 */
package com.normelia.module.work.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Enum {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocType {
        int Sent = 1;
        int Receive = 2;
        int OutInfo = 3;
        int ReferInfo = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocTypeStr {
        String Sent = "发文";
        String Receive = "收文";
        String OutInfo = "外发信息";
        String ReferInfo = "参阅信息";
    }

    /**
     * FileType alone adds All, which has no matching entry in DocType or DocTypeStr.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {
        String Sent = "sendfile";
        String Receive = "recvfile";
        String OutInfo = "infosendfile";
        String ReferInfo = "otherfile";
        String All = "all";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocItem {
        /**
         * NULL is 0, the same value an unset static int such as WorkData's docItem holds; the
         * codes then run from 1 to 25 without gaps.
         */
        int NULL = 0;
        int 待办 = 1;
        int 待阅 = 2;
        int 已发公文 = 3;
        int 已发信息 = 4;
        int 已收公文 = 5;
        int 已收信息 = 6;
        int 已阅文件 = 7;
        int 收藏夹 = 8;
        int 查询 = 9;
        int 签阅文件 = 10;
        int 审批中 = 11;
        int 最新文件 = 12;
        int 公文督办 = 13;
        int 参阅 = 14;
        int 已办文件 = 15;
        int 发文追踪 = 16;
        int 签阅意见 = 17;
        int 部门发文 = 18;
        int 主任文件 = 19;
        int 我的签办 = 20;
        int 主任退回 = 21;
        int 待办暂存 = 22;
        int 收文通知 = 23;
        int 公平竞争 = 24;
        int 原单位文件 = 25;
    }
}

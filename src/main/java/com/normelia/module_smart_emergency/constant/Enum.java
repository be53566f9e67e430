/*
 * Groups four sets of named constants, each held as fields of a nested annotation type so they can
 * be read as Enum.DocItem.X and so on without creating objects. DocItem numbers list categories
 * from 0 to 21, and DocType numbers four document kinds from 1 to 4. DocTypeStr gives a Chinese
 * label and FileType a lowercase key for those same four kinds under the same member names, and
 * FileType adds All. Fields of an annotation type are implicitly public static final, so every
 * value is a compile-time constant copied into the code that uses it.
 */
package com.normelia.module_smart_emergency.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 枚举
 */
public class Enum {

    /**
     * SOURCE retention drops the annotation from class files, but the int fields still work as
     * plain constants. Values run from 0 to 21 with no gaps or duplicates, and 0 is NULL.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocItem {
        /**
         * 空
         */
        int NULL = 0;
        /**
         * 待办
         */
        int  待办 = 1;
        /**
         * 待阅
         */
        int  待阅 = 2;
        /**
         * 已发公文
         */
        int  已发公文 = 3;
        /**
         * 已发信息
         */
        int 已发信息 = 4;
        /**
         * 已收公文
         */
        int 已收公文 = 5;
        /**
         * 已收信息
         */
        int 已收信息 = 6;
        /**
         * 已阅文件
         */
        int 已阅文件 = 7;
        /**
         * 收藏夹
         */
        int 收藏夹 = 8;
        /**
         * 查询
         */
        int 查询 = 9;
        /**
         * 签阅文件
         */
        int 签阅文件 = 10;
        /**
         * 审批中
         */
        int 审批中  = 11;
        /**
         * 最新文件
         */
        int 最新文件 = 12;
        /**
         * 公文督办
         */
        int 公文督办 = 13;
        /**
         * 参阅
         */
        int 参阅 = 14;
        /**
         * 已办文件
         */
        int 已办文件 = 15;
        /**
         * 发文追踪
         */
        int 发文追踪 = 16;
        /**
         * 签阅意见
         */
        int 签阅意见 = 17;
        /**
         * 部门发文
         */
        int 部门发文 = 18;
        /**
         * 主任文件
         */
        int 主任文件 = 19;
        /**
         * 我的签办
         */
        int 我的签办 = 20;
        /**
         * 主任退回
         */
        int 主任退回 = 21;
    }

    /**
     * Values run from 1 to 4, so 0 is never a DocType value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocType {

        /**
         * 发文
         */
        int  Sent = 1;
        /**
         * 收文
         */
        int  Receive = 2;
        /**
         * 外发信息
         */
        int OutInfo = 3;
        /**
         * 参阅信息
         */
        int ReferInfo = 4;

    }

    /**
     * The member names match DocType, so DocType.Sent (1) pairs with DocTypeStr.Sent by name only;
     * nothing here maps one to the other.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocTypeStr {

        /**
         * 发文
         */
        String  Sent = "发文";
        /**
         * 收文
         */
        String  Receive = "收文";
        /**
         * 外发信息
         */
        String OutInfo = "外发信息";
        /**
         * 参阅信息
         */
        String ReferInfo = "参阅信息";

    }

    /**
     * The same four names appear again, plus All, which has no DocType counterpart.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {

        /**
         * 发文
         */
        String  Sent = "sendfile";
        /**
         * 收文
         */
        String  Receive = "recvfile";
        /**
         * 外发信息
         */
        String OutInfo = "infosendfile";
        /**
         * 参阅信息
         */
        String ReferInfo = "otherfile";
        /**
         * 所有
         */
        String All = "all";
    }

}

/*
 * Groups the module's document constants as annotation types whose members are constants, so
 * parameters can carry these annotations and lint checks arguments against the allowed values.
 * FileType holds request-style keys, DocTypeStr the matching display labels, DocType integer
 * codes, and DocItem codes for the entries of a work list.
 */
package com.normelia.module.complaint.constant;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each annotation has SOURCE retention, so none of them reach the class files; only the constant
 * values do, and those are inlined where they are used.
 */
public class Enum {
    /**
     * 文件类型英文字符串
     */
    @StringDef({FileType.Receive, FileType.Sent, FileType.OutInfo, FileType.ReferInfo, FileType.All})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {
        // All is accepted by the StringDef alongside the four specific kinds, so a FileType value
        // may mean every kind rather than one.
        String All = "all";
        //收文
        String Receive = "recvfile";
        //发文
        String Sent = "sendfile";
        //外发信息
        String OutInfo = "infosendfile";
        //参阅信息
        String ReferInfo = "otherfile";
    }

    /**
     * 文件类型中文字符串
     */
    @StringDef({DocTypeStr.Receive, DocTypeStr.Sent, DocTypeStr.OutInfo, DocTypeStr.ReferInfo})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocTypeStr {
        //收文
        String Receive = "收文";
        //发文
        String Sent = "发文";
        //外发信息
        String OutInfo = "外发信息";
        //参阅信息
        String ReferInfo = "参阅信息";
    }

    /**
     * 文件类型
     */
    @IntDef({DocType.Receive, DocType.Sent, DocType.OutInfo, DocType.ReferInfo})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocType {
        //收文
        int Receive = 2;
        //发文
        int Sent = 1;
        //外发信息
        int OutInfo = 3;
        //参阅信息
        int ReferInfo = 4;
    }

    /**
     * 工作模块具体项的类型，如公文处理-> 已发公文
     */
    @IntDef({DocItem.公文督办, DocItem.已发公文, DocItem.待阅, DocItem.已发信息, DocItem.已收公文, DocItem.待办, DocItem.已阅文件, DocItem.收藏夹,
            DocItem.查询, DocItem.签阅文件, DocItem.审批中, DocItem.最新文件})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocItem {
        //待办文件
        int 待办 = 1;
        //待阅文件
        int 待阅 = 2;
        //已发公文
        int 已发公文 = 3;
        //已发信息
        int 已发信息 = 4;
        //已收公文
        int 已收公文 = 5;
        //已收信息
        int 已收信息 = 6;
        //已阅文件
        int 已阅文件 = 7;
        //收藏夹
        int 收藏夹 = 8;
        //查询
        int 查询 = 9;
        //签阅文件
        int 签阅文件 = 10;
        //审批中
        int 审批中 = 11;
        //最新文件
        int 最新文件 = 12;
        //公文督办
        int 公文督办 = 13;
    }
}

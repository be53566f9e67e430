/*
 * String constants whose values equal their own names, plus an empty source-retained ApproveType
 * annotation that declares no elements and so checks nothing by itself.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApproveTypeEnum {
    public static final String 发起的审批 = "发起的审批";
    public static final String 待我审批 = "待我审批";
    public static final String 待确认审批 = "待确认审批";
    public static final String 我已审批 = "我已审批";
    public static final String 已确认审批 = "已确认审批";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ApproveType {

    }
}

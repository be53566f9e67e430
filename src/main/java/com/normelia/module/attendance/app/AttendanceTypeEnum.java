/*
 * Seven string constants, each valued as its own name, with a source-retained AttendanceType
 * annotation that has no elements and so enforces no restriction on its own.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttendanceTypeEnum {
    public static final String 正常 = "正常";
    public static final String 迟到 = "迟到";
    public static final String 早退 = "早退";
    public static final String 请假 = "请假";
    public static final String 外勤 = "外勤";
    public static final String 未打卡 = "未打卡";
    public static final String 休息 = "休息";

    @Retention(RetentionPolicy.SOURCE)
    public @interface AttendanceType {

    }
}

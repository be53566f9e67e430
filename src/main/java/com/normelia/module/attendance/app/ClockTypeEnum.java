/*
 * Two groups of int codes, 201 to 203 and 101 to 103, each followed by an empty source-retained
 * annotation; the separate ranges keep the two groups from sharing a value.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClockTypeEnum {

    public static final int 定位中 = 201;
    public static final int 上班打卡 = 202;
    public static final int 下班打卡 = 203;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockType {

    }


    public static final int 未打卡 = 101;
    public static final int 已打上班卡 = 102;
    public static final int 已打下班卡 = 103;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClockButtonType {

    }


}

/*
 * Defines the fixed string codes for holiday types and the integer codes for request states, each
 * set tied to an annotation that lets lint flag an argument outside the listed values; with SOURCE
 * retention the annotations are dropped after compiling, so nothing is checked at runtime.
 */
package com.normelia.module.holiday.constant;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HolidayEnum {

    @StringDef({HolidayType.GQZDZWC, HolidayType.GBMDZWC, HolidayType.STBZ, HolidayType.FCJGB, HolidayType.LDGBHY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HolidayType {
        String GQZDZWC="GQZDZWC";
        String GBMDZWC="GBMDZWC";
        String STBZ="STBZ";
        String FCJGB="FCJGB";
        String LDGBHY="LDGBHY";


    }

    /**
     * LDGBHY holds the same string here as in HolidayType, so values taken from either set compare
     * equal with equals().
     */
    @StringDef({NewHolidayType.LDGBHY, NewHolidayType.LDGBWC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewHolidayType {
        String LDGBHY="LDGBHY";
        String LDGBWC="QSBBD";
    }

    /**
     * The codes are not contiguous (-3, -1, then 0 to 6, with -2 unused), so map them with a
     * switch rather than using one as an array index.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HolidayState.ZANCUN, HolidayState.SHENPIZHONG, HolidayState.TUIHUIZHONG, HolidayState.QUEURENTUIHUI,
            HolidayState.QUEURENTONGYI, HolidayState.TUIHUIJIESHU, HolidayState.SHENPIWANCHENG, HolidayState.DAISHENPI,
            HolidayState.CHEHUI})
    public @interface HolidayState{
//        申请状态 ----- 暂存0,审批中1,退回中2,确认退回-3,确认同意3,退回结束4,审批完成5,待审批6,撤回-1
          int ZANCUN=0;
          int SHENPIZHONG=1;
          int TUIHUIZHONG=2;
          int QUEURENTUIHUI=-3;
          int QUEURENTONGYI=3;
          int TUIHUIJIESHU=4;
          int SHENPIWANCHENG=5;
          int DAISHENPI=6;
          int CHEHUI=-1;

    }

}

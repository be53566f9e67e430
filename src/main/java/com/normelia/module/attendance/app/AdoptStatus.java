/*
 * Source-retained annotation holding the three int codes, 0 to 2, that ApproveBean matches against
 * isAdopt.
 */
package com.normelia.module.attendance.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdoptStatus {

    int 待确认审批 = 0;
    int 待确认通过 = 1;
    int 待确认不通过 = 2;

}

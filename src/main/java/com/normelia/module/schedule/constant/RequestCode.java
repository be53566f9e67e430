/*
 * Integer request codes 1 to 3 for the end-repeat, beizhu and repeat requests.
 */
package com.normelia.module.schedule.constant;

public class RequestCode {
    public static final int REQUEST_CODE_END_REPEAT = 0x01;
    public static final int REQUEST_CODE_BEIZHU = 0x02;
    public static final int REQUEST_CODE_REPEAT = 0x03;
}

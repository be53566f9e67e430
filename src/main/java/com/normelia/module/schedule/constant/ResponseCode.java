/*
 * Response codes 1 to 3, in a different order from RequestCode: repeat 1, end-repeat 2, beizhu 3.
 */
package com.normelia.module.schedule.constant;

public class ResponseCode {
    public static final int RESPONSE_CODE_END_REPEAT = 0x02;
    public static final int RESPONSE_CODE_BEIZHU = 0x03;
    public static final int RESPONSE_CODE_REPEAT = 0x01;

}

/*
 * Shifts a Date by whole days through Calendar, with a main method printing now, tomorrow and
 * yesterday.
 */
package com.normelia.module.holiday.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    // 增加天数,负数为减,默认返回带时分秒
    public static Date addDay(Date date, int day) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries overflow into month and year, so adding 1 to January 31 gives February
        // 1.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }



    public static void main(String[] args) {

        Date date = new Date();
        Date date2 = DateUtil.addDay(date, +1);
        Date date3 = DateUtil.addDay(date, -1);
        System.out.println("原时间：" + date);
        System.out.println("加一天：" + date2);

        System.out.println("减一天：" + date3);
    }
}

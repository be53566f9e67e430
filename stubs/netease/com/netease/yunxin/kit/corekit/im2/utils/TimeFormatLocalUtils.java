// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): short, locale-aware display of a message time.
package com.netease.yunxin.kit.corekit.im2.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatLocalUtils {
    /** "HH:mm" for today, "MM-dd HH:mm" for this year, else "yyyy-MM-dd". */
    public static String formatMillisecond(Context context, long time, Locale locale) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, locale == null ? Locale.getDefault() : locale).format(new Date(time));
    }
}

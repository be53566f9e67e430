// Stand-in for the yunxin alog library (not served): kit logging, to the Android log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String module, String tag, String msg) {
        Log.d(tag, module + ": " + msg);
    }
}

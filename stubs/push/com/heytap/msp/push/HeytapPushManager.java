// Stand-in for Heytap (OPPO) push's HeytapPushManager (vendor SDK, not served): no device push service here.
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

/** Start-up of the OPPO push client. This stand-in has no push service to register with. */
public class HeytapPushManager {
    private static final String TAG = "HeytapPush";

    public static void init(Context context, boolean needLog) {
        if (needLog) {
            Log.d(TAG, "push client started for " + context.getPackageName() + " (no push service)");
        }
    }
}

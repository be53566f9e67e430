// Stand-in for Honor push's HonorPushClient (vendor SDK, not served): no device push service here.
package com.hihonor.push.sdk;

import android.content.Context;
import android.util.Log;

/** Start-up of the Honor push client. This stand-in has no push service to register with. */
public class HonorPushClient {
    private static final String TAG = "HonorPush";
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /**
     * isAutoInitToken only changes the log; the Honor SDK would fetch a token.
     */
    public void init(Context context, boolean isAutoInitToken) {
        Log.d(TAG, "push client started for " + context.getPackageName()
                + (isAutoInitToken ? " (token requested; no push service)" : " (no push service)"));
    }
}

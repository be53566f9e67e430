// Stand-in for the yunxin common-ui kit 10.x (not served): whether the device has a connection.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class NetworkUtils {
    public static boolean isConnected() {
        Context context = IMKitClient.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

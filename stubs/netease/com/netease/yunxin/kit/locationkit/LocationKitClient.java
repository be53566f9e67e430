// Stand-in for the yunxin locationkit 10.x (not served): keeps the location config (the chat pages offer no location messages).
package com.netease.yunxin.kit.locationkit;

import android.content.Context;

public class LocationKitClient {
    private static LocationConfig config;

    public static void init(Context context, LocationConfig locationConfig) {
        config = locationConfig;
    }
}

/*
 * Exposes the fixed settings for the messaging SDK: an app key and a ServerAddresses object.
 */
package com.normelia.wga.module_im;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * 云信私有化部署的服务器地址与 AppKey
 */
public class PrivatizationConfig {

    private static final String APP_KEY = "YOUR_NIM_APP_KEY";
    private static final String LBS = "YOUR_NIM_LBS_ADDRESS";
    private static final String DEFAULT_LINK = "YOUR_NIM_LINK_ADDRESS";

    public static String getAppKey() {
        return APP_KEY;
    }

    public static ServerAddresses getServerAddresses() {
        // Each call builds a new ServerAddresses with only lbs and defaultLink set. Its other
        // fields keep their defaults.
        ServerAddresses addresses = new ServerAddresses();
        addresses.lbs = LBS;
        addresses.defaultLink = DEFAULT_LINK;
        return addresses;
    }
}

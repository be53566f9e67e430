// Stand-in for the yunxin common-ui kit 10.x (not served): the language the kits show.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import java.util.Locale;

public class AppLanguageConfig {
    private static final AppLanguageConfig INSTANCE = new AppLanguageConfig();

    public static AppLanguageConfig getInstance() {
        return INSTANCE;
    }

    /** The language given to the kit at init, else the context's. */
    public String getAppLanguage(Context context) {
        Locale locale = IMKitClient.getLocale();
        if (locale == null && context != null) {
            locale = context.getResources().getConfiguration().locale;
        }
        return (locale == null ? Locale.getDefault() : locale).getLanguage();
    }
}

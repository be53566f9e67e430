// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): initialises the in-process IM client and the kits, and logs in.
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.contactkit.ui.ContactKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.TeamKitClient;

import java.io.File;
import java.util.Locale;

public class IMKitClient {
    private static Context applicationContext;
    private static SDKOptions options;
    private static Locale locale;

    /** Keeps the options, loads the server's seed data and registers the kits' pages and actions. */
    public static synchronized void init(Context context, SDKOptions sdkOptions, Locale language) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = sdkOptions;
        locale = language;
        MiscService.cacheDir = new File(applicationContext.getCacheDir(), "nim");
        IMServer.get().seed();
        ChatKitClient.registerRoutes();
        TeamKitClient.registerRoutes();
        ContactKitClient.registerRoutes();
    }

    public static synchronized boolean hasInit() {
        return options != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static Locale getLocale() {
        return locale;
    }

    public static void login(String account, String token, V2NIMLoginOption loginOption, FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMLoginService.class).login(account, token,
                result -> callback.onSuccess(null),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    public static void logout(FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMLoginService.class).logout(
                result -> callback.onSuccess(null),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }

    public static void toggleNotification(boolean on) {
        NIMClient.toggleNotification(on);
    }
}

/*
 * Static holder for shared IM helpers. init keeps the application context and creates a team
 * provider, while the two observables are created on first request. getContext falls back to the
 * context from AppCache when init has not run, so the getters work whether or not init came first.
 */
package com.normelia.wga.module_im;

import android.content.Context;

import com.normelia.wga.module_im.cache.friend.ContactChangedObservable;
import com.normelia.wga.module_im.cache.provider.DefaultTeamProvider;
import com.normelia.wga.module_im.cache.provider.TeamProvider;
import com.normelia.wga.module_im.cache.user.UserInfoObservable;

/**
 * 模块内 UI 组件共用的数据提供者和变化通知
 */
public class IMUIKitImpl {

    private static Context context;
    private static TeamProvider teamProvider;
    private static UserInfoObservable userInfoObservable;
    private static ContactChangedObservable contactChangedObservable;

    public static void init(Context context) {
        // The application context is stored, not the one passed in, so the static field does not
        // keep an Activity alive.
        IMUIKitImpl.context = context.getApplicationContext();
        teamProvider = new DefaultTeamProvider();
    }

    public static TeamProvider getTeamProvider() {
        // The provider is created here if init has not run. A later init replaces it with a fresh
        // one.
        if (teamProvider == null) {
            teamProvider = new DefaultTeamProvider();
        }
        return teamProvider;
    }

    public static synchronized UserInfoObservable getUserInfoObservable() {
        if (userInfoObservable == null) {
            userInfoObservable = new UserInfoObservable(getContext());
        }
        return userInfoObservable;
    }

    public static synchronized ContactChangedObservable getContactChangedObservable() {
        if (contactChangedObservable == null) {
            contactChangedObservable = new ContactChangedObservable(getContext());
        }
        return contactChangedObservable;
    }

    private static Context getContext() {
        return context != null ? context : com.normelia.module.common.config.AppCache.getContext();
    }
}

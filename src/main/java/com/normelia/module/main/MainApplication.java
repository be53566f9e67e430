/*
 * Hooks into every activity's lifecycle to set up the IM module and keep its session logged in,
 * and sends the user to the login route when automatic IM login fails. onCreate registers one
 * callback object. Its created and started hooks skip the splash and login screens by substring
 * match on the class name, then call ImInit.init and imAutoLogin. imAutoLogin reads the saved
 * account and token, logs in only when IMUtils.needLogin asks for it, and hands the outcome to
 * loginEnd, which acts only on failure.
 */
package com.normelia.module.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.interfaces.IApplication;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.ImInit;
import com.normelia.wga.module_im.MainActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.utils.Preferences;
import com.orhanobut.logger.Logger;

import java.util.function.Function;
import java.util.function.Supplier;

public class MainApplication implements IApplication {

    @Override
    public void onCreate(BaseApplication application) {
        // The callback stays registered on the application, so it fires for the activities of
        // every module, not just this one.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.i("Main:onActivityCreated");

                String localClassName = activity.getClass().getName();
                // Only LoginActivity is excluded here, while onActivityStarted excludes every
                // class whose name contains the login package. Other login-package screens
                // therefore get ImInit.init when created but no auto login when started.
                if (localClassName != null && !localClassName.contains("com.normelia.module.main.SplashActivity")
                        && !localClassName.contains("com.normelia.module.main.login.LoginActivity")) {
                    //App初始化
                    ImInit.init(activity, MainActivity.class);

                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.i("Main:onActivityStarted");

                String localClassName = activity.getClass().getName();
                // This runs on every start, including a return from the background, so auto login
                // is checked again each time a non-splash, non-login activity becomes visible.
                if (localClassName != null && !localClassName.contains("com.normelia.module.main.SplashActivity")
                        && !localClassName.contains("com.normelia.module.main.login")) {
                    // 自动登录
                    imAutoLogin(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 自动登录
     */
    private void imAutoLogin(Activity activity) {
        //App初始化
        ImInit.init(activity, com.normelia.module.main.home.MainActivity.class);

        // Both values must be non-empty. If either is missing, nothing happens: no login and no
        // redirect.
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // When the IM client reports no login is needed, the session is treated as valid and
            // loginEnd(true) is called, which changes nothing.
            if (IMUtils.needLogin()) {
                IMUtils.login(account, token, new FetchCallback<Void>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The error code is discarded; only the message is logged before the
                        // logout path is forced.
                        Log.i("自动登录信息：", errorMsg);
                        loginEnd(false);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        loginEnd(true);
                    }
                });
            } else {
                loginEnd(true);
            }
        }
    }

    /**
     * 登录完成
     */
    private void loginEnd(boolean success) {
        // Only failure has an effect. It closes all open activities, opens /main/login with
        // kickOut set to true, and runs IMUtils.logout through the function argument.
        if (!success) {
            // ConfigUtils.getToken() is passed straight to finishAllActivities. The postcard is
            // built inside the Supplier, so the route is created only when finishAllActivities
            // calls get().
            BaseApplication.finishAllActivities(ConfigUtils.getToken(), new Supplier<Postcard>() {
                @Override
                public Postcard get() {
                    return ARouter.getInstance()
                            .build("/main/login")
                            .withBoolean("kickOut", true);
                }
            }, new Function<Void, Void>() {
                @Override
                public Void apply(Void unused) {
                    IMUtils.logout();
                    return null;
                }
            });
        }
    }
}

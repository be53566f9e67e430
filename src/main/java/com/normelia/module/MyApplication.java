/*
 * Sets up process-wide state when the app starts. attachBaseContext installs MultiDex before
 * anything else runs. onCreate stores the context and the options in AppCache, then lets the base
 * class start, then initialises ARouter and records a persisted "need_init" flag. Last, it starts
 * the Honor and OPPO push clients, but only inside the main process.
 */
package com.normelia.module;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.config.AppCache;
import com.normelia.module.common.config.AppOptions;
import com.normelia.module.common.exception.GlobalCrashHandler;
import com.normelia.module.common.utils.CommUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * App 入口
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Context and options are stored before super.onCreate(), so they are already in place
        // while the base class does its own startup.
        AppCache.setContext(this);
        AppCache.setOptions(getOptions());
        super.onCreate();
        //初始化 ARouter
        initARouter();

        //标记需要初始化
        SPUtils.getInstance().put("need_init", true);
        // Push setup runs last, after routing is ready and the flag has been written.
        initPush();

    }

    private void initPush() {
        //荣耀推送
        if(NIMUtil.isMainProcess(this)){
            // The Honor push client starts only when NIMUtil reports the main process, so any
            // other process of the app skips this registration.
            HonorPushClient.getInstance().init(this,true);
        }

        // The OPPO client gets the same main-process check; the two checks are separate but give
        // the same answer.
        if (NIMUtil.isMainProcess(this)) {
            //OPPO推送
            HeytapPushManager.init(this, true);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed after the base context is attached and before onCreate, so
        // classes from secondary dex files can be loaded by then.
        MultiDex.install(this);
    }

    /**
     * 初始化 ARouter
     */
    private void initARouter() {
        // Debug mode and logging are switched on only in debug builds, and they must be set before
        // ARouter.init.
        if (AppUtils.isAppDebug()) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }

    /**
     * Asks ActivityManager for the running processes and returns true only if one entry has this
     * process's pid and is named after the package, which is the default main-process name;
     * otherwise it returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置 Crash 捕获
     */
    public void initCrash() {
        // Bugly crash reporting starts only in non-debug builds; the final false turns off Bugly's
        // own debug mode.
        if (!AppUtils.isAppDebug()) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    /**
     * 设置异常处理程序，用于捕获并处理未捕获的异常
     */
    private void setupExceptionHandler() {
        // Replaces the uncaught-exception handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(new GlobalCrashHandler());
    }

    /**
     * 全局配置
     */
    private AppOptions getOptions() {
        // The options carry only the cache directory, which CommUtils resolves against this
        // context.
        AppOptions options = new AppOptions();
        options.appCacheDir = CommUtils.getAppCacheDir(this);
        return options;
    }

}

/*
 * Handles a banned-account notification by passing three things to
 * BaseApplication.finishAllActivities: the current token, a supplier of the login-page route
 * carrying the FORBIDDEN flag, and a function that calls IMUtils.logout. The content string is
 * never read.
 */
package com.normelia.wga.module_im.common.handle.notification.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.common.handle.notification.INotificationHandle;
import com.normelia.wga.module_im.utils.IMUtils;

/**
 * 用户被封禁（id 5）：注销并回到登录页，登录页提示账号已禁用
 */
public class BannedUserHandle implements INotificationHandle {

    private static final BannedUserHandle instance = new BannedUserHandle();

    public static BannedUserHandle getInstance() {
        return instance;
    }

    @Override
    public void handle(String content) {
        BaseApplication.finishAllActivities(ConfigUtils.getToken(),
                () -> ARouter.getInstance().build("/main/login").withString("FORBIDDEN", "FORBIDDEN"),
                unused -> {
                    IMUtils.logout();
                    // The null return only satisfies the function type this lambda is passed as.
                    return null;
                });
    }
}

/*
 * Handles a password-changed notification. It parses the content as JSON and reads its optional
 * msg field. It then passes BaseApplication.finishAllActivities the current token, a login-page
 * route flagged with resetPassword that carries the message, and a function that calls
 * IMUtils.logout.
 */
package com.normelia.wga.module_im.common.handle.notification.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.common.handle.notification.INotificationHandle;
import com.normelia.wga.module_im.utils.IMUtils;

/**
 * 密码已被修改（id 6）：注销并回到登录页，登录页显示通知里的提示
 */
public class ChangePwdHandle implements INotificationHandle {

    private static final ChangePwdHandle instance = new ChangePwdHandle();

    public static ChangePwdHandle getInstance() {
        return instance;
    }

    @Override
    public void handle(String content) {
        // The content must be a JSON object. Malformed text makes parseObject throw before any
        // logout is started.
        JSONObject object = JSON.parseObject(content);
        // When msg is absent, the fixed text below is shown on the login page instead.
        String msg = object.getString("msg");
        BaseApplication.finishAllActivities(ConfigUtils.getToken(),
                () -> ARouter.getInstance().build("/main/login")
                        .withBoolean("resetPassword", true)
                        .withString("resetPasswordMsg", msg != null ? msg : "您的密码已被修改，请重新登录"),
                unused -> {
                    IMUtils.logout();
                    return null;
                });
    }
}

/*
 * Runs when the application is created, through IApplication. Its single step calls
 * ConversationConfig.init, and the application argument is not used.
 */
package com.normelia.wga.module_im;

import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.interfaces.IApplication;
import com.normelia.wga.module_im.config.ConversationConfig;

/**
 * IM 模块初始化。云信 SDK 本身在首个页面打开时由 ImInit 初始化（见 MainApplication、SplashActivity）；
 * 这里只注册不依赖 SDK 的界面配置，使会话列表显示前配置已生效。
 */
public class IMApplication implements IApplication {

    @Override
    public void onCreate(BaseApplication application) {
        // 会话列表：点击跳转、隐藏标题栏、自定义 ViewHolder
        ConversationConfig.init();
    }
}

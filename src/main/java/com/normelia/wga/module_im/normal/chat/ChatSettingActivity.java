package com.normelia.wga.module_im.normal.chat;

/**
 * 单聊设置页面（路由 imkit://chat/setting.page）：消息提醒、置顶等
 */
public class ChatSettingActivity extends com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity {
}

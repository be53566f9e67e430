package com.normelia.wga.module_im.normal.chat;

/**
 * 群聊页面（路由 imkit://chat/teamChat.page，参数 chat_account_id 为群 id）。界面配置由 ImInit.initMenu 设置的 ChatUIConfig 提供。
 */
public class ChatTeamActivity extends com.netease.yunxin.kit.chatkit.ui.normal.page.ChatTeamActivity {
}

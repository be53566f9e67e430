package com.normelia.wga.module_im.normal.chat.p2p;

/**
 * 单聊页面（路由 imkit://chat/p2pChat.page，参数 chat_account_id）。界面配置由 ImInit.initMenu 设置的 ChatUIConfig 提供。
 */
public class ChatP2PActivity extends com.netease.yunxin.kit.chatkit.ui.normal.page.ChatP2PActivity {
}

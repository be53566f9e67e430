package com.normelia.wga.module_im.ps;

import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatP2PActivity;

/**
 * 公安待办等应用账号的单聊页面（路由 imkit://ps/p2p/Chat.page，参数同单聊）
 */
public class PSChatP2PActivity extends ChatP2PActivity {
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): the app's customisations of the chat pages.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;

public class ChatUIConfig {
    public IChatViewCustom chatViewCustom;
    public IChatInputMenu chatInputMenu;
    public IChatPopMenu chatPopMenu;
}

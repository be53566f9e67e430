// Stand-in for the yunxin chatkit-ui 10.x (not served): customises the layout of a chat page once it is built.
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;

public interface IChatViewCustom {
    void customizeChatLayout(IChatView chatView);
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): customises the menu a long press on a message shows.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.List;

public interface IChatPopMenu {
    List<PluginAction> customizePopMenu(List<PluginAction> defaultMenu, ChatMessageBean messageBean);

    /** Whether the kit's own entries (copy) are offered. */
    default boolean showDefaultPopMenu() {
        return true;
    }
}

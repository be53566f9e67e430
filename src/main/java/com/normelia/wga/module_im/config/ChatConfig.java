/*
 * Builds a chat-screen UI configuration whose layout hook recolours the title bar (title text,
 * background, and the back and action icons) from the module's colour resources, then installs it
 * on ChatKitClient. The colours apply only to chat layouts that the kit customizes through this
 * hook.
 */
package com.normelia.wga.module_im.config;

import android.widget.ImageView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.normelia.module.common.utils.ColorUtils;
import com.normelia.wga.module_im.R;

/**
 * 会话界面配置
 */
public class ChatConfig {
    public ChatConfig() {
    }

    public static void init() {
        ChatUIConfig config = new ChatUIConfig();
        // The hook receives the chat view and only changes its BackTitleBar. It leaves the message
        // content as it is.
        config.chatViewCustom = new IChatViewCustom() {
            @Override
            public void customizeChatLayout(IChatView view) {
                BackTitleBar titleBar = view.getTitleBar();
                ImageView backImageView = titleBar.getBackImageView();
                ImageView actionImageView = titleBar.getActionImageView();
                titleBar.getTitleTextView().setTextColor(ColorUtils.getColor(R.color.im_color_toolbar_text));
                titleBar.setBackgroundColor(ColorUtils.getColor(R.color.im_color_toolbar_bg));
                // The colour filter tints the icon images, so the back and action icons share the
                // toolbar icon colour.
                backImageView.setColorFilter(ColorUtils.getColor(R.color.im_color_toolbar_icon));
                actionImageView.setColorFilter(ColorUtils.getColor(R.color.im_color_toolbar_icon));
            }
        };
        // The config is handed to the client only after the hook is set, so the client receives it
        // complete.
        ChatKitClient.setChatUIConfig(config);
    }
}

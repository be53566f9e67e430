/*
 * Sets up the local conversation list: it hides the built-in title bar, supplies a custom
 * view-holder factory, and routes clicks through ConversationManager, then installs the config on
 * LocalConversationKitClient. A tap on a row and a tap on its avatar both go to the same handler's
 * onItemClick. Long presses on the row or the avatar fall back to the interface defaults.
 */
package com.normelia.wga.module_im.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.conversationkit.local.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.local.ui.LocalConversationKitClient;
import com.netease.yunxin.kit.conversationkit.local.ui.LocalConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.normelia.wga.module_im.common.ConversationManager;
import com.normelia.wga.module_im.normal.page.viewholder.IMViewHolderFactory;

/**
 * 回话列表配置
 * 可以设置回话列表的样式，如隐藏标题栏等
 */
public class ConversationConfig {
    public ConversationConfig() {
    }

    public static void init() {
        LocalConversationUIConfig config = new LocalConversationUIConfig();
        config.itemClickListener = new ItemClickListener() {
            //自定义跳转逻辑
            @Override
            public boolean onClick(@NonNull Context context, @NonNull ConversationBean conversation, int position) {
                // ConversationManager picks a handler from the context, conversation and position.
                // The handler's boolean result is passed back to the kit unchanged.
                return ConversationManager.getHandle(context, conversation, position).onItemClick(context, conversation, position);
            }

            @Override
            public boolean onLongClick(@NonNull Context context, @NonNull ConversationBean conversation, int position) {
                return ItemClickListener.super.onLongClick(context, conversation, position);
            }

            @Override
            public boolean onAvatarClick(@NonNull Context context, @NonNull ConversationBean conversation, int position) {
                // Avatar taps reuse the row handler's onItemClick, so changing row-tap behaviour
                // also changes avatar taps.
                return ConversationManager.getHandle(context, conversation, position).onItemClick(context, conversation, position);
            }

            @Override
            public boolean onAvatarLongClick(@NonNull Context context, @NonNull ConversationBean conversation, int position) {
                return ItemClickListener.super.onAvatarLongClick(context, conversation, position);
            }
        };
        config.showTitleBar = false;  // 不显示自带的标题栏
        config.conversationFactory = new IMViewHolderFactory();// 自定义ViewHolder
        LocalConversationKitClient.setConversationUIConfig(config);
    }
}

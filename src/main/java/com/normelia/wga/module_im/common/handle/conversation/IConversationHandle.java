package com.normelia.wga.module_im.common.handle.conversation;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

/**
 * 会话列表点击处理：按会话对象打开对应页面
 */
public interface IConversationHandle {
    /**
     * @return true 表示已处理
     */
    boolean onItemClick(Context context, ConversationBean data, int position);
}

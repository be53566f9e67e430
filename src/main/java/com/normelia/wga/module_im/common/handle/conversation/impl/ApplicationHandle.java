/*
 * Opens the module page mapped to an application account's conversation. The target id is taken
 * from the conversation id and looked up with ConversationManager.getRouterPath. When no path is
 * mapped, onItemClick returns false and leaves the unread count untouched. Otherwise it clears the
 * unread count, navigates through ARouter and returns true.
 */
package com.normelia.wga.module_im.common.handle.conversation.impl;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.normelia.wga.module_im.common.ConversationManager;
import com.normelia.wga.module_im.common.handle.conversation.IConversationHandle;
import com.normelia.wga.module_im.utils.IMUtils;

/**
 * 应用账号的会话：清除未读后打开该应用的模块入口页
 */
public class ApplicationHandle implements IConversationHandle {

    /**
     * The handler holds no state, so one shared instance serves every click.
     */
    private static final ApplicationHandle instance = new ApplicationHandle();

    public static ApplicationHandle getInstance() {
        return instance;
    }

    @Override
    public boolean onItemClick(Context context, ConversationBean data, int position) {
        String id = V2NIMConversationIdUtil.conversationTargetId(data.getConversationId());
        String router = ConversationManager.getRouterPath(id);
        if (router == null) {
            return false;
        }
        IMUtils.clearUnreadCountById(data.getConversationId());
        ARouter.getInstance().build(router).withBoolean("/im/Main", true).navigation(context);
        return true;
    }
}

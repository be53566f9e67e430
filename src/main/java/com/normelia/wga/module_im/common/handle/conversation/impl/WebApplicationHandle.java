/*
 * Opens the web page for a web-application account's conversation. The target id is mapped to a
 * sysCode through ConversationManager.getWebApp(), and the unread count is cleared. The current
 * CMPUser's auth links are then scanned for the first one with that sysCode, and its name, URL,
 * type id and client id go to WebActivity.start.
 */
package com.normelia.wga.module_im.common.handle.conversation.impl;

import android.content.Context;

import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.normelia.module.common.activity.WebActivity;
import com.normelia.module.common.entity.LinkResBean;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.common.ConversationManager;
import com.normelia.wga.module_im.common.handle.conversation.IConversationHandle;
import com.normelia.wga.module_im.utils.IMUtils;

/**
 * Web 应用账号的会话：清除未读后以当前用户授权信息里同一 sysCode 的链接打开网页
 */
public class WebApplicationHandle implements IConversationHandle {

    private static final WebApplicationHandle instance = new WebApplicationHandle();

    public static WebApplicationHandle getInstance() {
        return instance;
    }

    @Override
    public boolean onItemClick(Context context, ConversationBean data, int position) {
        String id = V2NIMConversationIdUtil.conversationTargetId(data.getConversationId());
        String sysCode = ConversationManager.getWebApp().get(id);
        // The unread count is cleared before any check, so it is cleared even when no page opens
        // below.
        IMUtils.clearUnreadCountById(data.getConversationId());
        CMPUser user = ConfigUtils.getCMPUser();
        // Any missing piece ends the handling here. It still returns true, so the click counts as
        // handled although nothing opens.
        if (sysCode == null || user == null || user.getAuthInfo() == null || user.getAuthInfo().getLinks() == null) {
            return true;
        }
        for (LinkResBean bean : user.getAuthInfo().getLinks()) {
            // equals is called on sysCode, which is non-null here, so a link whose sysCode is null
            // simply does not match. Only the first matching link is opened.
            if (sysCode.equals(bean.getSysCode())) {
                WebActivity.start(context, bean.getName(), bean.getAppUrl(), sysCode, bean.getTypeId(), bean.getClientId());
                break;
            }
        }
        return true;
    }
}

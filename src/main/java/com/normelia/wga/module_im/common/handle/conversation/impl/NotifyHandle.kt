/*
 * Handles a tap on a conversation list item: it clears that conversation's unread count, routes to
 * the P2P chat page with the item's own parameter key and value, and returns true to mark the
 * click as handled.
 */
package com.normelia.wga.module_im.common.handle.conversation.impl

import android.content.Context

import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.normelia.wga.module_im.common.handle.conversation.IConversationHandle
import com.normelia.wga.module_im.constant.IMRouterConstant.PATH_PS_P2P_CHAT_PAGE
import com.normelia.wga.module_im.utils.IMUtils

object NotifyHandle: IConversationHandle {
    override fun onItemClick(context: Context?, data: ConversationBean?, position: Int): Boolean {
        // data and context are both dereferenced with !!, so a null item or context throws instead
        // of navigating.
        IMUtils.clearUnreadCountById(data!!.conversationId)
        // nav to chat
        XKitRouter.withKey(PATH_PS_P2P_CHAT_PAGE)
            .withParam(data.paramKey, data.param)
            .withContext(context!!)
            .navigate()
        return true
    }
}

/*
 * A convenience base for V2NIMLocalConversationListener. It overrides every callback with an empty
 * body, so a subclass overrides only the events it cares about and ignores the rest. Being
 * abstract, it can be used only through a subclass.
 */
package com.normelia.wga.module_im.normal.page.listener;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;

import java.util.List;

public abstract class IMConversationListener implements V2NIMLocalConversationListener {

    @Override
    public void onConversationCreated(V2NIMLocalConversation conversation) {

    }

    @Override
    public void onConversationDeleted(List<String> conversationIds) {

    }

    @Override
    public void onConversationChanged(List<V2NIMLocalConversation> conversationList) {

    }

    @Override
    public void onUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {

    }

    @Override
    public void onConversationReadTimeUpdated(String conversationId, long readTime) {

    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncFinished() {

    }

    /**
     * Sync failures are silently ignored unless a subclass overrides this.
     */
    @Override
    public void onSyncFailed(V2NIMError error) {

    }

}

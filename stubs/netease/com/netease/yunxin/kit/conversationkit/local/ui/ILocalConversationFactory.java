// Stand-in for the yunxin localconversationkit-ui 10.x (not served): builds the items and view holders of the conversation list.
package com.netease.yunxin.kit.conversationkit.local.ui;

import android.view.ViewGroup;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

public interface ILocalConversationFactory {
    ConversationBean CreateBean(V2NIMLocalConversation conversation);

    int getItemViewType(ConversationBean data);

    BaseViewHolder<ConversationBean> createViewHolder(ViewGroup parent, int viewType);
}

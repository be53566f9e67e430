/*
 * Supplies the conversation kit with beans and view holders. CreateBean tags each local
 * conversation with a chat route, a view type and the target id extracted from its conversation
 * id, and createViewHolder maps those view types back to holders. P2P conversations get type 1 and
 * the p2pChat route. Team and super-team conversations get type 2 and the teamChat route. Any
 * other type keeps the plain bean. Type 3 produces the kit's header holder.
 */
package com.normelia.wga.module_im.normal.page.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.ILocalConversationFactory;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.local.ui.normal.viewholder.ConversationHeaderViewHolder;
import com.normelia.wga.module_im.databinding.ImConversationViewHolderBinding;

public class IMViewHolderFactory implements ILocalConversationFactory {

    @Override
    public ConversationBean CreateBean(V2NIMLocalConversation conversation) {
        // This plain bean is returned only for types that are neither P2P nor team; the two
        // branches build their own beans.
        ConversationBean bean = new ConversationBean(conversation);
        if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            // 用户
            return new ConversationBean(
                    conversation,
                    "imkit://chat/p2pChat.page",
                    1,
                    "chat_account_id",
                    V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        } else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM ||
                conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            // 群组
            return new ConversationBean(
                    conversation,
                    "imkit://chat/teamChat.page",
                    2,
                    "chat_account_id",
                    V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        }
        return bean;
    }

    @Override
    public int getItemViewType(ConversationBean bean) {
        // The type stored by CreateBean decides the holder directly, so a route/type pair must
        // stay consistent with createViewHolder.
        return bean.viewType;
    }

    @Override
    public BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3：头部，2：群组，其余：单聊
        if (viewType == 3) {
            LocalConversationHeaderLayoutBinding viewBinding =
                    LocalConversationHeaderLayoutBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            // The header uses the kit's own layout and holder instead of this module's binding.
            return new ConversationHeaderViewHolder(viewBinding);
        } else if (viewType == 2) {
            ImConversationViewHolderBinding viewBinding =
                    ImConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
            // Team rows share this module's row layout with P2P rows but use the team holder.
            return new ConversationTeamViewHolder(viewBinding);
        }
        ImConversationViewHolderBinding viewBinding =
                ImConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        // Every type other than 3 and 2, including 1 and whatever a plain bean carries, gets the
        // P2P holder.
        return new ConversationP2PViewHolder(viewBinding);
    }
}

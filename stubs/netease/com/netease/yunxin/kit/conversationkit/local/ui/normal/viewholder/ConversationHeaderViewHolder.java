// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the header row of the conversation list.
package com.netease.yunxin.kit.conversationkit.local.ui.normal.viewholder;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

public class ConversationHeaderViewHolder extends BaseViewHolder<ConversationBean> {
    public ConversationHeaderViewHolder(LocalConversationHeaderLayoutBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
    }
}

// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the default row of a conversation: avatar, name, last message, time, unread count.
package com.netease.yunxin.kit.conversationkit.local.ui.normal.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.utils.TimeFormatLocalUtils;

public class ConversationViewHolder extends BaseViewHolder<ConversationBean> {
    private final LocalConversationViewHolderBinding binding;

    public ConversationViewHolder(LocalConversationViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        binding.nameTv.setText(data.getConversationName());
        binding.avatarView.setData(data.infoData.getAvatar(), data.getAvatarName(),
                AvatarColor.avatarColor(data.getTargetId()));
        V2NIMLastMessage last = data.infoData.getLastMessage();
        binding.messageTv.setText(last == null || last.getText() == null ? "" : last.getText());
        binding.timeTv.setText(TimeFormatLocalUtils.formatMillisecond(binding.getRoot().getContext(),
                data.getLastMsgTime(), IMKitClient.getLocale()));
        int unread = data.infoData.getUnreadCount();
        binding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.muteIv.setVisibility(data.infoData.isMute() ? View.VISIBLE : View.GONE);
        binding.aitTv.setVisibility(View.GONE);
    }
}

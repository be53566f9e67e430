/*
 * Binds the shared part of a conversation row from a ConversationBean: last message text,
 * formatted time, unread badge and mute icon. Subclasses use the protected viewBinding to fill in
 * the name and avatar and rely on this method for the rest.
 */
package com.normelia.wga.module_im.normal.page.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.yunxin.kit.common.ui.utils.AppLanguageConfig;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.utils.TimeFormatLocalUtils;
import com.normelia.wga.module_im.databinding.ImConversationViewHolderBinding;

import java.util.Locale;

/**
 * 会话列表行的公共部分：最后一条消息、时间、未读数、免打扰。名称与头像由子类绑定。
 */
public class ConversationBaseViewHolder extends BaseViewHolder<ConversationBean> {

    protected ImConversationViewHolderBinding viewBinding;

    public ConversationBaseViewHolder(ImConversationViewHolderBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        V2NIMLocalConversation conversation = data.infoData;
        V2NIMLastMessage lastMessage = conversation.getLastMessage();
        // A missing last message or missing text shows an empty string, which also clears text
        // left from a recycled row.
        viewBinding.messageTv.setText(lastMessage != null && lastMessage.getText() != null ? lastMessage.getText() : "");
        // A time of 0 or less hides the time view instead of formatting it.
        if (data.getLastMsgTime() > 0) {
            viewBinding.timeTv.setVisibility(View.VISIBLE);
            viewBinding.timeTv.setText(TimeFormatLocalUtils.formatMillisecond(
                    viewBinding.getRoot().getContext(),
                    data.getLastMsgTime(),
                    new Locale(AppLanguageConfig.getInstance().getAppLanguage(IMKitClient.getApplicationContext()))));
        } else {
            viewBinding.timeTv.setVisibility(View.GONE);
        }
        int unread = conversation.getUnreadCount();
        if (unread > 0) {
            viewBinding.unreadTv.setVisibility(View.VISIBLE);
            // Caps the badge text: 150 unread shows "99+", while 7 shows "7".
            viewBinding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            viewBinding.unreadTv.setVisibility(View.GONE);
        }
        viewBinding.muteIv.setVisibility(conversation.isMute() ? View.VISIBLE : View.GONE);
        // The mention marker is always hidden here.
        viewBinding.aitTv.setVisibility(View.GONE);
    }
}

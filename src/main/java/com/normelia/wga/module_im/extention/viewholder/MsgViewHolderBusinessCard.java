/*
 * Renders a business card message: it inflates its own layout into the message container, shows
 * the card's avatar and name, and opens the contact's profile when tapped. The bubble options come
 * from NoneBackgroundOptions.
 */
package com.normelia.wga.module_im.extention.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.normelia.module.common.config.AppCache;
import com.normelia.wga.module_im.activity.UserProfileActivity;
import com.normelia.wga.module_im.databinding.ImMessageItemBusinesscardBinding;
import com.normelia.wga.module_im.extention.BusinessCardAttachment;
import com.normelia.wga.module_im.extention.options.NoneBackgroundOptions;

/**
 * 名片消息解析
 */
public class MsgViewHolderBusinessCard extends NormalChatBaseMessageViewHolder {


    private ImMessageItemBusinesscardBinding binding;

    public MsgViewHolderBusinessCard(@NonNull ChatBaseMessageViewHolderBinding binding, int messageViewType) {
        super(binding, messageViewType);
    }

    @Override
    protected void addViewToMessageContainer() {
        // Attaches the inflated layout to the container and keeps its binding; bindData uses that
        // binding, so this must have run first.
        binding = ImMessageItemBusinesscardBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
        super.bindData(currentMessage, preMessage);
        this.currentMessage = currentMessage;
        // The cast throws if the message holds another attachment type, and a null attachment
        // returns early, leaving the views showing what they showed before.
        BusinessCardAttachment cardAttachment = (BusinessCardAttachment) currentMessage.getMessageData().getAttachment();
        if (cardAttachment == null) return;

        String name = cardAttachment.getUsername();
        String account = cardAttachment.getAccount();
        // The avatar is loaded by account even when account is null.
        binding.imageViewHeader.loadBuddyAvatar(account);
        // Name wins over account, and with both null the text is left as it was.
        if (name != null) {
            binding.tvUserName.setText(name);
        } else if (account != null) {
            binding.tvUserName.setText(account);
        }

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // account is the value captured at bind time, so a card without an account only
                // shows a toast.
                if (account == null) {
                    ToastUtils.showShort("名片不存在");
                } else {

                    // Starts the profile with the context from AppCache rather than this view's
                    // context.
                    UserProfileActivity.start(AppCache.getContext(), account, null);
                }
            }
        });
    }

    @Override
    protected ChatMessageViewHolderUIOptions provideUIOptions(ChatMessageBean messageBean) {
        ChatMessageViewHolderUIOptions uiOptions = super.provideUIOptions(messageBean);
        return NoneBackgroundOptions.getOptions(uiOptions);
    }

}

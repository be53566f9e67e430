// Stand-in for the yunxin chatkit-ui 10.x (not served): the frame of a message row (avatar, name, time, bubble); subclasses fill the bubble.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.CommonUIOption;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.utils.TimeFormatLocalUtils;

public class NormalChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    /** Messages further apart than this get a time line. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final ViewGroup parent;
    protected final int type;
    protected ChatMessageBean currentMessage;

    public NormalChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
        parent = binding.getRoot();
        type = viewType;
        addViewToMessageContainer();
    }

    /** Adds the content views of this kind of message to {@link #getMessageContainer()}. */
    protected void addViewToMessageContainer() {
    }

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        currentMessage = message;
        V2NIMMessage m = message.getMessageData().getMessage();
        boolean tips = m.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS;
        boolean mine = m.getSenderId() != null && m.getSenderId().equals(IMServer.get().getAccount());
        String name = MessageHelper.getChatMessageUserNameByAccount(m.getSenderId(), m.getConversationType());
        String avatar = MessageHelper.getChatCacheAvatar(m.getSenderId(), m.getConversationType());
        String avatarName = MessageHelper.getChatCacheAvatarName(m.getSenderId(), m.getConversationType());
        baseViewBinding.myAvatar.setVisibility(mine && !tips ? View.VISIBLE : View.GONE);
        baseViewBinding.myName.setVisibility(View.GONE);
        baseViewBinding.otherUserAvatar.setVisibility(!mine && !tips ? View.VISIBLE : View.GONE);
        baseViewBinding.otherUsername.setVisibility(!mine && !tips ? View.VISIBLE : View.GONE);
        if (mine) {
            baseViewBinding.myAvatar.setData(avatar, avatarName);
        } else {
            baseViewBinding.otherUserAvatar.setData(avatar, avatarName);
            baseViewBinding.otherUsername.setText(name);
        }
        long last = lastMessage == null ? 0 : lastMessage.getMessageData().getMessage().getCreateTime();
        boolean showTime = lastMessage == null || m.getCreateTime() - last > TIME_GAP;
        baseViewBinding.tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            baseViewBinding.tvTime.setText(TimeFormatLocalUtils.formatMillisecond(parent.getContext(),
                    m.getCreateTime(), IMKitClient.getLocale()));
        }
        ChatMessageViewHolderUIOptions options = provideUIOptions(message);
        CommonUIOption common = options.getCommonUIOption();
        Integer bg = common == null ? null : mine ? common.myMessageBgRes : common.otherUserMessageBgRes;
        if (bg != null) {
            baseViewBinding.msgBgLayout.setBackgroundResource(bg);
        } else {
            baseViewBinding.msgBgLayout.setBackground(null);
        }
        MessageStatusUIOption status = options.getMessageStatusUIOption();
        boolean showRead = mine && !tips && (status == null || status.showReadStatus == null || status.showReadStatus);
        baseViewBinding.readProcess.setVisibility(showRead ? View.VISIBLE : View.GONE);
    }

    /** The UI options of this message; subclasses wrap them with their own. */
    protected ChatMessageViewHolderUIOptions provideUIOptions(ChatMessageBean messageBean) {
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(null).build();
    }
}

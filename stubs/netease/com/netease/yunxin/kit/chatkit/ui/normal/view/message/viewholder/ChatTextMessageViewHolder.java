// Stand-in for the yunxin chatkit-ui 10.x (not served): a message row showing the message text (text, tips and unknown kinds).
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.widget.TextView;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder extends NormalChatBaseMessageViewHolder {
    private TextView textView;

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    protected void addViewToMessageContainer() {
        textView = new TextView(parent.getContext());
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        getMessageContainer().addView(textView);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        V2NIMMessage m = message.getMessageData().getMessage();
        CustomAttachment attachment = message.getMessageData().getAttachment();
        String text = m.getText();
        if (attachment != null && !attachment.getContent().isEmpty()) {
            text = attachment.getContent();
        }
        textView.setText(text == null ? "" : text);
    }
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): the rows of a chat: each message through the view holder registered for its kind.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<NormalChatBaseMessageViewHolder> {
    private static final int TYPE_TEXT = 0;

    private final List<ChatMessageBean> messageList = new ArrayList<>();
    private final ChatMessageListView listView;

    ChatMessageAdapter(ChatMessageListView listView) {
        this.listView = listView;
    }

    /** The shown messages, oldest first (edit it, then notify). */
    public List<ChatMessageBean> getMessageList() {
        return messageList;
    }

    @Override
    public int getItemViewType(int position) {
        CustomAttachment attachment = messageList.get(position).getMessageData().getAttachment();
        if (attachment != null && ChatKitClient.getCustomViewHolder(attachment.getType()) != null) {
            return attachment.getType();
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public NormalChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Class<? extends NormalChatBaseMessageViewHolder> clazz = ChatKitClient.getCustomViewHolder(viewType);
        if (clazz == null) {
            return new ChatTextMessageViewHolder(binding, viewType);
        }
        try {
            return clazz.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create view holder " + clazz, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NormalChatBaseMessageViewHolder holder, int position) {
        ChatMessageBean bean = messageList.get(position);
        holder.bindData(bean, position > 0 ? messageList.get(position - 1) : null);
        holder.getMessageContainer().setOnLongClickListener(v -> {
            listView.showPopMenu(v, bean);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }
}

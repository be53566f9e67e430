// Stand-in for the yunxin chatkit-ui 10.x (not served): the scrolling list of a chat's messages, with the long-press menu.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {
    private final ChatMessageAdapter adapter;

    public ChatMessageListView(Context context) {
        this(context, null);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChatMessageAdapter(this);
        setAdapter(adapter);
    }

    public ChatMessageAdapter getMessageAdapter() {
        return adapter;
    }

    public void clearMessageList() {
        adapter.getMessageList().clear();
        adapter.notifyDataSetChanged();
    }

    /** Older messages, put above the shown ones. */
    public void addMessageListForward(List<ChatMessageBean> messageList) {
        adapter.getMessageList().addAll(0, messageList);
        adapter.notifyDataSetChanged();
    }

    public void appendMessageList(List<ChatMessageBean> messageList) {
        appendMessageList(messageList, true);
    }

    public void appendMessageList(List<ChatMessageBean> messageList, boolean scrollToMessageBottom) {
        adapter.getMessageList().addAll(messageList);
        adapter.notifyDataSetChanged();
        if (scrollToMessageBottom) {
            scrollToEnd();
        }
    }

    public void appendMessage(ChatMessageBean message) {
        adapter.getMessageList().add(message);
        adapter.notifyItemInserted(adapter.getMessageList().size() - 1);
        scrollToEnd();
    }

    public void deleteMessage(ChatMessageBean message) {
        adapter.getMessageList().remove(message);
        adapter.notifyDataSetChanged();
    }

    public void deleteMessage(List<ChatMessageBean> messageList) {
        adapter.getMessageList().removeAll(messageList);
        adapter.notifyDataSetChanged();
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** The copy entry (text messages) plus the app's entries, as a list to pick from. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    void showPopMenu(View anchor, ChatMessageBean bean) {
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        List<PluginAction> menu = new ArrayList<>();
        boolean defaults = config == null || config.chatPopMenu == null || config.chatPopMenu.showDefaultPopMenu();
        String text = bean.getMessageData().getMessage().getText();
        if (defaults && bean.getMessageData().getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            menu.add(new PluginAction<>("ACTION_COPY", "复制", 0, (v, item) -> {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", text));
            }, bean));
        }
        if (config != null && config.chatPopMenu != null) {
            menu = config.chatPopMenu.customizePopMenu(menu, bean);
        }
        if (menu == null || menu.isEmpty()) {
            return;
        }
        final List<PluginAction> entries = menu;
        String[] titles = new String[entries.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = entries.get(i).getTitle();
        }
        new AlertDialog.Builder(getContext())
                .setItems(titles, (dialog, which) -> entries.get(which).onClick(anchor))
                .show();
    }
}

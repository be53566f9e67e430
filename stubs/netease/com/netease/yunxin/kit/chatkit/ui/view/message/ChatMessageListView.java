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

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.photo.TransHelper;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.kit.corekit.model.PluginAction;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {
    private static final int REQUEST_FORWARD = 0x7f01;
    /** Result extra of the forward selector page: the conversation picked. */
    private static final String FORWARD_CONVERSATION_ID = "forward_conversation_id";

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

    /** The copy entry (text messages), the forward entry, plus the app's entries, as a list to pick from. */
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
        if (defaults && bean.getMessageData().getMessage().getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS) {
            menu.add(new PluginAction<>("ACTION_FORWARD", "转发", 0, (v, item) -> forward(item), bean));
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

    /** Lets the user pick a conversation on the forward selector page, then sends the message there too. */
    private void forward(ChatMessageBean bean) {
        V2NIMMessage message = bean.getMessageData().getMessage();
        TransHelper.launchTask(getContext(), REQUEST_FORWARD, (context, requestCode) -> {
            XKitRouter.withKey("imkit://contact/tab/selector.page").withContext(context)
                    .withRequestCode(requestCode).navigate();
            return null;
        }, result -> {
            String target = result.getSuccess() && result.getValue() != null
                    ? result.getValue().getStringExtra(FORWARD_CONVERSATION_ID) : null;
            if (target != null) {
                ChatRepo.sendMessage(message, target,
                        V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build(), new ProgressFetchCallback<V2NIMSendMessageResult>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2NIMSendMessageResult data) {
                        ToastX.showShortToast("已转发");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastX.showShortToast(errorMsg);
                    }
                });
            }
            return null;
        });
    }
}

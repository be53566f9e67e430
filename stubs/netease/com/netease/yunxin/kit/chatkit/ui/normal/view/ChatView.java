// Stand-in for the yunxin chatkit-ui 10.x (not served): a chat page body: title bar, message list, input with "more" entries; applies ChatUIConfig.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout implements IChatView {
    private final BackTitleBar titleBar;
    private final ChatMessageListView messageListView;
    private final EditText inputView;
    private String conversationId;

    private final V2NIMMessageListener messageListener = this::onReceiveMessage;

    private void onReceiveMessage(V2NIMMessage message) {
        if (message.getConversationId().equals(conversationId)) {
            IMMessageInfo info = new IMMessageInfo(message);
            info.parseAttachment();
            messageListView.appendMessage(new ChatMessageBean(info));
        }
    }

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new BackTitleBar(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        body.setId(R.id.chat_view_body);
        messageListView = new ChatMessageListView(context);
        body.addView(messageListView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputBar = new LinearLayout(context);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(this::showMore);
        inputBar.addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputView = new EditText(context);
        inputBar.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getRootView() {
        return this;
    }

    @Override
    public BackTitleBar getTitleBar() {
        return titleBar;
    }

    /** Shows the conversation with the account or team: title, the latest messages, unread cleared. */
    public void setConversation(String targetId, V2NIMConversationType type) {
        conversationId = V2NIMConversationIdUtil.conversationId(targetId, type);
        ChatRepo.setConversationId(conversationId);
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            titleBar.setTitle(MessageHelper.getChatMessageUserNameByAccount(targetId, type));
            titleBar.getActionImageView().setImageResource(android.R.drawable.ic_menu_more);
            titleBar.getActionImageView().setVisibility(VISIBLE);
            titleBar.getActionImageView().setOnClickListener(v -> XKitRouter.withKey("imkit://chat/setting.page")
                    .withParam("chat_account_id", targetId).withContext(getContext()).navigate());
        } else {
            V2NIMTeam team = IMServer.get().getTeam(targetId);
            titleBar.setTitle(team != null && team.getName() != null ? team.getName() : targetId);
        }
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatViewCustom != null) {
            config.chatViewCustom.customizeChatLayout(this);
        }
        reloadMessages();
    }

    /** Shows the latest messages of the conversation afresh and clears its unread count. */
    public void reloadMessages() {
        messageListView.clearMessageList();
        // This stub loads only the latest 100 messages, and only once per reload, while the kit's
        // chat page fetches older messages page by page as the list is scrolled up.
        ChatRepo.getMessageList(V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId)
                .withLimit(100).build(), new FetchCallback<List<IMMessageInfo>>() {
                    @Override
                    public void onSuccess(List<IMMessageInfo> data) {
                        List<ChatMessageBean> beans = new ArrayList<>();
                        for (IMMessageInfo info : data) {
                            beans.add(new ChatMessageBean(info));
                        }
                        Collections.reverse(beans);
                        messageListView.appendMessageList(beans);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastX.showShortToast(errorMsg);
                    }
                });
        LocalConversationRepo.clearUnreadCountByIds(Collections.singletonList(conversationId), new FetchCallback<>() {
            @Override
            public void onSuccess(List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult> data) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void sendText() {
        String text = inputView.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || conversationId == null) {
            return;
        }
        V2NIMMessage message = V2NIMMessageCreator.createTextMessage(text);
        ChatRepo.sendMessage(message, conversationId, V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build(),
                new ProgressFetchCallback<V2NIMSendMessageResult>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2NIMSendMessageResult data) {
                        inputView.setText("");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastX.showShortToast(errorMsg);
                    }
                });
    }

    /** The "more" entries the app's input menu leaves (the kit itself offers none). */
    private void showMore(View anchor) {
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config == null || config.chatInputMenu == null) {
            return;
        }
        List<ActionItem> items = config.chatInputMenu.customizeInputMore(new ArrayList<>());
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getContext().getString(items.get(i).getTitleResId());
        }
        new AlertDialog.Builder(getContext())
                .setItems(titles, (dialog, which) ->
                        config.chatInputMenu.onCustomInputClick(getContext(), anchor, items.get(which).getAction()))
                .show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NIMClient.getService(V2NIMMessageService.class).addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(messageListener);
        if (conversationId != null && conversationId.equals(ChatRepo.getConversationId())) {
            ChatRepo.setConversationId(null);
        }
        super.onDetachedFromWindow();
    }
}

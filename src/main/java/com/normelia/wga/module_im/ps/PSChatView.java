/*
 * Shows a read-only one-to-one message list for a single account. setAccount derives the
 * conversation id, marks it as ChatRepo's current conversation, sets the title, loads up to 100
 * messages and clears the unread count. While the view is attached, a message listener appends
 * incoming messages for that conversation. On detach the listener is removed and the current
 * conversation is cleared if it is still this one. The title bar opens a search screen for the
 * account and a popup that filters messages by the archive flag in each message's local extension.
 */
package com.normelia.wga.module_im.ps;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.utils.MessageExtensionHelper;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.databinding.ImNormalChatViewBinding;
import com.normelia.wga.module_im.databinding.ImPsPopupViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 批示类应用账号的会话页面主体：只看消息（不能回复），标题栏可搜索消息（PsSearchActivity）、按归档状态筛选（全部/已归档/未归档）
 */
public class PSChatView extends LinearLayout {

    /**
     * Limit on the messages fetched by setAccount.
     */
    private static final int MESSAGE_LIMIT = 100;

    private final ImNormalChatViewBinding binding;
    private String accountId;
    /**
     * Null until setAccount runs. onReceiveMessage compares against it, so messages that arrive
     * earlier never match.
     */
    private String conversationId;
    /**
     * Created on the first filter click and reused afterwards.
     */
    private PopupWindow filterPopup;

    /**
     * Kept in a field so the same listener instance is passed to both the add and the remove
     * calls.
     */
    private final V2NIMMessageListener messageListener = this::onReceiveMessage;

    public PSChatView(Context context) {
        this(context, null);
    }

    public PSChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ImNormalChatViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PsSearchActivity.class);
            // accountId is read at click time, so it is null if setAccount has not run yet.
            intent.putExtra("accid", accountId);
            getContext().startActivity(intent);
        });
        binding.ivFilter.setOnClickListener(this::showFilter);
    }

    public ImNormalChatViewBinding getBinding() {
        return binding;
    }

    /**
     * 显示与该账号的会话：标题、最近的消息，并清除未读
     */
    public void setAccount(String accountId) {
        this.accountId = accountId;
        conversationId = V2NIMConversationIdUtil.p2pConversationId(accountId);
        // Marks this conversation as current in ChatRepo; onDetachedFromWindow undoes this.
        ChatRepo.setConversationId(conversationId);
        binding.chatViewTitle.setTitle(MessageHelper.getChatMessageUserNameByAccount(accountId,
                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        // Cleared before the fetch so that switching accounts does not mix two conversations.
        binding.messageView.clearMessageList();
        ChatRepo.getMessageList(V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId)
                .withLimit(MESSAGE_LIMIT).build(), new FetchCallback<List<IMMessageInfo>>() {
            @Override
            public void onSuccess(List<IMMessageInfo> data) {
                List<ChatMessageBean> beans = new ArrayList<>();
                // Each attachment is parsed before the info is wrapped in a bean for the list.
                for (IMMessageInfo info : data) {
                    info.parseAttachment();
                    beans.add(new ChatMessageBean(info));
                }
                // The fetched order is reversed, so the list receives it back to front.
                Collections.reverse(beans);
                binding.messageView.appendMessageList(beans, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        // The unread count is cleared as soon as the account is set, not after the messages load.
        // Both callbacks ignore the outcome.
        LocalConversationRepo.clearUnreadCountByIds(Collections.singletonList(conversationId),
                new FetchCallback<List<V2NIMLocalConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2NIMLocalConversationOperationResult> data) {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    private void onReceiveMessage(V2NIMMessage message) {
        // Only messages for this view's conversation are added, and all others are dropped.
        if (message.getConversationId().equals(conversationId)) {
            IMMessageInfo info = new IMMessageInfo(message);
            info.parseAttachment();
            binding.messageView.appendMessage(new ChatMessageBean(info));
        }
    }

    private void showFilter(View anchor) {
        if (filterPopup == null) {
            ImPsPopupViewBinding popup = ImPsPopupViewBinding.inflate(LayoutInflater.from(getContext()));
            // The popup is created focusable, so the back key dismisses it.
            filterPopup = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.llAll.setOnClickListener(v -> {
                filterPopup.dismiss();
                // "All" removes the filter so that every message shows again.
                binding.messageView.clearFilter();
            });
            popup.llArchive.setOnClickListener(v -> {
                filterPopup.dismiss();
                // "Archived" keeps messages whose local extension carries the archive flag.
                // "Unarchived" below keeps the rest, including messages with no extension.
                binding.messageView.setMessageFilter(message -> isArchived(message));
            });
            popup.llUnarchive.setOnClickListener(v -> {
                filterPopup.dismiss();
                binding.messageView.setMessageFilter(message -> !isArchived(message));
            });
        }
        filterPopup.showAsDropDown(anchor);
    }

    /**
     * 消息本地扩展中 isArchive 为 true 即已归档（由批示消息的"办结归档"写入）
     */
    private static boolean isArchived(ChatMessageBean message) {
        // An extension that parses to null counts as not archived. Only a Boolean true qualifies,
        // so a string "true" does not.
        Map<String, Object> map = MessageExtensionHelper.parseJsonStringToMap(message.getMessageData().getMessage().getLocalExtension());
        return map != null && Boolean.TRUE.equals(map.get("isArchive"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered on each attach, so a detached view gets no messages.
        NIMClient.getService(V2NIMMessageService.class).addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(messageListener);
        // Clears the shared conversation id only if it still points at this conversation, so a
        // chat opened since then is not reset.
        if (conversationId != null && conversationId.equals(ChatRepo.getConversationId())) {
            ChatRepo.setConversationId(null);
        }
        super.onDetachedFromWindow();
    }
}

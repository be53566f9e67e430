/*
 * Chat message list that can hide messages with a caller-supplied predicate without losing them.
 * Every add, remove or clear edits originalMessageList, the full history, and then applyFilter
 * rebuilds the adapter's list from it, so the adapter only ever holds a filtered copy.
 * setMessageFilter and clearFilter change the predicate and rebuild the same way, so lifting a
 * filter brings every hidden message back. None of the overrides call the superclass versions.
 */
package com.normelia.wga.module_im.ps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类查询消息
 */
public class FilterableChatMessageListView extends ChatMessageListView {

    /**
     * Full message history in display order; the adapter's list is always derived from it.
     */
    private final List<ChatMessageBean> originalMessageList = new ArrayList<>();
    private MessageFilter currentFilter;
    private boolean filterEnabled = false;

    public FilterableChatMessageListView(@NonNull Context context) {
        super(context);
    }

    public FilterableChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterableChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMessageFilter(MessageFilter messageFilter) {
        currentFilter = messageFilter;
        filterEnabled = true;
        applyFilter();
    }

    public void clearFilter() {
        currentFilter = null;
        filterEnabled = false;
        applyFilter();
    }

    /**
     * Rebuilds the whole adapter list and calls notifyDataSetChanged on every change. For example,
     * with history [a, b, c] and a filter that accepts only b, the adapter shows [b], and
     * clearFilter restores [a, b, c].
     */
    private void applyFilter() {
        List<ChatMessageBean> filteredList = new ArrayList<>();
        if (filterEnabled && currentFilter != null) {
            for (ChatMessageBean message : originalMessageList) {
                if (currentFilter.showMessage(message)) {
                    filteredList.add(message);
                }
            }
        } else {
            filteredList.addAll(originalMessageList);
        }
        getMessageAdapter().getMessageList().clear();
        getMessageAdapter().getMessageList().addAll(filteredList);
        getMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearMessageList() {
        originalMessageList.clear();
        applyFilter();
    }

    /**
     * Inserts the batch at index 0, keeping its own order, so older messages loaded above the
     * current ones stay in sequence.
     */
    @Override
    public void addMessageListForward(List<ChatMessageBean> messageList) {
        if (messageList != null) {
            originalMessageList.addAll(0, messageList);
            applyFilter();
        }
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> messageList) {
        if (messageList != null) {
            originalMessageList.addAll(messageList);
            applyFilter();
        }
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> messageList, boolean scrollToMessageBottom) {
        if (messageList != null) {
            originalMessageList.addAll(messageList);
            applyFilter();
            if (scrollToMessageBottom) {
                scrollToEnd();
            }
        }
    }

    @Override
    public void appendMessage(ChatMessageBean message) {
        if (message != null) {
            originalMessageList.add(message);
            applyFilter();
            scrollToEnd();
        }
    }

    /**
     * Removes the first element equal to message; if it is absent the history is unchanged, but
     * the list is still rebuilt.
     */
    @Override
    public void deleteMessage(ChatMessageBean message) {
        originalMessageList.remove(message);
        applyFilter();
    }

    @Override
    public void deleteMessage(List<ChatMessageBean> messageList) {
        if (messageList != null) {
            originalMessageList.removeAll(messageList);
            applyFilter();
        }
    }

    /**
     * Returns true to keep the message visible while this filter is set.
     */
    public interface MessageFilter {
        boolean showMessage(ChatMessageBean message);
    }
}

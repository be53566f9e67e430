/*
 * Searches one conversation's messages as the user types and lists the matches. Each text change
 * runs search, which asks LocalChatRepo for up to 100 matching messages in the conversation from
 * getConversationId. It keeps only items of that conversation, wraps each message with the keyword
 * in an AllChatSearchBean and passes the list to showResult. initData reads the account id and an
 * optional preset keyword from the intent. Subclasses change only getConversationId and
 * getChatPage.
 */
package com.normelia.wga.module_im.normal.chat.team.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.SearchMessageAdapter;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.databinding.ChatSearchMessageActivityBinding;
import com.normelia.wga.module_im.normal.contact.viewholder.IMSearchMessageViewHolder;
import com.normelia.wga.module_im.repo.LocalChatRepo;
import com.normelia.wga.module_im.search.model.AllChatSearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊记录搜索（路由 imkit://chat/searchMessage.page，参数 chat_account_id 为群 id）。
 * 点击结果打开该会话。
 */
public class ChatSearchActivity extends WGAActivity {

    /**
     * These are the intent extra names the route parameters arrive under. openChat also uses
     * KEY_ACCOUNT_ID to pass the id on.
     */
    public static final String KEY_ACCOUNT_ID = "chat_account_id";
    public static final String KEY_SEARCH_KEY = "searchKey";

    /**
     * binding and accountId are protected because subclasses build their conversation id from
     * accountId.
     */
    protected ChatSearchMessageActivityBinding binding;
    protected String accountId;
    private SearchMessageAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.chat_search_message_activity;
    }

    @Override
    public View initLayout() {
        binding = ChatSearchMessageActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.searchRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchMessageAdapter();
        binding.searchRv.setAdapter(adapter);
        // Result rows use IMSearchMessageViewHolder in place of the adapter's own holder.
        adapter.setViewHolderFactory((parent, viewType) -> new IMSearchMessageViewHolder(
                ChatSearchItemLayoutBinding.inflate(getLayoutInflater(), parent, false)));
        adapter.setViewHolderClickListener(new ViewHolderClickListener() {
            @Override
            public boolean onClick(View v, BaseBean data, int position) {
                // Any row opens the conversation itself, not the tapped message; data and position
                // are ignored.
                openChat();
                return true;
            }

            @Override
            public boolean onLongClick(View v, BaseBean data, int position) {
                return false;
            }
        });
        binding.searchTitleBar.getBackImageView().setOnClickListener(v -> finish());
        // Clearing the text fires the watcher below with an empty keyword, which hides this icon
        // and empties the list without a query.
        binding.clearIv.setOnClickListener(v -> binding.searchEt.setText(""));
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so input of only spaces counts as empty and sends no
                // query.
                String keyword = s.toString().trim();
                binding.clearIv.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                search(keyword);
            }
        });
    }

    @Override
    public void initData() {
        // accountId is read first because the search started by setText below builds the
        // conversation id from it.
        accountId = getIntent().getStringExtra(KEY_ACCOUNT_ID);
        String searchKey = getIntent().getStringExtra(KEY_SEARCH_KEY);
        if (!TextUtils.isEmpty(searchKey)) {
            // Setting the text goes through the TextWatcher added in initView, which runs search
            // at once. This needs initView to have run before initData.
            binding.searchEt.setText(searchKey);
            binding.searchEt.setSelection(searchKey.length());
        } else {
            // With no preset keyword the list starts hidden. The empty view is hidden too, because
            // the search box is empty.
            showResult(Collections.emptyList());
        }
    }

    protected String getConversationId() {
        return V2NIMConversationIdUtil.teamConversationId(accountId);
    }

    protected String getChatPage() {
        return "imkit://chat/teamChat.page";
    }

    private void openChat() {
        XKitRouter.withKey(getChatPage())
                .withParam(KEY_ACCOUNT_ID, accountId)
                .withContext(this)
                .navigate();
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            showResult(Collections.emptyList());
            return;
        }
        // The query is capped at 100 results, so older matches beyond that are not shown.
        V2NIMMessageSearchExParams params = V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder
                .builder()
                .withConversationId(getConversationId())
                .withKeywordList(Collections.singletonList(keyword))
                .withLimit(100)
                .build();
        // The id is captured once, so the filter in the callback compares against the same id the
        // query used.
        String conversationId = getConversationId();
        LocalChatRepo.getInstance().searchMessages(params,
                new FetchCallback<List<V2NIMMessageSearchResult.V2NIMMessageSearchItem>>() {
                    @Override
                    public void onSuccess(@Nullable List<V2NIMMessageSearchResult.V2NIMMessageSearchItem> data) {
                        List<AllChatSearchBean> list = new ArrayList<>();
                        if (data != null) {
                            // Only this conversation's matches are listed.
                            for (V2NIMMessageSearchResult.V2NIMMessageSearchItem item : data) {
                                if (conversationId.equals(item.getConversationId())) {
                                    for (V2NIMMessage message : item.getMessages()) {
                                        list.add(new AllChatSearchBean(message, keyword));
                                    }
                                }
                            }
                        }
                        // A reply for an older keyword is dropped.
                        if (keyword.equals(binding.searchEt.getText().toString().trim())) {
                            showResult(list);
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {
                        // A failed query shows no results. Because the box still holds text,
                        // showResult then shows the empty view.
                        showResult(Collections.emptyList());
                    }
                });
    }

    private void showResult(List<AllChatSearchBean> list) {
        // The list is copied into a ChatSearchBean list because that is the type the adapter
        // takes.
        adapter.setData(new ArrayList<ChatSearchBean>(list));
        boolean empty = list.isEmpty();
        binding.searchRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The empty view appears only when there is a keyword and nothing matched. For example,
        // "abc" with no matches shows the empty layout; clearing the box hides both the list and
        // the empty view.
        binding.emptyLayout.setVisibility(empty && !binding.searchEt.getText().toString().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }
}

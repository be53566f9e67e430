// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the conversation list page; follows the logged-in account's conversations.
package com.netease.yunxin.kit.conversationkit.local.ui.normal.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.conversationkit.local.ui.LocalConversationKitClient;
import com.netease.yunxin.kit.conversationkit.local.ui.LocalConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationViewLayoutBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.local.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class LocalConversationFragment extends Fragment {
    protected LocalConversationViewLayoutBinding viewBinding;
    protected ConversationView conversationView;

    private final V2NIMLocalConversationListener conversationListener = new V2NIMLocalConversationListener() {
        @Override
        public void onSyncStarted() {
        }

        @Override
        public void onSyncFinished() {
            loadData();
        }

        @Override
        public void onSyncFailed(V2NIMError error) {
        }

        @Override
        public void onConversationCreated(V2NIMLocalConversation conversation) {
            loadData();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            loadData();
        }

        @Override
        public void onConversationChanged(List<V2NIMLocalConversation> conversationList) {
            loadData();
        }

        @Override
        public void onUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        }

        @Override
        public void onConversationReadTimeUpdated(String conversationId, long readTime) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        viewBinding = LocalConversationViewLayoutBinding.inflate(inflater, root);
        conversationView = viewBinding.conversationView;
        LocalConversationUIConfig config = LocalConversationKitClient.getConversationUIConfig();
        if (config != null) {
            viewBinding.conversationTitleBar.setVisibility(config.showTitleBar ? View.VISIBLE : View.GONE);
            conversationView.setViewHolderFactory(config.conversationFactory);
            conversationView.setItemClickListener(config.itemClickListener);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(V2NIMLocalConversationService.class).addConversationListener(conversationListener);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(V2NIMLocalConversationService.class).removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    /** Reloads the conversations into the list (an empty list while logged out). */
    protected void loadData() {
        LocalConversationRepo.getConversationList(new FetchCallback<List<V2NIMLocalConversation>>() {
            @Override
            public void onSuccess(List<V2NIMLocalConversation> data) {
                show(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                show(new ArrayList<>());
            }
        });
    }

    private void show(List<V2NIMLocalConversation> conversations) {
        if (conversationView == null) {
            return;
        }
        LocalConversationUIConfig config = LocalConversationKitClient.getConversationUIConfig();
        List<ConversationBean> beans = new ArrayList<>();
        for (V2NIMLocalConversation conversation : conversations) {
            beans.add(config != null && config.conversationFactory != null
                    ? config.conversationFactory.CreateBean(conversation) : defaultBean(conversation));
        }
        conversationView.setData(beans);
        viewBinding.conversationEmptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static ConversationBean defaultBean(V2NIMLocalConversation conversation) {
        String target = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
        boolean p2p = conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
        return new ConversationBean(conversation, p2p ? "imkit://chat/p2pChat.page" : "imkit://chat/teamChat.page",
                p2p ? 1 : 2, "chat_account_id", target);
    }
}

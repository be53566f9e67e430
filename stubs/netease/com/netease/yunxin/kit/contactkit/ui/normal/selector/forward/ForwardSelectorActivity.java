// Stand-in for the yunxin contactkit-ui 10.x (not served): picks where to forward to: a recent conversation, a friend or a team; returns its conversation id.
package com.netease.yunxin.kit.contactkit.ui.normal.selector.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.List;

public class ForwardSelectorActivity extends Activity {
    /** Result extra: the conversation id picked. */
    public static final String RESULT_CONVERSATION_ID = "forward_conversation_id";

    private final List<String> conversationIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new BackTitleBar(this).setTitle("选择转发对象"));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_CONVERSATION_ID, conversationIds.get(position)));
            finish();
        });
        loadTargets();
    }

    /** Recent conversations first, then the friends and teams not among them. */
    private void loadTargets() {
        LocalConversationRepo.getConversationList(new ToastOnError<List<V2NIMLocalConversation>>() {
            @Override
            public void onSuccess(List<V2NIMLocalConversation> data) {
                for (V2NIMLocalConversation conversation : data) {
                    add(conversation.getConversationId(), conversation.getName());
                }
            }
        });
        ContactRepo.getFriendList(new ToastOnError<List<UserWithFriend>>() {
            @Override
            public void onSuccess(List<UserWithFriend> data) {
                for (UserWithFriend friend : data) {
                    add(V2NIMConversationIdUtil.p2pConversationId(friend.getAccount()), friend.getName());
                }
            }
        });
        TeamRepo.getJoinedTeamList(new ToastOnError<List<V2NIMTeam>>() {
            @Override
            public void onSuccess(List<V2NIMTeam> data) {
                for (V2NIMTeam team : data) {
                    add(V2NIMConversationIdUtil.conversationId(team.getTeamId(),
                            team.getTeamType() == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER
                                    ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM
                                    : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM), team.getName());
                }
            }
        });
    }

    private void add(String conversationId, String name) {
        if (!conversationIds.contains(conversationId)) {
            conversationIds.add(conversationId);
            adapter.add(name);
        }
    }

    private abstract static class ToastOnError<T> implements FetchCallback<T> {
        @Override
        public void onError(int errorCode, String errorMsg) {
            ToastX.showShortToast(errorMsg);
        }
    }
}

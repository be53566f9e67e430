// Stand-in for the yunxin chatkit-ui 10.x (not served): the chat page of a team (extra "chat_account_id" = team id).
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.app.Activity;
import android.os.Bundle;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;

public class ChatTeamActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatView chatView = new ChatView(this);
        setContentView(chatView);
        String teamId = getIntent().getStringExtra("chat_account_id");
        V2NIMTeam team = IMServer.get().getTeam(teamId);
        chatView.setConversation(teamId, team != null && team.getTeamType() == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER
                ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }
}

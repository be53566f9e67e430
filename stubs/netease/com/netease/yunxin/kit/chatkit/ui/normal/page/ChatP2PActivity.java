// Stand-in for the yunxin chatkit-ui 10.x (not served): the chat page with an account (extra "chat_account_id").
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.app.Activity;
import android.os.Bundle;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;

public class ChatP2PActivity extends Activity {
    private ChatView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatView = new ChatView(this);
        setContentView(chatView);
        chatView.setConversation(getIntent().getStringExtra("chat_account_id"),
                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    /** Back from another page (the settings may have cleared the history): the list is shown afresh. */
    @Override
    protected void onRestart() {
        super.onRestart();
        chatView.reloadMessages();
    }
}

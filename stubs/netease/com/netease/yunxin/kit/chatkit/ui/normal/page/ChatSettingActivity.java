// Stand-in for the yunxin chatkit-ui 10.x (not served): the settings page of a P2P chat (extra "chat_account_id"): create a team with the peer, reminders, stick on top, clear history.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.Collections;

public class ChatSettingActivity extends Activity {
    private String accountId;
    private String conversationId;
    private Switch reminderSwitch;
    private Switch stickTopSwitch;
    private boolean reverting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountId = getIntent().getStringExtra("chat_account_id");
        conversationId = V2NIMConversationIdUtil.p2pConversationId(accountId);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new BackTitleBar(this).setTitle("聊天设置"));
        TextView name = new TextView(this);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setPadding(pad, pad, pad, pad);
        name.setText(MessageHelper.getChatMessageUserNameByAccount(accountId,
                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        root.addView(name);
        TextView createTeam = new TextView(this);
        createTeam.setText("创建群聊");
        createTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        createTeam.setPadding(pad, pad, pad, pad);
        // the peer is already in the team and stays in it; the app's action picks the others
        createTeam.setOnClickListener(v -> XKitRouter.withKey("imkit://team/selectAndCreateTeam.action")
                .withParam("contact_maxCount", 200)
                .withParam("selector_filter", new ArrayList<>(Collections.singletonList(accountId)))
                .withParam("selected_friends", new ArrayList<>(Collections.singletonList(accountId)))
                .withContext(this).navigate());
        root.addView(createTeam);
        reminderSwitch = new Switch(this);
        reminderSwitch.setText("消息提醒");
        reminderSwitch.setPadding(pad, pad, pad, pad);
        root.addView(reminderSwitch);
        stickTopSwitch = new Switch(this);
        stickTopSwitch.setText("聊天置顶");
        stickTopSwitch.setPadding(pad, pad, pad, pad);
        root.addView(stickTopSwitch);
        TextView clear = new TextView(this);
        clear.setText("清空聊天记录");
        clear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        clear.setPadding(pad, pad, pad, pad);
        clear.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定清空与该联系人的聊天记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", (dialog, which) -> clearHistory())
                .show());
        root.addView(clear);
        setContentView(root);
        loadSettings();
    }

    /** Shows the stored settings, then lets the switches change them. */
    private void loadSettings() {
        SettingRepo.getP2PMessageMuteMode(accountId, new FetchCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean muted) {
                reminderSwitch.setChecked(!Boolean.TRUE.equals(muted));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastX.showShortToast(errorMsg);
            }
        });
        LocalConversationRepo.getConversation(conversationId, new FetchCallback<V2NIMLocalConversation>() {
            @Override
            public void onSuccess(V2NIMLocalConversation conversation) {
                stickTopSwitch.setChecked(conversation != null && conversation.isStickTop());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // No conversation yet: nothing is stuck on top.
                stickTopSwitch.setChecked(false);
            }
        });
        reminderSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!reverting) {
                SettingRepo.setP2PMessageMuteMode(accountId, !checked, revertOnError(button, checked));
            }
        });
        stickTopSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!reverting) {
                LocalConversationRepo.stickTopConversation(conversationId, checked, revertOnError(button, checked));
            }
        });
    }

    /** Puts the switch back (without calling out again) when the change was refused. */
    private FetchCallback<Void> revertOnError(CompoundButton button, boolean checked) {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastX.showShortToast(errorMsg);
                reverting = true;
                button.setChecked(!checked);
                reverting = false;
            }
        };
    }

    private void clearHistory() {
        ChatRepo.clearHistoryMessage(conversationId, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ToastX.showShortToast("聊天记录已清空");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastX.showShortToast(errorMsg);
            }
        });
    }
}

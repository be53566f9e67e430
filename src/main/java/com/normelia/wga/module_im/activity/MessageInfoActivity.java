/*
 * Shows the settings screen for a one-to-one chat with the account given in the chat_account_id
 * extra: the peer's avatar and name, an entry to start a group, and a message notify switch. The
 * switch is read from FriendService on every resume and written through SettingRepo, and it is set
 * back if the write fails. Starting a group launches TeamMemberSelectActivity with the peer and
 * the current user. Its result comes back in onActivityResult, which creates the team through
 * IMUtils.
 */
package com.normelia.wga.module_im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.HeadImageView;
import com.normelia.wga.module_im.view.widget.NimToolBarOptions;
import com.normelia.wga.module_im.view.widget.SwitchButton;

import java.util.ArrayList;

public class MessageInfoActivity extends UI {

    private SwitchButton switchButton;

    private String account;

    private static final int REQUEST_CODE_NORMAL = 1;

    private static final int REQUEST_CODE_ADVANCED = 2;

    // view
    private TextView userName;

    /**
     * Entry point. The account travels in the chat_account_id extra, which onCreate reads before
     * findViews needs it.
     */
    public static void startActivity(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, MessageInfoActivity.class);
        intent.putExtra("chat_account_id", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.im_message_info_activity);
        TextView title = findViewById(R.id.tvToolTitle);
        title.setText("聊天信息");

        NimToolBarOptions options = new NimToolBarOptions();
        setToolBar(R.id.toolbar, options);

        account = getIntent().getStringExtra("chat_account_id");
        findViews();
    }

    /**
     * Reread on each resume so the switch matches the stored setting after returning from another
     * screen. switchButton already exists by then, because onCreate runs first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSwitchBtn();
    }

    private void findViews() {
        // 用户信息
        HeadImageView userHeader = findViewById(R.id.user_layout).findViewById(R.id.imageViewHeader);
        userName = findViewById(R.id.user_layout).findViewById(R.id.textViewName);
        userHeader.loadBuddyAvatar(account);
        // The name loads asynchronously; a null user, a null name or an error leaves the text as
        // laid out.
        UserRepo.getInstance().getUserById(account,new FetchCallback<V2NIMUser>() {
            @Override
            public void onSuccess(V2NIMUser user) {
                if (user != null && user.getName()!= null) {
                    userName.setText(user.getName());
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
        userHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserProfile();
            }
        });


        // 建群
        TextView title = findViewById(R.id.create_team_layout).findViewById(R.id.textViewName);
        title.setText(R.string.create_normal_team);
        HeadImageView teamHeader = findViewById(R.id.create_team_layout).findViewById(R.id.imageViewHeader);
        teamHeader.setBackgroundResource(R.drawable.im_team_member_add_selector);
        teamHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTeamMsg();
            }
        });

        // 消息提醒
        TextView notice = findViewById(R.id.toggle_layout).findViewById(R.id.user_profile_title);
        notice.setText(R.string.msg_notice);
        switchButton = findViewById(R.id.toggle_layout).findViewById(R.id.user_profile_toggle);
        switchButton.setOnChangedListener(onChangedListener);

        findViewById(R.id.rlReport).setVisibility(View.GONE);
        findViewById(R.id.rlHistory).setVisibility(View.GONE);
        // 举报
        findViewById(R.id.rlReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 历史消息
        findViewById(R.id.rlHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat kit pin page for this one-to-one conversation and names it with
                // getName().
                XKitRouter.withKey("imkit://chat/pin.page")
                        .withParam("chat_sessionType",
                                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P.getValue())
                        .withParam("chat_sessionId", account)
                        .withParam("chat_sessionName", getName())
                        .withContext(MessageInfoActivity.this)
                        .navigate();
            }
        });
    }

    /**
     * Returns the shown name, or the account id when the name view or its text is missing.
     */
    private String getName() {
        if (userName == null || userName.getText() == null) {
            return account;
        }
        return userName.getText().toString();
    }

    /**
     * isNeedMessageNotify being true means notifications are on, which matches the switch's
     * checked state.
     */
    private void updateSwitchBtn() {
        boolean notice = NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
        switchButton.setCheck(notice);
    }

    /**
     * 设置免打扰监听
     */
    private SwitchButton.OnChangedListener onChangedListener = new SwitchButton.OnChangedListener() {
        @Override
        public void OnChanged(View v, final boolean checkState) {
            // Checked means notify on, so the mute mode passed is the inverse. On failure a toast
            // shows the error code and the switch is set back to its previous state; on success
            // only a toast is shown.
            SettingRepo.setP2PMessageMuteMode(account, !checkState, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    if (checkState) {
                        Toast.makeText(MessageInfoActivity.this, "开启消息提醒成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MessageInfoActivity.this, "关闭消息提醒成功", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(int errorCode, String errorMsg) {
                    Toast.makeText(MessageInfoActivity.this, "on failed:" + errorCode, Toast.LENGTH_SHORT).show();
                    switchButton.setCheck(!checkState);
                }
            });
        }
    };

    private void openUserProfile() {
        UserProfileActivity.start(this, account, null);
    }

    /**
     * Passes the peer and the current user as TeamIds with action key_create_team. It uses request
     * code 2, which onActivityResult matches to recognise the reply.
     */
    private void createTeamMsg() {
        ArrayList<String> accounts = new ArrayList<String>();
        accounts.add(account);
        accounts.add(IMUtils.getAccount());
        Intent intent=new Intent(MessageInfoActivity.this, TeamMemberSelectActivity.class);
        intent.putExtra("key_action","key_create_team");
        intent.putExtra("TeamIds",accounts);
        startActivityForResult(intent,REQUEST_CODE_ADVANCED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for the team request. The picked accounts are read from
        // CREATE_TEAM_RESULT_DATA, and the current user is removed before IMUtils.createTeam gets
        // the list.
        if (resultCode==RESULT_OK){
            if (requestCode==REQUEST_CODE_ADVANCED){
                ArrayList<String> accounts=data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                accounts.remove(IMUtils.getAccount());
                IMUtils.createTeam(accounts,this);
            }
        }
    }
}

// Stand-in for the yunxin chatkit-ui 10.x (not served): the settings page of a P2P chat (extra "chat_account_id"): message notification on/off.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public class ChatSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accountId = getIntent().getStringExtra("chat_account_id");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        BackTitleBar titleBar = new BackTitleBar(this);
        titleBar.setTitle("聊天设置");
        titleBar.getBackImageView().setOnClickListener(v -> finish());
        root.addView(titleBar);
        Switch notify = new Switch(this);
        notify.setText("消息提醒");
        V2NIMSettingService service = NIMClient.getService(V2NIMSettingService.class);
        notify.setChecked(service.getP2PMessageMuteMode(accountId) == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF);
        notify.setOnCheckedChangeListener((button, on) -> service.setP2PMessageMuteMode(accountId,
                on ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON,
                result -> { },
                error -> ToastX.showShortToast(error.getDesc())));
        root.addView(notify);
        setContentView(root);
    }
}

/*
 * Hosts a PSChatView full screen. It inflates the chat layout, makes the title's back button
 * finish the activity and passes the view the account id from the chat_account_id extra.
 */
package com.normelia.wga.module_im.ps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.normelia.wga.module_im.databinding.ImNormalChatFragmentBinding;

/**
 * 公安待办等应用账号的单聊页面（路由 imkit://ps/p2p/Chat.page，参数同单聊：chat_account_id）：PSChatView 显示消息，可搜索、按归档筛选
 */
public class PSChatP2PActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImNormalChatFragmentBinding binding = ImNormalChatFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatView.getBinding().chatViewTitle.getBackImageView().setOnClickListener(v -> finish());
        // When the extra is missing, getStringExtra returns null and that is what setAccount
        // receives.
        binding.chatView.setAccount(getIntent().getStringExtra("chat_account_id"));
    }
}

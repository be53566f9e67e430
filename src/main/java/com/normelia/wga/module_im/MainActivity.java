/*
 * Shows the conversation list fragment inside the container of its view-bound layout. It does so
 * by implementing the WGAActivity hooks intiLayout, initLayout, initView and initData.
 */
package com.normelia.wga.module_im;

import android.os.Bundle;
import android.view.View;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.wga.module_im.databinding.ActivityMainBinding;
import com.normelia.wga.module_im.normal.page.IMLocalConversationFragment;

/**
 * IM 模块的主页：会话列表。点击通知栏的消息时打开
 */
public class MainActivity extends WGAActivity {

    private ActivityMainBinding binding;

    @Override
    public int intiLayout() {
        // A layout id and an inflated binding root are both supplied. initView reads binding, so
        // initLayout must have run before it.
        return R.layout.activity_main;
    }

    @Override
    public View initLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a restore the fragment manager brings back the fragment by itself.
        if (savedInstanceState == null) {
            // replace is used, so the container ends up holding only this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), new IMLocalConversationFragment())
                    .commit();
        }
    }

    @Override
    public void initData() {
    }
}

/*
 * Shows the splash layout and waits for a tap on its root view; the tap opens the login screen and
 * closes this one.
 */
package com.normelia.module.main.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.main.R;
import com.normelia.module.main.login.LoginActivity;

/**
 * 引导页：首次启动时显示，进入登录页
 */
public class GuideActivity extends WGAActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.clRoot).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWidgetClick(android.view.View view) {
        ActivityUtils.startActivity(LoginActivity.class);
        // Finishing here takes the guide off the back stack, so pressing Back on the login screen
        // does not return to it.
        finish();
    }
}

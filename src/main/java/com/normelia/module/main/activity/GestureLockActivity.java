package com.normelia.module.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.main.R;
import com.normelia.module.main.databinding.ActivityGestureChangeBinding;
import com.normelia.module.main.utils.gesturelock.widget.GestureLockView;

/**
 * 手势解锁界面：绘制的手势与 SPUtils "GestureLock" 一致时解锁
 */
@Route(path = RoutePath.MAIN_GESTURE)
public class GestureLockActivity extends WGAActivity {

    private ActivityGestureChangeBinding binding;

    @Override
    public int intiLayout() {
        return R.layout.activity_gesture_change;
    }

    @Override
    public View initLayout() {
        binding = ActivityGestureChangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.mGlvSet.setOnGestureListener(new GestureLockView.OnGestureListener() {
            @Override
            public void onGestureFinish(String password) {
                verify(password);
            }
        });
    }

    @Override
    public void initData() {
        binding.mTvTitle.setText("手势解锁");
        binding.mTvTip.setText("请绘制手势密码");
    }

    private void verify(String password) {
        if (password.equals(SPUtils.getInstance().getString(GestureLockSettingActivity.SP_GESTURE_LOCK))) {
            success();
        } else {
            binding.mTvTip.setText("手势密码错误，请重新绘制");
            binding.mGlvSet.showError();
        }
    }

    private void success() {
        BaseApplication.getInstance().setLockLive(false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}

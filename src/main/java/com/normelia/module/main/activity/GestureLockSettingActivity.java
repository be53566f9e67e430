package com.normelia.module.main.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.main.R;
import com.normelia.module.main.databinding.ActivityGestureChangeBinding;
import com.normelia.module.main.utils.gesturelock.widget.GestureLockView;

/**
 * 设置手势密码：绘制两次一致后保存到 SPUtils "GestureLock"，返回 RESULT_OK
 */
public class GestureLockSettingActivity extends WGAActivity {

    public static final String SP_GESTURE_LOCK = "GestureLock";
    /**
     * 手势至少连接的点数
     */
    protected static final int MIN_POINTS = 4;

    protected ActivityGestureChangeBinding binding;

    private String firstPassword;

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
                onGesture(password);
            }
        });
    }

    @Override
    public void initData() {
        binding.mTvTitle.setText("设置手势密码");
        binding.mTvTip.setText("请绘制手势密码，至少连接" + MIN_POINTS + "个点");
    }

    protected void onGesture(String password) {
        setNewPassword(password);
    }

    /**
     * 第一次绘制记下密码，第二次绘制一致时保存
     */
    protected void setNewPassword(String password) {
        if (firstPassword == null) {
            if (password.length() < MIN_POINTS) {
                binding.mTvTip.setText("至少连接" + MIN_POINTS + "个点，请重新绘制");
                binding.mGlvSet.showError();
                return;
            }
            firstPassword = password;
            binding.mTvTip.setText("请再次绘制手势密码");
            binding.mGlvSet.clearDelayed();
        } else if (firstPassword.equals(password)) {
            SPUtils.getInstance().put(SP_GESTURE_LOCK, password);
            ToastUtils.showShort("手势密码设置成功");
            setResult(RESULT_OK);
            finish();
        } else {
            firstPassword = null;
            binding.mTvTip.setText("两次绘制不一致，请重新绘制");
            binding.mGlvSet.showError();
        }
    }
}

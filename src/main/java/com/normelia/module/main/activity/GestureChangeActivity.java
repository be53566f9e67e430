package com.normelia.module.main.activity;

import com.blankj.utilcode.util.SPUtils;

/**
 * 修改手势密码：先验证原手势密码，再按设置流程绘制新的手势密码
 */
public class GestureChangeActivity extends GestureLockSettingActivity {

    private boolean verified = false;

    @Override
    public void initData() {
        binding.mTvTitle.setText("修改手势密码");
        binding.mTvTip.setText("请绘制原手势密码");
    }

    @Override
    protected void onGesture(String password) {
        if (verified) {
            setNewPassword(password);
        } else if (password.equals(SPUtils.getInstance().getString(SP_GESTURE_LOCK))) {
            verified = true;
            binding.mTvTip.setText("请绘制新手势密码，至少连接" + MIN_POINTS + "个点");
            binding.mGlvSet.clearDelayed();
        } else {
            binding.mTvTip.setText("原手势密码错误，请重新绘制");
            binding.mGlvSet.showError();
        }
    }
}

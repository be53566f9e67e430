/*
 * Lock screen shown above the home screen that lets the user back in by fingerprint or by typing
 * the account password. initView wires the icon, tip and login text to onWidgetClick. initData
 * builds the BiometricPromptUtil and registers its listener, and every onResume triggers
 * recognition again after a 10 ms delay. A positive fingerprint result and a matching password
 * both go through success, which clears the application's lock-live flag and finishes, uncovering
 * the activity below. All key presses are consumed, so the screen can only be left by unlocking.
 */
package com.normelia.module.main.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.BiometricPromptUtil;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.main.R;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.HeadImageView;

/**
 * 指纹界面
 */
@Route(path = RoutePath.MAIN_FINGER)
public class FingerLockActivity extends WGAActivity {

    private HeadImageView headImageView;
    private ImageView ivFingerprint;
    private TextView tvFingerprintTip;
    private TextView tvLogin;

    /**
     * Assigned in initFingerprintCore. startFingerprintRecognition dereferences it, so it must be
     * created before the first prompt runs.
     */
    private BiometricPromptUtil biometricPromptUtil;

    @Override
    public int intiLayout() {
        return R.layout.activity_finger_check;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        headImageView = findViewById(R.id.ivAvatar);
        ivFingerprint = findViewById(R.id.ivFingerprint);
        tvFingerprintTip = findViewById(R.id.tvFingerprintTip);
        tvLogin = findViewById(R.id.tvLogin);
        ivFingerprint.setOnClickListener(this);
        tvFingerprintTip.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initFingerprintCore();
        headImageView.loadBuddyAvatar(IMUtils.getAccount());
    }

    @Override
    public void onWidgetClick(View v) {
        int id = v.getId();
        // Tapping either the fingerprint icon or its tip text starts recognition again, so the
        // user can retry after cancelling the prompt.
        if (id == R.id.ivFingerprint || id == R.id.tvFingerprintTip) {
            startFingerprintRecognition();
        } else if (id == R.id.tvLogin) {
            passwordLogin();
        }
    }

    /**
     * 开启指纹识别
     */
    private void startFingerprintRecognition() {
        // On API 28 and above the helper is given a title, subtitle and cancel text; older
        // versions use the API 23 helper. Devices without fingerprint support only see a toast,
        // which leaves the password dialog as the way in.
        if (biometricPromptUtil.supportFingerprint()) {
            if (Build.VERSION.SDK_INT >= 28) {
                biometricPromptUtil.

                        startBiometricPromptIn28("指纹验证", "扫描指纹，验证身份", "取消");
            } else {
                biometricPromptUtil.startBiometricPromptIn23("请验证指纹解锁", "取消");
            }
        } else {
            ToastUtils.showShort(R.string.fingerprint_recognition_not_support);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than called directly, so the prompt starts after onResume returns. It runs
        // on every resume, so the user is prompted again whenever the screen returns to the
        // foreground.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFingerprintRecognition();
            }
        }, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initFingerprintCore() {
        biometricPromptUtil = new BiometricPromptUtil(this);
        biometricPromptUtil.addFingerResultListener(new BiometricPromptUtil.OnFingerResultListener() {
            @Override
            public void fingerResult(boolean resultCode) {
                // Only a true result acts. A false result is ignored, so the screen stays open and
                // the user can retry or use the password.
                if (resultCode) {
                    success();
                }
            }
        });
    }

    private void toastTipMsg(int s) {
        ToastUtils.showShort(s);
    }

    private void success() {
        // The lock-live flag on BaseApplication is cleared before this screen finishes and reveals
        // the activity beneath it.
        BaseApplication.getInstance().setLockLive(false);
        finish();
    }

    /**
     * 密码登录
     */
    private void passwordLogin() {
        final EditText et = new EditText(mActivity);
        // 16 dp is converted to pixels and used for the left and right margins of the input inside
        // the dialog.
        int px = SizeUtils.dp2px(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(px, 0, px, 0);
        et.setLayoutParams(layoutParams);
        new AlertDialog.Builder(mActivity)
                .setTitle("密码登录")
                .setView(et)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The neutral button acts as confirm. A match hides the keyboard and
                        // unlocks; a mismatch only shows a toast.
                        if (verifyPassword(et.getText().toString())) {
                            KeyboardUtils.hideSoftInput(et);
                            success();
                        } else {
                            ToastUtils.showShort("密码错误");
                        }
                    }
                }).create().show();
    }

    private boolean verifyPassword(String s) {
        SysUser sysUser = ConfigUtils.getUser();
        // The typed text is compared exactly, with no trimming, to the password stored on the
        // SysUser from ConfigUtils.
        if (s != null && s.equals(sysUser.getPassword())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including Back, so this lock screen cannot be
        // dismissed without unlocking.
        return true;
    }
}

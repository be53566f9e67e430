/*
 * Runs an animated login screen for the NIM chat SDK. Once the username field's size is known, the
 * two input fields grow from a square to full width, and the background drawable is shown. Login
 * lowercases the account and MD5-hashes the password. It then calls NimUIKit.login with a
 * cancellable progress dialog. On success it stores the credentials, applies notification
 * settings, routes to the main screen and finishes. The two ValueAnimators are shared and reused:
 * show() and hide() only reverse their value range and change the password delay before starting
 * them again.
 */
package com.normelia.module_im.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.FocusEditText;
import com.normelia.module_im.DemoCache;
import com.normelia.module_im.R;
import com.normelia.module_im.config.preference.Preferences;
import com.normelia.module_im.config.preference.UserPreferences;

@Deprecated
public class Login2Activity extends WGAActivity {

    /**
     * Intent extra key under which start() stores the kick-out flag.
     */
    private static final String KICK_OUT = "KICK_OUT";
    /**
     * Shared length in milliseconds of both field animators and the background drawable.
     */
    private static final int DURATION = 400;
    private static final int DELAY = 100;


    ImageView imgTop;
    FocusEditText etUsername;
    FocusEditText etPassword;
    Button mLoadButton;
    LinearLayout rlBg;
    LinearLayout rlLoginInfo;


    /**
     * Only show and hide are assigned; pwdAnimator's end listener checks for hide.
     */
    private enum Status {zoomIn, zoomOut, show, hide}

    /**
     * Non-null only while a login call is in flight; onLoginDone clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    private LoginDrawable drawable;

    /**
     * True until the first layout pass has measured etUsername. Later resumes can animate at once.
     */
    private boolean isFirst = true;
    private ValueAnimator pwdAnimator = new ValueAnimator();
    private ValueAnimator userAnimator = new ValueAnimator();
    private Status status;

    /**
     * Measured size of etUsername, used by animation() as the collapsed and expanded widths.
     */
    private int height = 0;
    private int width = 0;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a running instance at the top of the stack instead of
     * stacking a new one.
     */
    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, Login2Activity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_login2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        imgTop = findViewById(R.id.img_top);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        mLoadButton = findViewById(R.id.btn_status);
        rlBg = findViewById(R.id.rl_bg);
        rlLoginInfo = findViewById(R.id.rl_login_info);
    }

    @Override
    public void initData() {
        initAnimator();
        // INVISIBLE rather than GONE keeps the fields in layout, so their measured width and
        // height are real before they appear.
        etUsername.setVisibility(View.INVISIBLE);
        etPassword.setVisibility(View.INVISIBLE);
        mLoadButton.setOnClickListener(v -> doLogin());
        drawable = new LoginDrawable(ContextCompat.getColor(this, R.color.theme));

        drawable.setDuration(DURATION);
        rlBg.setBackground(drawable);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            // Sizes are zero until layout runs, so the first show() waits for a global layout
            // pass. The listener removes itself so it fires only once.
            etUsername.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    isFirst = false;
                    etUsername.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    height = etUsername.getMeasuredHeight();
                    width = etUsername.getMeasuredWidth();
                    show();
                }
            });
        } else {
            show();
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused EditText, the keyboard is hidden and focus cleared, then
        // the event goes on as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                v.clearFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);

    }

    /**
     * Returns false for null or non-EditText views. Bounds are strict: with left 40 and width 500,
     * right is 540, so a touch at x=540 counts as outside and hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    private void doLogin() {

        // Cancelling the dialog aborts the pending request. setCanceledOnTouchOutside(false) stops
        // a tap outside the dialog from cancelling it.
        DialogMaker.showProgressDialog(this, null, getString(R.string.logining), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (loginRequest != null) {
                    loginRequest.abort();
                    onLoginDone();
                }
            }
        }).setCanceledOnTouchOutside(false);


        // The account is lowercased and the password is sent and later saved only as its MD5 hash.
        final String account = etUsername.getText().toString().toLowerCase();
        final String token = MD5.getStringMD5(etPassword.getText().toString());
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Dismisses the dialog first, then caches and persists credentials, applies
                // notification settings, routes to the main screen, starts the collapse animation
                // and finishes.
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);

                // 初始化消息提醒
                initNotificationConfig();

                ARouter.getInstance().build("/main/Main").navigation();
                hide();
                finish();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 get the wrong-credentials message; any other code is shown in
                // the toast.
                if (code == 302 || code == 404) {
                    Toast.makeText(Login2Activity.this, "帐号或密码错误", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Login2Activity.this, "登录失败: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(Login2Activity.this, "无效输入", Toast.LENGTH_LONG).show();
                onLoginDone();
            }
        });

    }


    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no stored status-bar config, the one from DemoCache is used and saved, so later
        // logins read it from UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }


    private void show() {
        status = Status.show;
        // The fields expand from 0 to 1. The password field starts DELAY ms after the username so
        // they grow in turn.
        drawable.show();
        userAnimator.setFloatValues(0.0f, 1.0f);
        pwdAnimator.setFloatValues(0.0f, 1.0f);
        userAnimator.start();
        pwdAnimator.setStartDelay(DELAY);
        pwdAnimator.start();
    }


    /**
     * Runs the same animators backwards from 1 to 0. The delay must be reset to 0 because
     * setStartDelay persists on the reused animator from show().
     */
    private void hide() {
        status = Status.hide;
        drawable.hide();
        userAnimator.setFloatValues(1.0f, 0.0f);
        pwdAnimator.setFloatValues(1.0f, 0.0f);
        userAnimator.start();
        pwdAnimator.setStartDelay(0);
        pwdAnimator.start();
    }



    /**
     * Must run before show() or hide(), since it attaches the listeners that resize and reveal the
     * fields.
     */
    private void initAnimator() {
        userAnimator.setDuration(DURATION);
        userAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        userAnimator.addUpdateListener(userAnimatorUpdateListener);
        userAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Left gravity while the username field grows keeps it anchored at the left edge
                // instead of centred.
                rlLoginInfo.setGravity(Gravity.LEFT);
                rlLoginInfo.requestLayout();
                etUsername.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        pwdAnimator.setDuration(DURATION);
        pwdAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pwdAnimator.addUpdateListener(pwdAnimatorUpdateListener);
        pwdAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                etPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Centring is restored only when the password animation, the later of the two,
                // ends. After hide() both fields are made invisible again.
                rlLoginInfo.setGravity(Gravity.CENTER_HORIZONTAL);
                rlLoginInfo.requestLayout();
                if (status == Status.hide) {
                    etUsername.setVisibility(View.INVISIBLE);
                    etPassword.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Maps the animated fraction to a pixel width between height and width. With width 600 and
     * height 100, zoomWidth is 500, so 0 gives 100 (a square), 0.5 gives 350 and 1 gives 600.
     */
    private void animation(final EditText view, final ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int zoomWidth = width - height;
        layoutParams.width = (int) (height + zoomWidth * value);
        view.requestLayout();
    }


    /**
     * Each listener resizes only its own field, so the two animators can run with different
     * delays.
     */
    private ValueAnimator.AnimatorUpdateListener userAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            animation(etUsername, animation);
        }
    };
    private ValueAnimator.AnimatorUpdateListener pwdAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            animation(etPassword, animation);
        }
    };




}

/*
 * Shows the animated logo for at least one second, then routes the user according to what is
 * stored locally. initData decides up front: if a saved IM account, token, CMP user and system
 * user are all present, it initializes the IM module and calls delay(true); otherwise it opens
 * LoginActivity at once. delay waits out the rest of the one-second minimum on the activity
 * handler. splashEnd then sends success to loginSuccess, which opens the home screen either
 * directly or beneath a fingerprint or gesture lock screen. The failure branch goes through
 * onLogout, which closes everything and routes to the login page.
 */
package com.normelia.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.ILifecycleFilterView;
import com.normelia.module.main.activity.FingerLockActivity;
import com.normelia.module.main.activity.GestureLockActivity;
import com.normelia.module.main.activity.GuideActivity;
import com.normelia.module.main.home.MainActivity;
import com.normelia.module.main.login.LoginActivity;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.wga.module_im.ImInit;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.utils.Preferences;

import java.util.function.Function;
import java.util.function.Supplier;

@Route(path = RoutePath.MAIN_SPLASH)
public class SplashActivity extends WGAActivity<MainPresenter> implements ILifecycleFilterView {

    private ImageView ivLogo;

    /**
     * Set in initData and read by delay to measure how long the splash has already been visible.
     */
    private long starTime = 0L;
    /**
     * Minimum time the splash stays visible, in milliseconds, counted from starTime.
     */
    private long delayTime = 1000L;
    private boolean isFirst = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(ConfigUtils.getAttributeColor(this, R.attr.color_page_bg));
        ivLogo = findViewById(R.id.ivLogo);
    }

    private void isFirstStart() {
        isFirst = SPUtils.getInstance().getBoolean("isFirstStart", true);
        if (isFirst) {
            ActivityUtils.startActivity(this, GuideActivity.class);
            SPUtils.getInstance().put("isFirstStart", false);
            finish();
        }
    }

    @Override
    public void initData() {
        // Taken before the presenter, manufacturer lookup and animation, so the time they take
        // counts toward the one-second minimum.
        starTime = System.currentTimeMillis();
        mPresenter = new MainPresenter(this);

        getManufacturer();
        animLogo();

        // Resets the stored last version check time to -1 each time initData runs.
        ConfigUtils.setLastVersionCheckedTime(-1L);
        //IM
        if (hasUserInfo()) {
            //App初始化
            ImInit.init(this, com.normelia.module.main.home.MainActivity.class);
            // delay is only called with true here, so from this path splashEnd always takes the
            // loginSuccess branch.
            delay(true);
        } else {
            // Without complete stored user data the splash ends at once, with no minimum delay and
            // no shared-element transition.
            ActivityUtils.startActivity(LoginActivity.class);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the logo animation started by animLogo so it does not keep running on the view
        // after the activity is destroyed.
        ivLogo.clearAnimation();
    }

    private void getManufacturer() {
        CommUtils.getManufacturer();
    }

    private boolean hasUserInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        CMPUser cmpUser = ConfigUtils.getCMPUser();
        SysUser sysUser = ConfigUtils.getUser();
        // All four values must be present. Any single empty or null one sends the user to the
        // login screen instead of the home screen.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token) || sysUser == null || cmpUser == null) {
            return false;
        } else {
            return true;
        }
    }

    private void delay(boolean success) {
        // Example: if 300 ms have passed since starTime, lastTime is 700 and splashEnd runs 700 ms
        // later. If 1200 ms have passed, lastTime is -200 and splashEnd runs immediately.
        long duringTime = System.currentTimeMillis() - starTime;
        long lastTime = delayTime - duringTime;
        if (lastTime <= 0) {
            splashEnd(success);
        } else {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashEnd(success);
                }
            }, lastTime);
        }
    }

    private void splashEnd(boolean success) {
        // True leads to loginSuccess; false runs onLogout with kickOut true.
        if (success) loginSuccess();
        else onLogout(true);
    }

    private void loginSuccess() {
        // A lock counts as configured when the Fingerprint flag is true or the GestureLock string
        // is non-empty, the same two checks openLockActivity uses to pick a screen.
        if (hasLock()) {
            openLockActivity();
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }

    private boolean hasLock() {
        return SPUtils.getInstance().getBoolean("Fingerprint") ||
                !StringUtils.isEmpty(SPUtils.getInstance().getString("GestureLock"));
    }

    private void openLockActivity() {
        // The home intent comes first in the array, so it sits beneath the lock screen in the back
        // stack. When the lock activity finishes, the home screen is revealed.
        Intent intent1 = new Intent(SplashActivity.this, com.normelia.module.main.home.MainActivity.class);
        // Fingerprint wins when both locks are configured; the gesture lock is used only when the
        // fingerprint flag is off.
        if (SPUtils.getInstance().getBoolean("Fingerprint")) {
            Intent intent2 = new Intent(SplashActivity.this, FingerLockActivity.class);
            ActivityUtils.startActivities(new Intent[]{intent1, intent2});
        } else if (!StringUtils.isEmpty(SPUtils.getInstance().getString("GestureLock"))) {
            Intent intent2 = new Intent(SplashActivity.this, GestureLockActivity.class);
            ActivityUtils.startActivities(new Intent[]{intent1, intent2});
        }
        // Replaces the default transition with the common module's alpha enter and exit
        // animations.
        overridePendingTransition(com.normelia.module.common.R.anim.anim_main_alpha_enter_400,
                com.normelia.module.common.R.anim.anim_main_alpha_exit_400);
        SplashActivity.this.finish();
    }

    private void loginFailed() {
        ActivityOptionsCompat mActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, new Pair<View, String>(ivLogo, "shared_logo")
        );
        ActivityUtils.startActivity(new Intent(mActivity, LoginActivity.class)
                , mActivityOptionsCompat.toBundle());
        finish();
    }

    private void animLogo() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_main_logo);
        ivLogo.startAnimation(anim);
    }

    private void onLogout(boolean kickOut) {
        // Closes all activities, opens the /main/login route carrying the given kickOut flag, and
        // runs IMUtils.logout through the function argument.
        BaseApplication.finishAllActivities(ConfigUtils.getToken(), new Supplier<Postcard>() {
            @Override
            public Postcard get() {
                return ARouter.getInstance()
                        .build("/main/login")
                        .withBoolean("kickOut", kickOut);
            }
        }, new Function<Void, Void>() {
            @Override
            public Void apply(Void unused) {
                IMUtils.logout();
                return null;
            }
        });
    }
}

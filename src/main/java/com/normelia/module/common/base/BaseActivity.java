/*
 * Screen base that holds a presenter, a main-thread Handler made on first use and a single reused
 * ProgressDialog, and releases all three in onDestroy. EventBus registration is opt-in through
 * useEventBus and is paired with unregistration in onDestroy. The delayed finish of
 * showSuccessPrompt goes through the same Handler, so destroying the screen cancels it.
 */
package com.normelia.module.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.normelia.module.common.R;
import com.normelia.module.common.base.interfaces.IActivity;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.base.interfaces.IToolbar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. The layout, toolbar, initView and initData are driven by
 * WGAActivityLifecycleCallbacks from inside super.onCreate(), so this class never calls
 * setContentView itself. It is an RxLifecycle provider, which BasePresenter.getLifecycleProvider()
 * relies on.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements IActivity, IBaseView, IToolbar {

    protected P mPresenter;

    protected BaseActivity<P> mActivity;

    private Handler mHandler;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate: the lifecycle callback runs initView/initData from inside it.
        mActivity = this;
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate. The isRegistered check avoids the error
        // EventBus raises when the same subscriber registers twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            // Drops pending posts, such as the delayed finish from showSuccessPrompt, so none of
            // them runs after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // A dialog still showing when the activity is destroyed would leak its window.
            mProgressDialog.dismiss();
        }
        if (mPresenter != null) {
            // mPresenter is never assigned in this class; a subclass has to set it for destroy to
            // be called.
            mPresenter.destroy();
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * A subclass that builds its view itself (view binding) returns it here; otherwise intiLayout()
     * gives the layout id.
     */
    @Override
    public View initLayout() {
        return null;
    }

    @Override
    public void initToolbar() {
        Toolbar toolbar = getToolbar();
        // The toolbar is only set when no action bar exists yet, so an action bar already supplied
        // by the theme or an earlier call stays in place.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public Toolbar getToolbar() {
        View view = findViewById(R.id.toolbar);
        // Returns null when the layout has no R.id.toolbar or when the view with that id is not a
        // Toolbar.
        return view instanceof Toolbar ? (Toolbar) view : null;
    }

    public Handler getHandler() {
        if (mHandler == null) {
            // Uses the main looper, so posted work runs on the UI thread whichever thread posts
            // it.
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    @Override
    public void onClick(View view) {
        onWidgetClick(view);
    }

    @Override
    public void showProgress() {
        showProgress("加载中...");
    }

    @Override
    public void showProgress(String content) {
        // No dialog is shown on a finishing screen, whose window can no longer take one.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            // One dialog is reused: later calls only change its message, and show is skipped while
            // it is already showing.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(content);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** The options-panel hook of the older FragmentActivity; screens override it to show the menu's icons. */
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Calls the superclass directly, because going through this.onPreparePanel would route
        // back here again without end.
        return super.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, view, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            return onPrepareOptionsPanel(view, menu);
        }
        return super.onPreparePanel(featureId, view, menu);
    }

    /** Closes the progress dialog however many times it was shown (WebActivity's page asks for this). */
    public void hideAllProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void toastShort(CharSequence msg) {
        // Uses the application context, so a toast never holds on to the activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message and, when isFinish is set, closes the screen a moment later so the user can
     * read it.
     */
    public void showSuccessPrompt(String msg, boolean isFinish) {
        hideProgress();
        toastShort(msg);
        if (isFinish) {
            // Runs 1000 ms later on the Handler that onDestroy clears.
            getHandler().postDelayed(this::finish, 1000);
        }
    }
}

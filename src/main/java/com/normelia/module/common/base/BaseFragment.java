/*
 * Gives every fragment one lifecycle. onCreateView takes the view from initLayout(), or else
 * inflates the layout id from intiLayout(). onViewCreated then runs initView and initData in that
 * order, so both can use rootView. A subclass turns on EventBus by overriding useEventBus(), which
 * is checked again on destroy. The progress and success helpers share one reused ProgressDialog
 * and one lazily made main-looper Handler. onDestroyView and onDestroy clear the dialog, the
 * pending posts and the presenter.
 */
package com.normelia.module.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.base.interfaces.IFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every fragment: builds its view from initLayout()/intiLayout(), then runs
 * initView(savedInstanceState, view) and initData(). It is an RxLifecycle provider for
 * BasePresenter.getLifecycleProvider().
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements IFragment, IBaseView {

    /**
     * Set by subclasses; onDestroy calls its destroy() only when it is non-null.
     */
    protected P mPresenter;

    /**
     * Kept from onAttach only when the context is an Activity; the dialog and toast helpers do
     * nothing while it is null.
     */
    protected Activity mActivity;

    protected View rootView;

    /**
     * Created on the first getHandler() call. onDestroyView drops all its pending posts, so a
     * delayed finish or onHide never runs after the view is gone.
     */
    private Handler mHandler;

    private ProgressDialog mProgressDialog;

    /**
     * Called once the message shown by showSuccess has gone.
     */
    public interface OnHideListener {
        void onHide();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops the same instance from being registered twice, which
        // EventBus refuses.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null view from initLayout() wins; only on null is the layout id inflated.
        // attachToParent is false because the fragment manager adds the returned view itself.
        View view = initLayout();
        if (view == null) {
            view = inflater.inflate(intiLayout(), container, false);
        }
        rootView = view;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view it was shown for.
        hideProgress();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // useEventBus() must give the same answer here as in onCreate, or a registered fragment
        // stays registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public View initLayout() {
        return null;
    }

    public Handler getHandler() {
        if (mHandler == null) {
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
        // Does nothing before onAttach or while the host is finishing, so no dialog is opened on a
        // window that is going away.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The dialog is built once and reused. Later calls only change its message, and show() is
        // skipped while it is already up.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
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

    public void toastShort(CharSequence msg) {
        if (mActivity != null) {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toastLong(String msg) {
        if (mActivity != null) {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the message and closes the host activity a moment later when isFinish is set.
     */
    public void showSuccessPrompt(String msg, boolean isFinish) {
        // Inside a BaseActivity the host handles the prompt. Otherwise the fragment hides its
        // progress, shows a toast, and posts finish() 1000 ms later on the main handler.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) mActivity).showSuccessPrompt(msg, isFinish);
            return;
        }
        hideProgress();
        toastShort(msg);
        if (isFinish && mActivity != null) {
            getHandler().postDelayed(mActivity::finish, 1000);
        }
    }

    /**
     * Shows the message, then calls the listener once it has gone.
     */
    public void showSuccess(String msg, OnHideListener listener) {
        hideProgress();
        toastShort(msg);
        if (listener != null) {
            // The 1000 ms delay lets the short toast be seen before onHide. The post is lost if
            // the view is destroyed first.
            getHandler().postDelayed(listener::onHide, 1000);
        }
    }
}

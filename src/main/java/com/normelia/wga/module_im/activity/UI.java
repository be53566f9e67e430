package com.normelia.wga.module_im.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * IM 页面基类：自行 setContentView；提供 findView 和按 ToolBarOptions 设置标题栏。
 * 继承 RxAppCompatActivity，供 presenter 绑定请求的生命周期。
 */
public abstract class UI extends RxAppCompatActivity {

    /**
     * 页面当前显示的等待对话框
     */
    protected Dialog progressDialog;

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * 设置标题栏：标题取 titleString，为空时取 titleId；需要返回键时点击关闭页面
     */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        if (toolbar == null) {
            return;
        }
        if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        } else if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        }
        if (options.logoId != 0) {
            toolbar.setLogo(options.logoId);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The page titles are shown in their own text views.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * 关闭等待对话框（没有显示时不做任何事）
     */
    protected void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}

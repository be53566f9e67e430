/*
 * Base presenter that keeps the view it drives and can expose that view as an RxLifecycle
 * LifecycleProvider; destroy drops the view reference.
 */
package com.normelia.module.common.base;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.base.interfaces.IPresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * 基本 Presenter
 */
public abstract class BasePresenter implements IPresenter {

    public IBaseView mBaseView;

    public BasePresenter(IBaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Returns null when the view is absent (including after destroy) or does not implement
     * LifecycleProvider, so callers must check before binding to it.
     */
    protected final LifecycleProvider getLifecycleProvider() {
        if (mBaseView != null && mBaseView instanceof LifecycleProvider) {
            return (LifecycleProvider) mBaseView;
        }
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        mBaseView = null;
    }
}

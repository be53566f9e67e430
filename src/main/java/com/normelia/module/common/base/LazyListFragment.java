/*
 * Calls lazyLoad() each time the fragment becomes visible, however visibility is reported.
 * setUserVisibleHint, onHiddenChanged and onResume all lead to onVisible, and pausing, hiding or
 * destroying the view clears isVisible. onVisible loads only when the view is built, the fragment
 * is resumed and it is not already visible, so one showing gives one load.
 */
package com.normelia.module.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment of a pager that loads its data only when the user gets to see it: lazyLoad() runs
 * each time the fragment becomes visible once its view is ready.
 */
public abstract class LazyListFragment<P extends BasePresenter> extends WGAFragment<P> {

    /** Whether the user can see this fragment now. */
    protected boolean isVisible;

    /** Whether the view has been built (initView and initData done). */
    private boolean isPrepared;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super returns, so initView and initData have run before any lazyLoad.
        isPrepared = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager that uses the max-lifecycle behaviour resumes only the shown page; a plain pager
        // tells through setUserVisibleHint.
        if (!isVisible && getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isVisible = false;
    }

    private void onVisible() {
        // A hint that comes before the view exists is ignored here and picked up by onResume
        // later. Example: hint true, then the view is built, then resumed gives exactly one load,
        // from onResume.
        if (!isPrepared || !isResumed() || isVisible) {
            return;
        }
        isVisible = true;
        lazyLoad();
    }

    /**
     * Loads the data shown by this fragment.
     */
    protected abstract void lazyLoad();
}

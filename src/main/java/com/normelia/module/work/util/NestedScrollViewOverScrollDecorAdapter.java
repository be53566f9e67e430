/*
 * Answers the over-scroll decorator's questions about a NestedScrollView by asking the view, on
 * every call, whether it can still scroll. No scroll position is cached.
 */
package com.normelia.module.work.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Lets the over-scroll bounce decorator work on a NestedScrollView: the view is at its start
 * (end) when it can't scroll up (down) any further.
 */
public class NestedScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    protected final NestedScrollView mView;

    public NestedScrollViewOverScrollDecorAdapter(NestedScrollView view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        // canScrollVertically(-1) turns false once the content is at its top, so the bounce starts
        // only when a pull would go past the beginning. A view whose content fits on screen counts
        // as at both start and end at once.
        return !mView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !mView.canScrollVertically(1);
    }
}

/*
 * On every global layout, measures how much of the root view's height lies below the window's
 * visible frame and reports that as the keyboard height. Anything under a quarter of the root
 * height counts as 0. onCreate must run first, since it sets the decor view the listener reads,
 * and onDestory removes the listener. Only changes are reported.
 */
package com.normelia.module.common.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening or closing and reports the height it covers
 * (0 when closed). Register in {@link #onCreate()}, release in {@link #onDestory()}.
 */
public class KeyBoardHelper {

    private final Activity activity;
    private OnSoftInputChangedListener listener;
    /**
     * Starts at 0, so a first layout with the keyboard closed reports nothing.
     */
    private int lastHeight = 0;
    private View decorView;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = decorView.getRootView().getHeight();
            // With a 2000 px root, a visible bottom of 1200 covers 800 px, over the 500 px
            // threshold, so 800 is reported; a 120 px bar yields 0.
            int covered = rootHeight - rect.bottom;
            // A small strip (navigation bar) is no keyboard.
            int height = covered > rootHeight / 4 ? covered : 0;
            if (height != lastHeight) {
                lastHeight = height;
                if (listener != null) {
                    listener.onSoftInputChanged(height);
                }
            }
        }
    };

    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void onDestory() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public void setOnKeyBoardStatusChangeListener(OnSoftInputChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}

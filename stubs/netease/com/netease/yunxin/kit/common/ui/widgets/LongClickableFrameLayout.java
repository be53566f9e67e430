// Stand-in for the yunxin common-ui kit 10.x (not served): a FrameLayout whose long click wins over its children's clicks.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A finger held on any child (a message card's clickable parts too) long clicks this layout; the child then gets no
 * click for that touch. A touch that moves or lifts before the long-press time stays the child's.
 */
public class LongClickableFrameLayout extends FrameLayout {
    private final Runnable longPress = () -> longPressed = performLongClick();
    private boolean longPressed;
    private float downX;
    private float downY;

    public LongClickableFrameLayout(Context context) {
        this(context, null);
    }

    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                downX = ev.getX();
                downY = ev.getY();
                removeCallbacks(longPress);
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getX() - downX, ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(longPress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                break;
            default:
                break;
        }
        return longPressed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // no child took the touch: this layout's own long press applies
            removeCallbacks(longPress);
        }
        return longPressed || super.onTouchEvent(ev);
    }
}

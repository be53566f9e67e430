/*
 * Popup window that ignores ordinary dismiss() calls unless its public flags allow them. With
 * canDismiss set, every dismiss closes it. With only canBackDismiss set, only a dismiss whose
 * direct caller is a method named dispatchKeyEvent closes it. With neither flag, the default, it
 * stays open until forceDismiss() is called.
 */
package com.normelia.module.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class HookPopupWindow extends PopupWindow {
    public boolean canDismiss = false;
    public boolean canBackDismiss = false;

    public HookPopupWindow() {
    }

    public HookPopupWindow(int width, int height) {
        super(width, height);
    }

    public HookPopupWindow(Context context) {
        super(context);
    }

    public HookPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HookPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HookPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HookPopupWindow(View contentView) {
        super(contentView);
    }

    public HookPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public HookPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void dismiss() {
        if (canDismiss) {
            forceDismiss();
        } else if (canBackDismiss) {
            // The stack is captured inside dismiss, so frame 0 is dismiss itself and frame 1 is
            // its caller; outside touches and any other callers are ignored.
            Exception exception = new Exception();
            StackTraceElement[] trcs = exception.getStackTrace();
            //通过发出异常时，获得的堆栈信息来判断，这次dismiss的调用是不是按下返回键
            if (trcs.length >= 2 && "dispatchKeyEvent".equals(trcs[1].getMethodName())) {
                forceDismiss();
            }
        }

    }

    public void forceDismiss() {
        super.dismiss();
    }

}

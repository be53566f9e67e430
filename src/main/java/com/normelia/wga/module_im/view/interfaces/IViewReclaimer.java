/*
 * Single-method hook whose implementations receive each View handed to reclaimView.
 */
package com.normelia.wga.module_im.view.interfaces;

import android.view.View;

/**
 * 对象回收策略。
 *
 */
public interface IViewReclaimer {
    void reclaimView(View view);
}

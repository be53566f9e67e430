/*
 * ProgressBar forced into indeterminate mode in both constructors, after the XML attributes are
 * applied, so it always spins whatever the layout says.
 */
package com.normelia.module.common.widget.kprogresshud;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning loading indicator.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

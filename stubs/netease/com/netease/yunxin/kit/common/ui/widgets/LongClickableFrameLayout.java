// Stand-in for the yunxin common-ui kit 10.x (not served): a FrameLayout whose long click wins over its children's clicks.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LongClickableFrameLayout extends FrameLayout {
    public LongClickableFrameLayout(Context context) {
        this(context, null);
    }

    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }
}

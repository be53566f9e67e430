// Stand-in for the yunxin common-ui kit 10.x (not served): a title bar with a back button, a title and an action icon.
package com.netease.yunxin.kit.common.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BackTitleBar extends FrameLayout {
    private final ImageView backImageView;
    private final TextView titleTextView;
    private final ImageView actionImageView;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backImageView = new ImageView(context);
        backImageView.setImageResource(android.R.drawable.ic_menu_revert);
        backImageView.setScaleType(ImageView.ScaleType.CENTER);
        backImageView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(backImageView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTextView.setSingleLine(true);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actionImageView = new ImageView(context);
        actionImageView.setScaleType(ImageView.ScaleType.CENTER);
        actionImageView.setVisibility(GONE);
        addView(actionImageView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(size);
    }

    public ImageView getBackImageView() {
        return backImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getActionImageView() {
        return actionImageView;
    }

    public BackTitleBar setTitle(String title) {
        titleTextView.setText(title);
        return this;
    }
}

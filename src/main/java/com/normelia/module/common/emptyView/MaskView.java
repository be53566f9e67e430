package com.normelia.module.common.emptyView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Mask laid over a list or page when it has nothing to show: an icon and a line of text for "no data",
 * or a "load failed" text that retries through an {@link ICallback} when tapped.
 */
public class MaskView extends LinearLayout {

    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";
    private static final String LOAD_FAIL_TEXT = "加载失败，点击重试";

    private ImageView ivIcon;
    private TextView tvText;
    private int mIconRes;
    private CharSequence mText = DEFAULT_EMPTY_TEXT;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        ivIcon.setVisibility(GONE);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvText = new TextView(context);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextColor(Color.GRAY);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        addView(tvText, textParams);
    }

    /** Sets the icon that the empty mask shows. */
    public void setIcon(@DrawableRes int resId) {
        mIconRes = resId;
    }

    /** Sets the text that the empty mask shows. */
    public void setText(@StringRes int resId) {
        mText = getContext().getString(resId);
    }

    /** Shows the empty mask with the icon and text set before (or the default text). */
    public void show() {
        showEmpty(mIconRes, mText);
    }

    /** Shows the empty mask with the default text. */
    public void showEmptyDateView() {
        showEmpty(0, DEFAULT_EMPTY_TEXT);
    }

    public void showEmptyDateView(String text) {
        showEmpty(0, text);
    }

    public void showEmptyDateView(@DrawableRes int iconRes, String text) {
        showEmpty(iconRes, text);
    }

    /** Shows the load-failed mask; a tap on it calls back so that the caller loads again. */
    public void showLoadFailMask(final ICallback callback) {
        ivIcon.setVisibility(GONE);
        tvText.setText(LOAD_FAIL_TEXT);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCallback();
                }
            }
        });
    }

    private void showEmpty(int iconRes, CharSequence text) {
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setVisibility(GONE);
        }
        tvText.setText(text);
        setOnClickListener(null);
        setClickable(false);
    }
}

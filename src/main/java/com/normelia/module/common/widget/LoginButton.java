/*
 * Builds a rounded button in code: a GradientDrawable background with a 24 dp corner radius, and a
 * centred white label and a 24 dp spinner stacked in a FrameLayout. startAnim and stopAnim swap
 * which of the two is shown and turn clickability off and on; onLoadFailed does the same as
 * stopAnim.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Login button: a rounded coloured button with a text, which while logging in shows a spinner instead of
 * its text and takes no taps.
 */
public class LoginButton extends FrameLayout {

    private final TextView mTvText;
    private final ProgressBar mProgressBar;
    /**
     * Kept so setBgColor can recolour the same drawable in place; the invalidate then redraws it.
     */
    private final GradientDrawable mBackground;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground = new GradientDrawable();
        mBackground.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mBackground.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        setBackground(mBackground);
        setClickable(true);

        mTvText = new TextView(context);
        mTvText.setTextColor(Color.WHITE);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvText.setGravity(Gravity.CENTER);
        addView(mTvText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        // Added after the label, so it draws on top; it stays GONE until startAnim.
        addView(mProgressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setButtonText(String text) {
        mTvText.setText(text);
    }

    public void setBgColor(int color) {
        mBackground.setColor(color);
        invalidate();
    }

    /** Shows the spinner in place of the text; taps are ignored until {@link #stopAnim()}. */
    public void startAnim() {
        // INVISIBLE keeps the label's size in the layout, so a wrap-content button does not shrink
        // when the spinner appears.
        mTvText.setVisibility(INVISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        // With clickable off, taps do not become clicks; Android's setOnClickListener sets
        // clickable again, so a listener set while the spinner shows turns taps back on.
        setClickable(false);
    }

    /** Back to the plain button. */
    public void stopAnim() {
        mProgressBar.setVisibility(GONE);
        mTvText.setVisibility(VISIBLE);
        setClickable(true);
    }

    /** The login failed: the button is usable again. */
    public void onLoadFailed(Context context) {
        stopAnim();
    }
}

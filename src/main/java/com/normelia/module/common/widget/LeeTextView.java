/*
 * Draws a centered text view whose rounded background and text color follow its enabled and
 * pressed state, reading colors and a corner radius from the LeeTextView styleable attributes with
 * built-in hex defaults. After construction, each color or radius setter and each setEnabled call
 * runs reset(). reset() rebuilds either a pressed/normal state-list pair or a single flat disabled
 * background and color. setTextColor(int) is routed to the normal color, so a plain color call
 * still keeps the pressed behavior. The XML radius is in pixels, while setRadius takes dp.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.normelia.module.common.R;

public class LeeTextView extends AppCompatTextView {

    private int mTextColorNormal = 0;
    private int mTextColorPressed = 0;
    private int mTextColorDisable = 0;

    private int mBackgroundNormal = 0;
    private int mBackgroundPressed = 0;
    private int mBackgroundDisable = 0;

    private float mRadius = 0;
    private static final String DEFAULT_BACKGROUND_COLOR = "#38ADFF";
    private static final String DEFAULT_BACKGROUND_COLOR_DISABLE = "#AADAFB";

    /**
     * init() creates the normal and pressed drawables, and reset() reuses them; the disabled one
     * is created on first disabled use, and a null mNormalDraw means init() has not run yet.
     */
    private GradientDrawable mNormalDraw, mPressDraw, mDisableDraw;

    /**
     * reset() only ever sets this to Normal or Disabled, following isEnabled().
     */
    public State mState = State.Normal;

    public LeeTextView(Context context) {
        this(context, null);
    }

    public LeeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Rows 0 to 2 are the pressed, disabled and normal state sets used to sample inherited
        // text colors; the fourth row is not read.
        int[][] states = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_pressed},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_enabled},
                null
        };

        final ColorStateList textColors = getTextColors();
        // When no inherited entry matches, the current text color is the fallback for each
        // default.
        int defaultNormalTextColors = textColors.getColorForState(states[2], getCurrentTextColor());
        int defaultPressedTextColors = textColors.getColorForState(states[0], getCurrentTextColor());
        int defaultDisableTextColors = textColors.getColorForState(states[1], getCurrentTextColor());

        // Attributes missing from the XML keep the defaults below; a null attrs gives every
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeeTextView);

        mTextColorNormal = typedArray.getColor(R.styleable.LeeTextView_textColorNormal, defaultNormalTextColors);
        mTextColorPressed = typedArray.getColor(R.styleable.LeeTextView_textColorPressed, defaultPressedTextColors);
        mTextColorDisable = typedArray.getColor(R.styleable.LeeTextView_textColorDisable, defaultDisableTextColors);

        int defaultBackgroundNormal = Color.parseColor(DEFAULT_BACKGROUND_COLOR);
        // Pressed and disabled backgrounds both default to this second constant.
        int defaultBackgroundPressed = Color.parseColor(DEFAULT_BACKGROUND_COLOR_DISABLE);

        mBackgroundNormal = typedArray.getColor(R.styleable.LeeTextView_backgroundNormal, defaultBackgroundNormal);
        mBackgroundPressed = typedArray.getColor(R.styleable.LeeTextView_backgroundPressed, defaultBackgroundPressed);
        mBackgroundDisable = typedArray.getColor(R.styleable.LeeTextView_backgroundDisable, defaultBackgroundPressed);

        // The XML radius is converted to whole pixels; setRadius instead converts from dp.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.LeeTextView_radius, 0);

        init();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Skips reset() when setEnabled runs before init() has created the drawables; init()
        // applies the state itself.
        if (mNormalDraw != null) {
            reset();
        }
    }

    @Override
    public void setTextColor(int color) {
        // super applies the color at once; setTextColorNormal then stores it, and reset() swaps in
        // a ColorStateList that uses it when not pressed, or the disabled color when disabled.
        super.setTextColor(color);
        setTextColorNormal(color);
    }

    public void setTextColorNormal(int color) {
        this.mTextColorNormal = color;
        reset();
    }

    public void setTextColorPressed(int color) {
        this.mTextColorPressed = color;
        reset();
    }

    public void setTextColorDisable(int color) {
        this.mTextColorDisable = color;
        reset();
    }

    public void setBackgroundNormal(int color) {
        this.mBackgroundNormal = color;
        reset();
    }

    public void setBackgroundPressed(int color) {
        this.mBackgroundPressed = color;
        reset();
    }

    public void setBackgroundDisable(int color) {
        this.mBackgroundDisable = color;
        reset();
    }

    public void setRadius(float radius) {
        // Converts dp to pixels, e.g. setRadius(4) on a density-2 screen stores 8.
        mRadius = SizeUtils.dp2px(radius);
        reset();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        mNormalDraw = new GradientDrawable();
        mPressDraw = new GradientDrawable();
        reset();
    }


    private void reset() {
        // Only isEnabled() picks the branch; pressing is handled by the state-list objects.
        mState = isEnabled() ? State.Normal : State.Disabled;
        if (mState == State.Disabled) {
            if (mDisableDraw == null) {
                mDisableDraw = new GradientDrawable();
            }
            mDisableDraw.setCornerRadius(mRadius);
            mDisableDraw.setColor(mBackgroundDisable);
            setBackgroundInDifferentVertion(mDisableDraw);
            // bypass the override so the disabled color doesn't become the normal color and re-enter reset()
            super.setTextColor(mTextColorDisable);
        } else {
            mNormalDraw.setCornerRadius(mRadius);
            mPressDraw.setCornerRadius(mRadius);
            mNormalDraw.setColor(mBackgroundNormal);
            mPressDraw.setColor(mBackgroundPressed);
            setBackgroundInDifferentVertion(getSelector(mNormalDraw, mPressDraw));
            // This is the ColorStateList overload, which this class does not override, so it does
            // not call back into setTextColorNormal.
            setTextColor(getColorStateList(mTextColorNormal, mTextColorPressed));
        }
    }

    private GradientDrawable getDrawable(int radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable gdDefault = new GradientDrawable();
        gdDefault.setCornerRadius(radius);
        gdDefault.setColor(color);
        gdDefault.setStroke(strokeWidth, strokeColor);
        return gdDefault;
    }

    private StateListDrawable getSelector(Drawable drawableNormal, Drawable drawablePressed) {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed entry must come first, because the empty set matches every state and
        // StateListDrawable uses the first match.
        drawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        drawable.addState(new int[]{}, drawableNormal);
        return drawable;
    }

    private void setBackgroundInDifferentVertion(Drawable drawable) {
        setBackground(drawable);
    }

    private ColorStateList getColorStateList(int normalColor, int pressedColor) {
        // colors[i] pairs with states[i]: pressed and enabled gives the pressed color, and every
        // other state falls through to the empty set and the normal color.
        int colors[] = new int[]{pressedColor, normalColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    enum State {
        Normal,
        Pressed,
        Disabled
    }

}

/*
 * Renders a centered button whose rounded background and text color follow its enabled and pressed
 * state, using colors and a corner radius from the LeeButton styleable attributes. The constructor
 * resolves each color, falling back to the inherited text colors and built-in hex backgrounds.
 * init() then creates the normal and pressed drawables and change() applies them. Each later
 * setEnabled call rebuilds the look through change(): a StateListDrawable plus a ColorStateList
 * when enabled, or one flat drawable and a plain text color when disabled.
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

import androidx.appcompat.widget.AppCompatButton;

import com.normelia.module.common.R;

public class LeeButton extends AppCompatButton {

    private int mTextColorNormal = 0;
    private int mTextColorPressed = 0;
    private int mTextColorDisable = 0;

    private int mBackgroundNormal = 0;
    private int mBackgroundPressed = 0;
    private int mBackgroundDisable = 0;

    private float mRadius = 0;
    private static final String DEFAULT_BACKGROUND_COLOR = "#1B7CFF";
    private static final String DEFAULT_BACKGROUND_COLOR_DISABLE = "#2962FF";

    /**
     * init() creates mNormalDraw and mPressDraw, and change() reuses them on every call;
     * mDisableDraw is created lazily the first time the button is drawn disabled. A null
     * mNormalDraw therefore means init() has not run yet.
     */
    private GradientDrawable mNormalDraw, mPressDraw, mDisableDraw;

    /**
     * change() only ever sets this to Normal or Disabled, matching isEnabled() at the last
     * rebuild.
     */
    public State mState = State.Normal;

    public LeeButton(Context context) {
        this(context, null);
    }

    public LeeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Rows 0 to 2 are the pressed, disabled and normal state sets used to sample the inherited
        // text colors below; the fourth row is not read.
        int[][] states = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_pressed},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_enabled},
                null
        };

        final ColorStateList textColors = getTextColors();
        // getColorForState returns the current text color when the inherited list has no matching
        // entry, so a plain single-color style gives that same color for all three defaults.
        int defaultNormalTextColors = textColors.getColorForState(states[2], getCurrentTextColor());
        int defaultPressedTextColors = textColors.getColorForState(states[0], getCurrentTextColor());
        int defaultDisableTextColors = textColors.getColorForState(states[1], getCurrentTextColor());

        // Attributes missing from the XML keep the default passed to each getColor call; with the
        // one-argument constructor attrs is null, so every default applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeeButton);

        mTextColorNormal = typedArray.getColor(R.styleable.LeeButton_textColorNormal, defaultNormalTextColors);
        mTextColorPressed = typedArray.getColor(R.styleable.LeeButton_textColorPressed, defaultPressedTextColors);
        mTextColorDisable = typedArray.getColor(R.styleable.LeeButton_textColorDisable, defaultDisableTextColors);

        int defaultBackgroundNormal = Color.parseColor(DEFAULT_BACKGROUND_COLOR);
        // Pressed and disabled backgrounds both fall back to this second constant, so without XML
        // overrides the two look the same.
        int defaultBackgroundPressed = Color.parseColor(DEFAULT_BACKGROUND_COLOR_DISABLE);

        mBackgroundNormal = typedArray.getColor(R.styleable.LeeButton_backgroundNormal, defaultBackgroundNormal);
        mBackgroundPressed = typedArray.getColor(R.styleable.LeeButton_backgroundPressed, defaultBackgroundPressed);
        mBackgroundDisable = typedArray.getColor(R.styleable.LeeButton_backgroundDisable, defaultBackgroundPressed);

        // The dimension is converted to whole pixels, and the radius stays 0 (square corners) when
        // the attribute is unset.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.LeeButton_radius, 0);

        init();
    }

    public void setBackgroundNormal(int color) {
        this.mBackgroundNormal = color;
        invalidate();
    }

    public void setBackgroundPressed(int color) {
        this.mBackgroundPressed = color;
        invalidate();
    }

    public void setBackgroundDisable(int color) {
        this.mBackgroundDisable = color;
        invalidate();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        mNormalDraw = new GradientDrawable();
        mPressDraw = new GradientDrawable();
        change();
    }


    private void change() {
        // Only isEnabled() picks the branch; the pressed look comes from the state-list objects,
        // not from mState.
        mState = isEnabled() ? State.Normal : State.Disabled;
        if (mState == State.Disabled) {
            if (mDisableDraw == null) {
                mDisableDraw = new GradientDrawable();
            }
            // Radius and color are applied again on every call, so the current field values are
            // used at each rebuild.
            mDisableDraw.setCornerRadius(mRadius);
            mDisableDraw.setColor(mBackgroundDisable);
            setBackgroundInDifferentVertion(mDisableDraw);
            setTextColor(mTextColorDisable);
        } else {
            mNormalDraw.setCornerRadius(mRadius);
            mPressDraw.setCornerRadius(mRadius);
            mNormalDraw.setColor(mBackgroundNormal);
            mPressDraw.setColor(mBackgroundPressed);
            // Each enabled rebuild wraps the same two GradientDrawable instances in a new
            // StateListDrawable.
            setBackgroundInDifferentVertion(getSelector(mNormalDraw, mPressDraw));
            setTextColor(getColorStateList(mTextColorNormal, mTextColorPressed));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // setEnabled can run before init() has created the drawables; skipping change() then
        // avoids touching null fields, and init() applies the state itself.
        if (mNormalDraw != null) {
            change();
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
        // StateListDrawable uses the first entry that matches, so the pressed entry must come
        // before the empty set, which matches every state; swapped, the pressed drawable would
        // never show.
        drawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        drawable.addState(new int[]{}, drawableNormal);
        return drawable;
    }

    private void setBackgroundInDifferentVertion(Drawable drawable) {
        setBackground(drawable);
    }

    private ColorStateList getColorStateList(int normalColor, int pressedColor) {
        // colors[i] pairs with states[i]: pressed and enabled gives the pressed color, and any
        // other state falls through to the empty set and gets the normal color. Disabled text
        // never reaches this list, because change() sets a plain color then.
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

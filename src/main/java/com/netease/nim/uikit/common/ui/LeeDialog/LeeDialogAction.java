/*
 * LeeDialogAction holds one dialog button's label, its click delegate and its colors. The three
 * constructors differ only in which colors they set; text and background colors not passed keep
 * the field defaults, which are fully opaque. Hover colors start at 0, and 0 is read as "unset":
 * getBackgroundHoverColor then derives a darker shade from the background, while getTextHoverColor
 * has no fallback.
 */
package com.netease.nim.uikit.common.ui.LeeDialog;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import com.netease.nim.uikit.common.ui.LeeDialog.interfaces.LeeActionDelegate;

/**
 * Button类
 */

public class LeeDialogAction {

    private String text;
    private LeeActionDelegate delegate;
    @ColorInt
    private int textColor = Color.argb(255, 69, 121, 212);
    @ColorInt
    private int textHoverColor;
    @ColorInt
    private int backgroundColor = Color.argb(255, 255, 255, 255);
    @ColorInt
    private int backgroundHoverColor;

    public LeeDialogAction(String text, @ColorInt int textColor, @ColorInt int backgroundColor, LeeActionDelegate delegate) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.delegate = delegate;
    }

    /**
     * The background keeps its field default of opaque white.
     */
    public LeeDialogAction(String text, @ColorInt int textColor, LeeActionDelegate delegate) {
        this.text = text;
        this.textColor = textColor;
        this.delegate = delegate;
    }

    /**
     * Both colors keep their field defaults.
     */
    public LeeDialogAction(String text, LeeActionDelegate delegate) {
        this.text = text;
        this.delegate = delegate;
    }
    public String getText() {
        return text;
    }

    public void setText(String  text) {
        this.text = text;
    }

    public LeeActionDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(LeeActionDelegate delegate) {
        this.delegate = delegate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public int getTextHoverColor() {
        return textHoverColor;
    }

    public void setTextHoverColor(@ColorInt int textHoverColor) {
        this.textHoverColor = textHoverColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundHoverColor() {
        // A hover color is derived only when a background exists and no hover color was set; a
        // background of 0 returns the stored hover value, which is normally 0.
        if (backgroundColor != 0 && backgroundHoverColor == 0) {
            // The unsigned shift keeps alpha in 0..255 even though the top bit makes the int
            // negative.
            int alpha = (backgroundColor & 0xff000000) >>> 24;
            int red = (backgroundColor & 0x00ff0000) >> 16;
            int green = (backgroundColor & 0x0000ff00) >> 8;
            int blue = (backgroundColor & 0x000000ff);
            // Each RGB channel drops by 20 and is clamped at 0 while alpha is kept. For example,
            // the default white (255,255,255,255) becomes (255,235,235,235), and a channel of 10
            // becomes 0.
            return Color.argb(alpha, Math.max((red - 20), 0), Math.max((green - 20), 0), Math.max((blue - 20), 0));
        } else {
            return backgroundHoverColor;
        }
    }

    public void setBackgroundHoverColor(@ColorInt int backgroundHoverColor) {
        this.backgroundHoverColor = backgroundHoverColor;
    }
}

/*
 * Builds one equal-width TextView per text in a bordered horizontal row and colours the selected
 * one. rebuild recreates all children and refreshSelection restyles them from selectedIndex. A tap
 * on another segment updates the index, restyles and notifies the listener, while setSelectedIndex
 * restyles without notifying. Texts come from the scv_Texts attribute at construction or from
 * setTexts later.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Segmented control: a row of texts of which one is selected. The texts come from the layout
 * ({@code app:scv_Texts="A|B|C"}) or from {@link #setTexts}; a tap on a segment selects it and tells the
 * {@link OnSegmentChangedListener}.
 */
public class SegmentControlView extends LinearLayout {

    /**
     * One colour serves the border, the unselected text and the selected background, so selected
     * and unselected segments swap text colour and fill.
     */
    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x88, 0xE5);

    private String[] texts = new String[0];
    private int selectedIndex = 0;
    private OnSegmentChangedListener onSegmentChangedListener;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), SELECTED_COLOR);
        border.setCornerRadius(dp(4));
        setBackground(border);
        String value = textsAttribute(context, attrs);
        if (!TextUtils.isEmpty(value)) {
            // split takes a regex, so the bar is escaped; "A|B|C" gives three segments, and split
            // drops trailing empty parts, so "A|B|" gives two.
            texts = value.split("\\|");
        }
        rebuild();
    }

    public void setTexts(String[] texts) {
        // null means no segments; the given array itself is kept, not copied.
        this.texts = texts == null ? new String[0] : texts;
        // An index past the new end falls back to 0, e.g. index 3 with two texts; with no texts it
        // stays 0 but matches no child.
        if (selectedIndex >= this.texts.length) {
            selectedIndex = 0;
        }
        rebuild();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects a segment without telling the listener. */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= texts.length) {
            return;
        }
        selectedIndex = index;
        refreshSelection();
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.onSegmentChangedListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(dp(12), dp(5), dp(12), dp(5));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected segment does nothing and sends no event.
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        refreshSelection();
                        if (onSegmentChangedListener != null) {
                            onSegmentChangedListener.onSegmentChanged(index);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally among the segments.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refreshSelection();
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child that rebuild adds is a TextView; any other child would break this cast.
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
            tv.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    /** The layout's {@code app:scv_Texts} (a string or a string resource), or null. */
    private static String textsAttribute(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Matched by local name in any namespace; a resource reference is resolved to its
            // string and anything else is used raw, so both a literal and a string resource work.
            if ("scv_Texts".equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                return resId != 0 ? context.getString(resId) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private int dp(float value) {
        // Truncated to whole pixels, e.g. 1 dp at density 2.625 gives 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }
}

/*
 * Reserves a strip of dividerHeight pixels after every item, below it for orientation 1 and to its
 * right for any other value, and paints that strip in onDraw beneath the items. The builder
 * gathers orientation, thickness, left margin and colour resource. The private constructor copies
 * them into final fields, so a decoration never changes once built.
 */
package com.normelia.module.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line between RecyclerView items, built with {@link Builder}: orientation (1 vertical list,
 * 0 horizontal), line thickness, left margin and colour resource.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = 1;

    private final int orientation;
    private final int dividerHeight;
    private final int dividerLeftMargin;
    private final int dividerColorRes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DividerItemDecoration(Builder builder) {
        orientation = builder.orientation;
        dividerHeight = builder.dividerHeight;
        dividerLeftMargin = builder.dividerLeftMargin;
        dividerColorRes = builder.dividerColor;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Every item gets the gap, the last one included.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A thickness of 0, the builder's default, gives gaps of 0 and draws nothing.
        if (dividerHeight <= 0) {
            return;
        }
        // Resource id 0 leaves the paint at its default colour; otherwise the colour is looked up
        // on every draw from the list's context.
        if (dividerColorRes != 0) {
            paint.setColor(ContextCompat.getColor(parent.getContext(), dividerColorRes));
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // The left margin applies only to vertical lists; in horizontal lists the lines
                // span the list's padded height.
                int left = parent.getPaddingLeft() + dividerLeftMargin;
                int right = parent.getWidth() - parent.getPaddingRight();
                // Adding the bottom margin and translation puts the line right under the item as
                // it is drawn now, so it follows animated items; e.g. bottom 100, margin 8 and
                // thickness 2 fill y 108 to 110.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + dividerHeight, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }

    public static class Builder {
        /**
         * Unset fields stay 0 except orientation, which defaults to vertical.
         */
        private int orientation = VERTICAL;
        private int dividerHeight;
        private int dividerLeftMargin;
        private int dividerColor;

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder dividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder dividerLeftMargin(int dividerLeftMargin) {
            this.dividerLeftMargin = dividerLeftMargin;
            return this;
        }

        /** The colour resource id of the line. */
        public Builder dividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(this);
        }
    }
}

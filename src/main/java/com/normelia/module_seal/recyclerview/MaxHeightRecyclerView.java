package com.normelia.module_seal.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module_seal.R;

/**
 * RecyclerView whose height is capped when a positive max height is set, either by rv_max_height
 * in XML or by setMaxHeight.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    /**
     * The height is in pixels, and 0 or a negative value removes the cap. The new value applies at
     * the next measure pass.
     */
    public void setMaxHeight(int height) {
        this.mHeight = height;
        requestLayout();
        invalidate();
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        // An absent attribute yields 0, which means no cap.
        mHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_rv_max_height, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a cap, a parent height spec that is unspecified or allows more than the cap is
        // replaced, so the cap applies even when the parent allows more. A smaller parent limit is
        // kept. AT_MOST still lets short content measure smaller. Example: with a
        // cap of 600 px and the parent offering EXACTLY 1000, the view is at most 600 px tall.
        heightSpec = mHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mHeight)
                ? MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}

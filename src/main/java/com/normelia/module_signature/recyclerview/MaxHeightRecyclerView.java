package com.normelia.module_signature.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module_signature.R;

/**
 * 带有最大高度的RecyclerView
 *
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Maximum height in pixels. A value of 0 or less means there is no cap.
     */
    private int mHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    /**
     * 设置最大高度
     * @param height
     */
    public void setMaxHeight(int height){
        this.mHeight = height;
        this.requestLayout();
        this.invalidate();
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        // Defaults to 0 when the attribute is absent, so the view then measures like a plain
        // RecyclerView.
        mHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_rv_max_height, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mHeight)) {
            // Replaces the parent's height spec with AT_MOST, so the list can wrap its content but
            // never exceed mHeight. With mHeight 600 px and 900 px of items, it measures 600 px
            // and scrolls. A smaller parent limit is kept.
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

package com.normelia.module_rota.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module_rota.R;

/**
 * RecyclerView that can cap its own height, in pixels, set from the rv_max_height attribute or
 * setMaxHeight.
 */
public class MaxHeightRecyclerView extends RecyclerView {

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
     */

    public void setMaxHeight(int height) {
        this.mHeight = height;
        requestLayout();
        invalidate();
    }

    /**
     * 获取自定义参数值
     */

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        // The default of 0 means no cap.
        mHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_rv_max_height, 0);
    }

    /**
     * 重写测量，测量的结果就是宽高
     */

    @Override
    protected void onMeasure(int widthSpec, int heightMeasureSpec) {
        // For example, mHeight 600 turns an unspecified parent spec or one above 600 into AT_MOST
        // 600, so the list wraps its content up to 600 px; a smaller parent limit is kept. A value
        // of 0 or less uses the parent's spec unchanged.
        super.onMeasure(widthSpec, mHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > mHeight)
                ? MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}

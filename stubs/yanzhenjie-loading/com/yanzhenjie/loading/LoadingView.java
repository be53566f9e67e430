// Stand-in for LoadingView of com.yanzhenjie:loading 1.0.2 (not served; recyclerview-swipe's load-more view calls its setCircleColors): the served 1.0.0 renderer in the colours given.
package com.yanzhenjie.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** A turning three-level circle that runs while it is shown. */
public class LoadingView extends ImageView {

    private LoadingDrawable mLoadingDrawable;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new LevelLoadingRenderer.Builder(context).build());
    }

    /** The colours of the outer, middle and inner level. */
    public void setCircleColors(int outer, int middle, int inner) {
        setRenderer(new LevelLoadingRenderer.Builder(getContext()).setLevelColors(new int[]{outer, middle, inner}).build());
    }

    private void setRenderer(LoadingRenderer renderer) {
        if (mLoadingDrawable != null) mLoadingDrawable.stop();
        mLoadingDrawable = new LoadingDrawable(renderer);
        setImageDrawable(mLoadingDrawable);
        if (isAttachedToWindow() && getVisibility() == VISIBLE) mLoadingDrawable.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) mLoadingDrawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mLoadingDrawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mLoadingDrawable == null) return;
        if (visibility == VISIBLE && isAttachedToWindow()) mLoadingDrawable.start();
        else mLoadingDrawable.stop();
    }
}

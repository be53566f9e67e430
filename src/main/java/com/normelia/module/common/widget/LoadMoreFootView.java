/*
 * Footer that the SwipeMenuRecyclerView drives through its LoadMoreView callbacks, each of which
 * sets the footer's visibility, spinner and message. Only the wait-to-load state arms a tap to
 * request the next page; onClick calls the listener stored in that state, and every other state
 * disarms the tap. The footer starts GONE until the list calls one of the callbacks.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normelia.module.common.databinding.DefaultLoadMoreBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Footer of a SwipeMenuRecyclerView list (layout default_load_more) that shows the load-more state:
 * loading, no more data, tap to load more, or the load error.
 */
public class LoadMoreFootView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {

    private final ProgressBar mProgressBar;
    private final TextView mTvMessage;
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener;
    private boolean mWaitToLoad;

    public LoadMoreFootView(Context context) {
        this(context, null);
    }

    public LoadMoreFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        // Inflating with attach true puts the layout's views inside this LinearLayout.
        DefaultLoadMoreBinding binding = DefaultLoadMoreBinding.inflate(LayoutInflater.from(context), this, true);
        mProgressBar = binding.progressbar;
        mTvMessage = binding.tvMessage;

        setOnClickListener(this);
    }

    @Override
    public void onLoading() {
        // Clearing the flag here keeps a tap during a load from asking for the next page again.
        mWaitToLoad = false;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mTvMessage.setText("正在加载...");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        mWaitToLoad = false;
        if (!hasMore) {
            setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            // With hasMore false, an empty list gets one message and a non-empty list another.
            mTvMessage.setText(dataEmpty ? "暂时没有数据" : "没有更多数据啦");
        } else {
            // INVISIBLE rather than GONE keeps the footer's height while more pages remain.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        // The listener is kept after this state ends, but onClick checks the flag first.
        mLoadMoreListener = loadMoreListener;
        mWaitToLoad = true;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText("点我加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        mWaitToLoad = false;
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText(errorMessage);
    }

    @Override
    public void onClick(View v) {
        // A tap loads the next page only while the list waits for one.
        if (mWaitToLoad && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }
}

/*
 * Shows the current user's sent info items as a paged list with pull-to-refresh, load-more,
 * search, favorite toggling and a tap-through to the detail screen. initView finds the views and
 * initData wires the adapter and listeners, then requests page 1. The presenter delivers each page
 * to loadHaveSentInfo. pageIndex, which requestDocList moves, decides whether that page replaces
 * the rows or is appended to them.
 */
package com.normelia.module.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.HaveSentDocAdapter;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.HaveSentDocInfo;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHaveSentInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveSentInfoActivity extends WGAActivity<WorkPresenter> implements IHaveSentInfoActivity {
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveSentDocAdapter adapter;
    /**
     * Page of the last request. A value of 1 makes the next response replace the rows, and a
     * higher value makes it append them.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private WorkPresenter presenter;
    private MaskView maskView;
    private RelativeLayout rlSearch;
    /**
     * Code passed to the presenter with each favorite toggle from this screen. The sent-document
     * screen uses 4 and MySignActivity uses 6.
     */
    public static final int HAVE_SENT_INFO_COLLECTION = 3;
    public static final int haveSentInfoCollection = 3;

    @Override
    public int intiLayout() {
        return R.layout.activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v -> {
            // Opens search scoped to the sent-info category.
            SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_SENT_INFO);
        });
    }

    @Override
    public void initData() {
        this.setTitle(getString(R.string.work_text_message_send));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        // The adapter is used as is, without the pin-button override found on the sent-document
        // screen.
        adapter = new HaveSentDocAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo info) {
                CollectionParam param = new CollectionParam();
                param.setDocId(info.getId());
                param.setDocType(info.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Sends the inverse of the item's current favorite flag, so a favorite item is
                // removed and any other item is added.
                param.setAddFavorite(!info.isFavorite());
                presenter.addOrCancelCollect(param, HAVE_SENT_INFO_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo info) {
                Intent intent = new Intent(HaveSentInfoActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", info.getId());
                intent.putExtra("Title", info.getDocSubject());
                intent.putExtra("DocType", info.getDocType());
                // The current favorite flag goes to the detail screen along with the id, subject
                // and type.
                intent.putExtra("isAddFavorite", info.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentInfo(ListModel<HaveSentDocInfo> model) {
        // A null or empty response stops here. On page 1 the mask replaces the list. On later
        // pages the footer is told that there are no more pages.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
            return;
        }
        // Brings the list back if an earlier empty first page had hidden it behind the mask.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Clears only on page 1. For example, a load-more at pageIndex 2 adds its rows under the
        // first 20.
        if (isRefresh()) adapter.clearItems();
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.notifyDataSetChanged();
        }
        // Marks the page as not empty and keeps load-more enabled only while the response reports
        // a next page.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner once loading ends, if a swipe started it.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    /**
     * Checked when the response arrives, so it depends on pageIndex not having moved since the
     * request.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Refresh resets to page 1 and load-more moves one page on. With pageSize 20, two load-mores
     * after a refresh request page 3.
     */
    private void requestDocList(boolean isReresh) {
        if (isReresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getHavaSentInfo(ConfigUtils.getUserId(), pageIndex, pageSize);

    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };
}

/*
 * Shows the current user's favorite documents as a paged, pull-to-refresh list, and lets the user
 * open a document or toggle its favorite flag from a swipe action. initView finds the views, and
 * initData builds the list, wires the refresh and load-more listeners and asks WorkPresenter for
 * page 1. The presenter answers through loadFavoriteList, which either shows the empty mask or
 * fills the adapter. pageIndex is shared between the request side and the response side, so
 * whether a response replaces or extends the list depends on the page last requested.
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
import com.normelia.module.work.adapter.HaveReadAdapter;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.WaitReadResBean;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IFavoriteActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FavoriteActivity extends WGAActivity<WorkPresenter> implements IFavoriteActivity {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveReadAdapter adapter;
    private MaskView maskView;
    /**
     * One-based number of the page last requested; requestDocList sets it and isRefresh reads it
     * to tell a first page from a later one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Passed with every favorite toggle made from this screen as the second argument of
     * addOrCancelCollect.
     */
    public static final int FAVORITE_COLLECTION = 7;
    public static final int favoriteCollection = 7;
    private WorkPresenter presenter;
    private RelativeLayout rlSearch;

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
        // The search row opens SearchActivity scoped to favorites rather than filtering this list
        // in place.
        rlSearch.setOnClickListener(view ->
                SearchActivity.Companion.startActivity(this, WorkEnum.FAVORITE)
        );
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_collection));
        // The presenter must exist before requestDocList runs below, because that method calls it
        // directly.
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // The same footer view is added as the list's footer and registered as its load-more view,
        // so it is what the user sees while the next page loads.
        LoadMoreFootView loadMoreFooterView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFooterView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFooterView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Loads page 1 once the adapter is attached, so the first response has somewhere to go.
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean bean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(bean.getId());
                collectionParam.setDocType(bean.getDocType());
                // The user id comes from the item itself, unlike the other lists, which use the
                // logged-in user from ConfigUtils.
                collectionParam.setUserId(bean.getUserId());
                // Asks for the opposite of the item's current state: an item with hasFavor true
                // sends addFavorite false and is removed from favorites.
                collectionParam.setAddFavorite(!bean.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, FAVORITE_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                // Passes the item's fields to DocDetailActivity under fixed string keys, so
                // renaming a key here needs the same change where the extras are read.
                Intent intent = new Intent(FavoriteActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("Title", bean.getDocSubject());
                intent.putExtra("DocType", bean.getDocType());
                intent.putExtra("isAddFavorite", bean.isHasFavor());
                intent.putExtra("docSubject", bean.getDocSubject());
                intent.putExtra("fontSize", bean.getFontSize());
                intent.putExtra("date", bean.getDate());
                intent.putExtra("department", bean.getDepartment());
                intent.putExtra("wh1", bean.getWh1());
                intent.putExtra("userId", bean.getUserId());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    /**
     * Pull-to-refresh always starts again from page 1 and so replaces the list.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };
    /**
     * Fired by the list when the footer is reached; it asks for the page after pageIndex.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    @Override
    public void hideProgress() {
        // The base class's progress handling runs first, then any running pull-to-refresh spinner
        // is stopped so it does not keep turning after a response.
        super.hideProgress();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * True only while the page last requested is the first, for example after a refresh sets
     * pageIndex to 1 but not after two load-mores raise it to 3.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Resets to page 1 on refresh or advances one page otherwise, then requests that page of 20
     * items for the logged-in user.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getFavoriteList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadFavoriteList(ListModel<WaitReadResBean> dataModel) {
        // A null or empty response on page 1 hides the list and shows the empty mask; on a later
        // page it only tells the list that no further pages exist.
        if (dataModel == null || dataModel.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
            return;
        }
        // Undoes any earlier empty state, since a later refresh can return data after the mask was
        // shown.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Only a first page clears the old items; later pages are appended to what is already
        // shown.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (dataModel.getDataCount() > 0) {
            adapter.addAll(dataModel.getDataList());
            adapter.notifyDataSetChanged();
        }
        // The second argument comes from the response, so the footer keeps loading pages until the
        // server reports that there is no next page.
        swipeMenuRecyclerView.loadMoreFinish(false, dataModel.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

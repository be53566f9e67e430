/*
 * Lists the current user's favourite documents 20 at a time, with pull-to-refresh, load more, a
 * search entry and a swipe action that toggles a document's favourite state. Both refresh and load
 * more go through requestDocList, which sets pageIndex and calls presenter.getFavoriteList. The
 * presenter answers through loadFavoriteList, which shows an empty mask or fills the adapter
 * depending on whether pageIndex is 1. refreshView, the other IFavoriteActivity callback, reloads
 * from page 1. Tapping a row opens DocDetailActivity with the document's id, title, type and
 * favourite flag.
 */
package com.normelia.module_smart_emergency.activity;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.HaveReadAdapter;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IFavoriteActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FavoriteActivity extends WGAActivity<WorkPresenter> implements IFavoriteActivity {
    /**
     * Code 7 is passed with each favourite toggle so the presenter can tell which screen sent the
     * request; favoriteCollection holds the same value.
     */
    public static final int FAVORITE_COLLECTION = 7;
    public static final int favoriteCollection = FAVORITE_COLLECTION;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout       mRefreshLayout;
    private HaveReadAdapter    adapter;
    private MaskView           maskView;
    /**
     * The presenter used for every request here, created in initData instead of the inherited
     * mPresenter.
     */
    private WorkPresenter presenter;

    private RelativeLayout rlSearch;
    /**
     * Page of the latest request, starting at 1; isRefresh reads it to choose between replacing
     * and appending rows.
     */
    private int            pageIndex = 1;
    private int            pageSize  = 20;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        //搜索
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(this, WorkEnum.FAVORITE));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_collection));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so the callback always has
        // an adapter to fill.
        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean model) {
                CollectionParam param = new CollectionParam();
                param.setDocId(model.getId());
                param.setDocType(model.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Asks for the opposite of the current state; for example, a row with hasFavor
                // true sends addFavorite false, which cancels the favourite.
                param.setAddFavorite(!model.isHasFavor());
                presenter.addOrCancelCollect(param, favoriteCollection);
            }
        });

        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean model) {
                Intent intent = new Intent(FavoriteActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", model.getId());
                intent.putExtra("Title", model.getDocSubject());
                intent.putExtra("DocType", model.getDocType());
                intent.putExtra("isAddFavorite",model.isHasFavor());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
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

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Refresh resets to page 1 and load more advances one page; for example, a third load more
     * after a refresh asks for page 4 with pageSize 20.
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
    public void loadFavoriteList(ListModel<WaitReadResBean> model) {
        // For an empty first page, hides the whole refresh layout (GONE) so the mask fills the
        // screen; for an empty later page, loadMoreFinish(false, false) stops further load-more
        // calls.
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
        maskView.setVisibility(View.GONE);
        // Makes the list visible again, in case an earlier empty answer hid it.
        mRefreshLayout.setVisibility(View.VISIBLE);
        // On page 1, clears old rows so a refresh or refreshView replaces the list.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.notifyDataSetChanged();
        }
        // Whether more pages can load depends only on the server's has-next flag.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }


    @Override
    public void refreshView() {
        requestDocList(true);
    }

}

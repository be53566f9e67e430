/*
 * Shows the current user's list of signed-and-read documents as a paged list that supports
 * pull-to-refresh and load-more, with an empty-state mask, a search entry, a favorite toggle on
 * each item and a tap through to the detail screen. initData builds the list and adapter and
 * requests page 1. Refresh, load-more and refreshView all call requestDocList, which moves
 * pageIndex and calls getHaveOpinionList. The reply arrives in loadAllHaveOpinionList, which uses
 * isRefresh, meaning pageIndex equal to 1, to decide between replacing and appending the items.
 */
package com.normelia.module.complaint.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.adapter.HaveReadAdapter;
import com.normelia.module.complaint.constant.WorkEnum;
import com.normelia.module.complaint.entity.WaitReadResBean;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IHaveOpinionView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @des 签阅公文页面
 */
@Route(path = RoutePath.COMPLAINT_Sign_File)
public class SignFileActivity extends WGAActivity<WorkPresenter> implements IHaveOpinionView {
    /**
     * Request code 111, passed with each favorite toggle made from this list.
     */
    public static final int FAVORITE_COLLECTION = 111;
    private HaveReadAdapter adapter;
    private WorkPresenter presenter;
    private int pageSize = 20;
    /**
     * 1-based page number, and 1 means the next reply replaces the list.
     */
    private int pageIndex = 1;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private MaskView maskView;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_sign_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(view -> {
            // The search screen opens with the HAVE_OPINION scope.
            SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_OPINION);
        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.complaint_text_sign_file));
        // The presenter is created before the first requestDocList below, which relies on it.
        presenter = new WorkPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // The same footer is added to the list and registered as the load-more view.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean bean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(bean.getId());
                param.setDocType(bean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // The favorite flag is inverted, so a document with hasFavor true sends a removal
                // request.
                param.setAddFavorite(!bean.isHasFavor());
                presenter.addOrCancelCollect(param, FAVORITE_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                Intent intent = new Intent(SignFileActivity.this, DocDetailActivity.class);
                // The detail screen gets the id, the document type and the current favorite state
                // under these keys.
                intent.putExtra("Id", bean.getId());
                intent.putExtra("DocType", bean.getDocType());
                intent.putExtra("isAddFavorite", bean.isHasFavor());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void hideProgress() {
        // This also ends the pull-to-refresh spinner, so the refresh indicator closes together
        // with the base progress.
        super.hideProgress();
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新  上下分页
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };
    /**
     * 加载更多
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // This always advances to the next page, with no check for a pull refresh in progress.
            requestDocList(false);
        }
    };

    private boolean isRefresh() {
        // True only when the last request asked for page 1.
        return pageIndex == 1;
    }

    /**
     * Example: pageIndex 2 becomes 3 on load-more, while a refresh always resets it to 1.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        else
            pageIndex++;
        presenter.getHaveOpinionList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    /**
     * 填充签阅公文列表
     *
     * @param list 签阅公文列表
     */
    @Override
    public void loadAllHaveOpinionList(ListModel<WaitReadResBean> list) {
        // A null or empty reply on page 1 hides the list and shows the mask; on a later page it
        // just ends load-more with no more data.
        if (list == null || list.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            return;
        }
        // A non-empty reply removes the mask from the layout and shows the list again.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Example: a pull refresh after three pages have loaded resets pageIndex to 1, so the 60
        // existing items are cleared before the new page is added.
        if (isRefresh())
            adapter.clearItems();
        if (list.getDataCount() > 0) {
            adapter.addAll(list.getDataList());
            adapter.notifyDataSetChanged();
        }
        // Whether the footer offers more depends only on the reply's hasNextPage.
        swipeMenuRecyclerView.loadMoreFinish(false, list.isHasNextPage());
    }
}

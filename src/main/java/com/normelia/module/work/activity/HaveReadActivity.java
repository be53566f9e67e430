/*
 * Shows the documents the current user has already read as a paged, refreshable list with search,
 * detail navigation and a swipe action that toggles a favorite. initView binds the views, and
 * initData attaches the adapter and listeners and asks WorkPresenter for page 1 through
 * getReadList. Responses arrive in loadHaveReadList. pageIndex, set by requestDocList and read by
 * isRefresh, decides whether a response replaces the list or appends to it.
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
import com.normelia.module.work.view.IHaveReadActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveReadActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveReadAdapter adapter;
    private MaskView maskView;
    /**
     * Current one-based page; refresh sets it to 1 and each load-more adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Second argument to addOrCancelCollect whenever a favorite is toggled here.
     */
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = 6;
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
        // Search is handed to SearchActivity with the HAVE_READ scope.
        rlSearch.setOnClickListener(view ->
                SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_READ)
        );
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_read));
        // Must be set before requestDocList runs later in this method, because that call uses it
        // at once.
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // The footer view is both appended to the list and registered to show load-more progress.
        LoadMoreFootView loadMoreFooterView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFooterView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFooterView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Requests the first page once the adapter is in place.
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean bean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(bean.getId());
                collectionParam.setDocType(bean.getDocType());
                // Uses the logged-in user's id for the favorite request.
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the inverse of the current flag: an item with hasFavor true is sent with
                // addFavorite false.
                collectionParam.setAddFavorite(!bean.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, HAVE_READ_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                // The detail screen receives only id, subject and document type from this list.
                Intent intent = new Intent(HaveReadActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("Title", bean.getDocSubject());
                intent.putExtra("DocType", bean.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * A pull gesture restarts from page 1, replacing the shown items.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };
    /**
     * Called by the list at its footer to fetch the next page.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    @Override
    public void hideProgress() {
        // The base progress handling runs, then an active pull-to-refresh spinner is stopped.
        super.hideProgress();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reports whether the last request was for page 1, for example true right after a refresh and
     * false once load-more has raised pageIndex to 2.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Chooses page 1 or the next page and requests 20 read documents for the logged-in user.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getReadList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> dataModel) {
        // With no data, the first page swaps the list for the empty mask, while a later page just
        // stops load-more.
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
        // Restores the list over the mask before items are added.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Only the first page clears existing items.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (dataModel.getDataCount() > 0) {
            adapter.addAll(dataModel.getDataList());
            // Runs after the new items are added, with this page's data and whether it is page 1.
            adapter.updateShowTimeItem(dataModel.getDataList(), isRefresh(), true);
            adapter.notifyDataSetChanged();
        }
        // hasNextPage from the response decides whether load-more stays active.
        swipeMenuRecyclerView.loadMoreFinish(false, dataModel.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

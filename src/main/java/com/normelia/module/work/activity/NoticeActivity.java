/*
 * Shows the current user's received-document notices as a paged list, with pull-to-refresh,
 * load-more paging, a search entry and a per-row favorite toggle. initView binds the views, and
 * initData builds the list, creates the presenter and asks for the first page. requestDocList
 * moves pageIndex and asks the presenter for a page, which is handed to loadHaveReadList;
 * hideProgress stops the refresh spinner. pageIndex is the shared state: it decides whether a page
 * replaces or extends the list, and whether an empty result shows the mask view or just ends
 * paging.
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

/**
 * @描述 收文通知
 */

public class NoticeActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {
    /**
     * Request code passed to addOrCancelCollect to tag the favorite action from this list; the
     * lower-case alias below holds the same value, 6.
     */
    public final static int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = HAVE_READ_COLLECTION;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * pageIndex 1 always means a refresh (see isRefresh); every request asks for 20 rows.
     */
    private int pageIndex = 1, pageSize = 20;
    private HaveReadAdapter adapter;
    private RelativeLayout rlSearch;
    /**
     * Created in initData, so requestDocList must not run before initData.
     */
    private WorkPresenter presenter;
    private MaskView maskView;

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

        // Passes RECEIVE_NOTICE so the search screen knows which list to search.
        rlSearch.setOnClickListener(v -> {
            SearchActivity.Companion.startActivity(this, WorkEnum.RECEIVE_NOTICE);
        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_notice));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView footView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(footView);
        swipeMenuRecyclerView.setLoadMoreView(footView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new HaveReadAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is set, because loadHaveReadList
        // writes into it.
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean waitReadResBean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(waitReadResBean.getId());
                param.setDocType(waitReadResBean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Sends the inverse of the row's current state, so a favored document is removed
                // and an unfavored one is added.
                param.setAddFavorite(!waitReadResBean.isHasFavor());
                presenter.addOrCancelCollect(param, haveReadCollection);
            }
        });

        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean waitReadResBean) {
                // The detail screen gets the document id, its subject as the title, and its doc
                // type.
                Intent intent = new Intent(NoticeActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", waitReadResBean.getId());
                intent.putExtra("Title", waitReadResBean.getDocSubject());
                intent.putExtra("DocType", waitReadResBean.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Guarded so that finishing a load-more request leaves the spinner state alone.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Derived from pageIndex, not passed along with the response, so it reads whatever
     * requestDocList last set.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * A refresh resets to page 1; load-more increments first, so from page 1 the next request asks
     * for page 2. The index changes before any response arrives.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getReceiveNoticeList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> model) {
        // Null or empty on page 1 replaces the list with the mask view; on a later page it only
        // tells the list there is no more to load.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else swipeMenuRecyclerView.loadMoreFinish(false, false);
            return;
        }
        // Restores the list in case an earlier empty refresh hid it behind the mask view.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Only a page-1 result drops the old rows; later pages are appended.
        if (isRefresh()) adapter.clearItems();
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
            adapter.notifyDataSetChanged();
        }
        // The second argument tells the list whether another page exists, which controls whether
        // load-more fires again.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    /**
     * Field initializers run before initData, so this listener already exists when initData
     * attaches it.
     */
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

    /**
     * Reloads from page 1.
     */
    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

/*
 * Shows the current user's signed-read documents as a paged list with pull-to-refresh, load-more,
 * search, favorite toggling and a tap-through to the detail screen. initData builds the adapter
 * and requests page 1 using the views found in initView. loadHaveReadList then receives each page.
 * pageIndex is shared between the request side and that callback: page 1 replaces the rows and
 * later pages are appended. Each page is also handed to the adapter's updateShowTimeItem before
 * the redraw.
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
 * 我的签阅
 */
public class MySignActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveReadAdapter adapter;
    /**
     * Page of the last request. The value 1 marks the next response as a replacing refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private WorkPresenter presenter;
    private MaskView maskView;
    private RelativeLayout rlSearch;

    /**
     * Code passed with each favorite toggle from this screen. The sent-document screen uses 4 and
     * the sent-info screen uses 3.
     */
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = 6;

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
            SearchActivity.Companion.startActivity(this, WorkEnum.MY_SIGN);
        });
    }

    @Override
    public void initData() {
        this.setTitle(getString(R.string.work_text_doc_my_sign));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean bean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(bean.getId());
                param.setDocType(bean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // This item type reports its favorite state through isHasFavor, and the request
                // asks for the opposite.
                param.setAddFavorite(!bean.isHasFavor());
                presenter.addOrCancelCollect(param, HAVE_READ_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                Intent intent = new Intent(MySignActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("Title", bean.getDocSubject());
                intent.putExtra("DocType", bean.getDocType());
                // Unlike the two sent screens, this one passes no favorite flag to the detail
                // screen.
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner when loading ends, if a swipe started it.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Refresh resets to page 1 and load-more increments. With pageSize 20, the second load-more
     * asks for page 3.
     */
    private void requestDocList(boolean isReresh) {
        if (isReresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        presenter.getMySignList(ConfigUtils.getUserId(), pageIndex, pageSize);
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

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> model) {
        // A null or empty response stops here. On page 1 the mask replaces the list, and on later
        // pages the footer is told there is nothing more.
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
        // Brings the list back if an earlier empty first page had hidden it.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Rows are cleared only on page 1, and later pages append below the existing ones.
        if (isRefresh()) adapter.clearItems();
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            // Runs after addAll and before notifyDataSetChanged, so the redraw reflects whatever
            // it changes. It receives only the new page and whether that page is the first.
            adapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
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
}

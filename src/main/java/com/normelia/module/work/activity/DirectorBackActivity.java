/*
 * Shows a paged, pull-to-refresh list of director back items for the department of the current
 * user, 20 per page, fetched through WorkPresenter.getDirectorBackList. requestDocList resets
 * pageIndex to 1 for a refresh or increments it for load-more, then asks the presenter. The answer
 * returns through loadList, which replaces the rows when pageIndex is 1 and appends them
 * otherwise. hideProgress also ends the pull-to-refresh spinner. The search entry gets a click
 * listener but is hidden right away.
 */
package com.normelia.module.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.DirectorBackAdapter;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.model.DirectorBackModel;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IDirectorBackView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 领导批示
 */
public class DirectorBackActivity extends WGAActivity<WorkPresenter> implements IDirectorBackView {
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = 6;
    private RelativeLayout rlSearch;
    /**
     * This screen's own presenter, created in initData and used for every list request.
     */
    private WorkPresenter presenter;

    private DirectorBackAdapter adapter;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * 1-based page of the latest request. It returns to 1 only on refresh, which is what isRefresh
     * checks.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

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
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(this, WorkEnum.DIRECTOR_BACK));
        // Hidden right after wiring, so the search entry does not show on this screen.
        rlSearch.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_direct_back));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView mLoadMoreView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(mLoadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(mLoadMoreView);
        // The footer is both shown and registered as the load-more view, and mLoadMoreListener
        // asks for the next page.
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new DirectorBackAdapter(this, R.layout.work_director_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Runs after the adapter is set, since loadList fills that adapter.
        requestDocList(true);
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
    public void hideProgress() {
        super.hideProgress();
        // Also stops the swipe spinner once the request finishes, so a pull-to-refresh does not
        // keep spinning.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    private void requestDocList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Lists are scoped by the department id of the current user rather than by user id. For
        // example, a second load-more after a refresh asks for page 3 with 20 rows.
        presenter.getDirectorBackList(ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
    }

    @Override
    public void loadList(ListModel<DirectorBackModel> model) {
        // A null or empty page 1 replaces the list with the mask view. On later pages it only ends
        // load-more with no further pages.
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
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Page 1 clears the old rows before adding the new ones; pages 2 and up are appended.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.notifyDataSetChanged();
        }
        // hasNextPage from the response decides whether the footer offers another page.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    @Override
    public void refreshView() {
        // Called through the view interface; starts again from page 1.
        requestDocList(true);
    }
}

/*
 * Shows a paged list of archived documents for the current user, with pull-to-refresh and
 * load-more both passing through requestDocList into the presenter's getArchiveDoc call. The
 * presenter answers through loadHaveSentInfo, which uses pageIndex to tell a first page (replace
 * the list) from a later page (append). Row swipes toggle a document's favorite state via
 * addOrCancelCollect, row taps open DocDetailActivity, and the search bar opens a search screen
 * scoped to archived documents.
 */
package com.normelia.module.complaint.activity;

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
import com.normelia.module.complaint.adapter.HaveSentDocAdapter;
import com.normelia.module.complaint.constant.WorkEnum;
import com.normelia.module.complaint.entity.HaveSentDocInfo;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IHaveSentInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 已归档文件界面
 */

public class ArchiveDocActivity extends WGAActivity<WorkPresenter> implements IHaveSentInfoActivity {

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private HaveSentDocAdapter adapter;
    private RelativeLayout rlSearch;
    private MaskView maskView;

    private WorkPresenter presenter;

    /**
     * 1-based page number of the last request; the response handler reads it to choose between
     * refresh and append.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Passed to addOrCancelCollect as the request code that tags this screen's favorite toggle.
     */
    public static final int HAVE_SENT_INFO_COLLECTION = 3;
    public static final int haveSentInfoCollection = 3;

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
    public int intiLayout() {
        return R.layout.complaint_activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);

        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(view -> {
            SearchActivity.Companion.startActivity(this, WorkEnum.ARCHIVE_DOC);
        });

    }

    @Override
    public void initData() {
        setTitle(getString(R.string.complaint_text_archive_doc));
        // Created here and used both by requestDocList and by the swipe listener below.
        presenter = new WorkPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveSentDocAdapter(this, R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        //上来就进行网络请求已归档文件列表
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo documentInfo) {
                CollectionParam param = new CollectionParam();
                param.setDocId(documentInfo.getId());
                param.setDocType(documentInfo.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Inverts the current state: a favorite document sends false to remove it, a
                // non-favorite sends true to add it.
                param.setAddFavorite(!documentInfo.isFavorite());
                presenter.addOrCancelCollect(param, HAVE_SENT_INFO_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo documentInfo) {
                Intent intent = new Intent(ArchiveDocActivity.this, DocDetailActivity.class);
                // DocDetailActivity receives the id, document type and current favorite state
                // under these extra keys.
                intent.putExtra("Id", documentInfo.getId());
                intent.putExtra("DocType", documentInfo.getDocType());
                intent.putExtra("isAddFavorite", documentInfo.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentInfo(ListModel<HaveSentDocInfo> data) {
        // A non-empty result shows the list, clears it first only for page 1, then appends;
        // hasNextPage decides whether load-more stays enabled.
        if (data != null && data.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (data.getDataCount() > 0) {
                adapter.addAll(data.getDataList());
                adapter.notifyDataSetChanged();
            }
            swipeMenuRecyclerView.loadMoreFinish(false, data.isHasNextPage());
        } else {
            // An empty first page swaps the list for the mask view; an empty later page only stops
            // load-more and keeps the rows already shown.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else
                swipeMenuRecyclerView.loadMoreFinish(false, false);
        }
    }

    @Override
    public void refreshView() {
        // Reloads from page 1, so the rows are replaced when the response arrives.
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner when the request's progress ends.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    //判断是不是刷新
    private boolean isRefresh() {
        // Example: after two load-mores pageIndex is 3, so the response appends; a pull-to-refresh
        // resets it to 1 and the response replaces the list.
        return pageIndex == 1 ? true : false;
    }

    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // The admin flag comes from getIntIsAdmin() > 0, e.g. 0 gives false and 1 gives true.
        presenter.getArchiveDoc(ConfigUtils.getUserId(), ConfigUtils.getUser().getIntIsAdmin() > 0, pageIndex, pageSize);
    }


}

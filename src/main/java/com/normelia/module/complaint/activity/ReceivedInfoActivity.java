/*
 * Shows the current user's received documents as a paged list that supports pull-to-refresh and
 * load-more, with an empty-state mask, a search entry, a favorite toggle on each item and a tap
 * that opens the detail screen. initData wires the list, footer, adapter and listeners, then
 * requests page 1. Pull-to-refresh, load-more and refreshView all go through requestDocList, which
 * sets pageIndex before it calls the presenter. The page that comes back is handed to
 * loadReceivedInfo, which reads pageIndex through isRefresh to decide whether to replace the items
 * or append to them. pageIndex is therefore the shared state that links a request to the handling
 * of its reply.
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
import com.normelia.module.complaint.view.IReceivedInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReceivedInfoActivity extends WGAActivity<WorkPresenter> implements IReceivedInfoActivity {
    /**
     * Request code 5, sent with every favorite toggle made on this screen.
     */
    public static final int RECEIVED_INFO_COLLECTION = 5;
    /**
     * Same value as RECEIVED_INFO_COLLECTION, and the name the swipe handler passes to
     * addOrCancelCollect.
     */
    public static final int receivedInfoCollection = RECEIVED_INFO_COLLECTION;
    private WorkPresenter presenter;
    private HaveSentDocAdapter adapter;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private MaskView maskView;
    /**
     * Page numbers start at 1, and the value 1 makes the next reply replace the list instead of
     * extending it.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 20;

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
            // The search screen opens scoped to received-info results.
            SearchActivity.Companion.startActivity(this, WorkEnum.RECEIVED_INFO);
        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.complaint_text_message_received));
        // The presenter must exist before requestDocList runs below, since that method calls it
        // directly.
        presenter = new WorkPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // One footer instance is both added and registered as the load-more view, so it is what
        // shows load-more progress and the end of the list.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveSentDocAdapter(this, R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo info) {
                CollectionParam param = new CollectionParam();
                param.setDocId(info.getId());
                param.setDocType(info.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // The flag is inverted, so an item that is already a favorite sends false, which
                // asks for removal.
                param.setAddFavorite(!info.isFavorite());
                presenter.addOrCancelCollect(param, receivedInfoCollection);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo info) {
                Intent intent = new Intent(ReceivedInfoActivity.this, DocDetailActivity.class);
                // The detail screen gets the document id, its type and its current favorite state
                // under these extra keys.
                intent.putExtra("Id",info.getId());
                intent.putExtra("DocType",info.getDocType());
                intent.putExtra("isAddFavorite", info.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });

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
            // During a pull refresh, load-more finishes at once without touching pageIndex, and
            // hasMore=true leaves it available once the refresh settles.
            if (mRefreshLayout.isRefreshing()) {
                swipeMenuRecyclerView.loadMoreFinish(false, true);
                return;
            }
            requestDocList(false);
        }
    };

    @Override
    public void loadReceivedInfo(ListModel<HaveSentDocInfo> arrays) {
        // A null or empty reply to page 1 swaps the list for the mask; on a later page it only
        // ends load-more with no more data, and pageIndex keeps its incremented value.
        if (arrays == null || arrays.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            return;
        }
        // A non-empty reply shows the list again in case an earlier empty first page had hidden
        // it.
        maskView.setVisibility(View.INVISIBLE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Example: after pages 1 and 2 have loaded, a pull refresh resets pageIndex to 1, so the
        // reply clears the 40 old items before it adds the new ones.
        if (isRefresh())
            adapter.clearItems();
        if (arrays.getDataCount() > 0) {
            adapter.addAll(arrays.getDataList());
            adapter.notifyDataSetChanged();
        }
        // The reply's hasNextPage decides whether the footer allows another load.
        swipeMenuRecyclerView.loadMoreFinish(false, arrays.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        // Besides the base behavior, this also stops the pull-to-refresh spinner so it does not
        // keep spinning after a request ends.
        super.hideProgress();
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    private boolean isRefresh() {
        // This reflects the most recent request and not the request the current reply belongs to.
        return pageIndex == 1;
    }

    /**
     * Example: with pageIndex at 3, load-more asks for page 4 and a refresh asks for page 1, each
     * with pageSize 20.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        else
            pageIndex++;
        presenter.getReceivedInfo(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

}

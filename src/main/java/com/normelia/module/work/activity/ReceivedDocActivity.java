/*
 * Shows the current user's received documents as a paged list with pull-to-refresh and load-more.
 * requestDocList sets pageIndex and asks the presenter for that page. loadReceivedDoc gets the
 * result and uses the same pageIndex to decide whether to replace the list or append to it, or to
 * show the empty mask. Swiping an item toggles its favorite state through addOrCancelCollect with
 * code 2, and tapping it opens DocDetailActivity. refreshView reloads from page 1.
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
import com.normelia.module.work.view.IReceivedDocActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReceivedDocActivity extends WGAActivity<WorkPresenter> implements IReceivedDocActivity {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    private HaveSentDocAdapter adapter;
    /**
     * This separate field, not the base mPresenter, is the presenter every request in this class
     * uses.
     */
    private WorkPresenter presenter;
    private RelativeLayout rlSearch;

    /**
     * Sent as the second argument of addOrCancelCollect; the lowercase alias holds the same value.
     */
    public static final int RECEIVED_DOC_COLLECTION = 2;
    public static final int receivedDocCollection = RECEIVED_DOC_COLLECTION;

    /**
     * A 1-based page number shared by request and response: requestDocList writes it, and
     * isRefresh reads it when results arrive.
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
        maskView =findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v->{
            SearchActivity.Companion.startActivity(this, WorkEnum.RECEIVED_DOC);
        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_received));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView=new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveSentDocAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        // The favorite toggle sends the opposite of the item's current state, so a favorited item
        // is removed and any other item is added.
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo wait) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(wait.getId());
                collectionParam.setDocType(wait.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                collectionParam.setAddFavorite(!wait.isFavorite());
                presenter.addOrCancelCollect(collectionParam, receivedDocCollection);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo wait) {
                // These extras use string keys typed inline, not constants, so a change in
                // DocDetailActivity's keys would go unnoticed here.
                Intent intent = new Intent(ReceivedDocActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", wait.getId());
                intent.putExtra("Title", wait.getDocSubject());
                intent.putExtra("DocType", wait.getDocType());
                intent.putExtra("isAddFavorite", wait.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull spinner whenever the base hides its progress, since the refresh
        // listener only starts a request and never clears the spinner.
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
            // During a pull-refresh it ends the load-more step and reports more data, without
            // changing pageIndex, so the footer can trigger again after page 1 arrives.
            if (mRefreshLayout.isRefreshing()) {
                swipeMenuRecyclerView.loadMoreFinish(false, true);
                return;
            }
            requestDocList(false);
        }
    };

    private boolean isRefresh() {
        // For example, after a refresh and two load-mores pageIndex is 3, so this is false and
        // results are appended.
        return pageIndex == 1;
    }

    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getReceivedDoc(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadReceivedDoc(ListModel<HaveSentDocInfo> model) {
        // A null or empty result on page 1 swaps the list for the empty mask. On a later page it
        // only ends load-more with no further pages, and pageIndex stays at the page that was
        // asked for.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        } else {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                // Old items are cleared only on page 1, so later pages add to the end of the list.
                adapter.clearItems();
            }
            if (model.getDataCount() > 0) {
                adapter.addAll(model.getDataList());
                adapter.notifyDataSetChanged();
            }
            // hasNextPage decides whether the footer will call onLoadMore again.
            swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
        }
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

/*
 * Shows a paged, pull-to-refresh list of sent documents for the current user id, fetched 20 rows
 * at a time through WorkPresenter.getHaveSentDocSpecial. requestDocList sets pageIndex: a refresh
 * resets it to 1, and a load-more increments it. The presenter answers through loadHaveSentDoc,
 * which checks whether pageIndex is 1 to decide between replacing and appending rows. Swiping an
 * item toggles its favorite state through addOrCancelCollect, tapping it opens DocDetailActivity,
 * and the search bar opens SearchActivity.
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
import com.normelia.module.work.view.IHaveSentDocActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 已发文件
 */
public class DeptSendDocActivity extends WGAActivity<WorkPresenter> implements IHaveSentDocActivity {
    public static final int HAVE_SENT_DOC_COLLECTION = 4;
    /**
     * Passed with every collect request made by the swipe handler.
     */
    public static final int haveSentDocCollection = 4;
    /**
     * This screen's own presenter, created in initData; every list and collect request made here
     * goes through it.
     */
    private WorkPresenter presenter;
    private HaveSentDocAdapter adapter;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * 1-based page number of the latest request. Load-more only ever increments it, so it is 1
     * only right after a refresh, and isRefresh relies on that.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private RelativeLayout rlSearch;

    @Override
    public int intiLayout() {
        return R.layout.activity_dept_send_doc;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        // Opens the search screen scoped to WorkEnum.DEPT_SENT_DOC.
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(this, WorkEnum.DEPT_SENT_DOC));

    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_dept_doc_send));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView mLoadMoreView = new LoadMoreFootView(this);
        // The same footer is added to the list and registered as the load-more view, so its
        // loading state appears below the last row while mLoadMoreListener fetches the next page.
        swipeMenuRecyclerView.addFooterView(mLoadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(mLoadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveSentDocAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Issued only after the adapter exists, because loadHaveSentDoc writes its rows into it.
        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo item) {
                CollectionParam param = new CollectionParam();
                param.setDocId(item.getId());
                param.setDocType(item.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Asks for the opposite of the current state: an item with isFavorite true is sent
                // with addFavorite false, which removes it from favorites.
                param.setAddFavorite(!item.isFavorite());
                presenter.addOrCancelCollect(param, haveSentDocCollection);
            }
        });

        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo model) {
                // The detail screen reads these extras by key, so the keys must match what
                // DocDetailActivity expects.
                Intent intent = new Intent(DeptSendDocActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", model.getId());
                intent.putExtra("Title", model.getDocSubject());
                intent.putExtra("DocType", model.getDocType());
                intent.putExtra("isAddFavorite", model.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }


    @Override
    public void loadHaveSentDoc(ListModel<HaveSentDocInfo> model) {
        // A null or empty page 1 swaps the list for the mask view. An empty later page only ends
        // load-more and reports that no further pages exist.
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
        // Reverses any earlier empty state once data arrives.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // On page 1 the old rows are cleared first; pages 2 and up are appended below the existing
        // rows.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.notifyDataSetChanged();
        }
        // The server's hasNextPage flag decides whether the footer keeps offering another page.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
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
     * For example, a refresh requests page 1, and two later load-mores request pages 2 and 3, each
     * 20 rows.
     */
    private void requestDocList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getHaveSentDocSpecial(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void refreshView() {
        // Called through the view interface; reloads from page 1.
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner, which the swipe gesture started, once the
        // request completes.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }
}

/*
 * Shows a paged list of document search results for the search criteria passed in the launching
 * intent, and opens DocDetailActivity for a tapped result. initData reads the criteria, attaches
 * the list, footer and adapter, and asks for page 1. Pull-to-refresh and the load-more footer both
 * go through refreshList, which sets the page and calls presenter.getDocList. The presenter
 * answers through getDocList(ListModel), which replaces or appends rows. The shared pageIndex
 * tells that callback which case applies: it replaces when the page is 1 and appends otherwise.
 */
package com.normelia.module_smart_emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.SearchResultAdapter;
import com.normelia.module_smart_emergency.entity.DocSearch;
import com.normelia.module_smart_emergency.param.ParamDocSearch;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DocSearchCurrentActivity extends WGAActivity<WorkPresenter> implements IDocSearchView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key under which the caller must put the ParamDocSearch that initData reads.
     */
    public static final String SEARCH_PARAM = "searchParam";
    private SwipeMenuRecyclerView rcvSearchResult;
    private SearchResultAdapter searchResultAdapter;
    private MaskView maskView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Search criteria sent with every request; initData replaces it with the caller's object, and
     * refreshList writes the page number into it before each call.
     */
    private ParamDocSearch param = new ParamDocSearch();
    /**
     * Page number of the latest request, starting at 1; isRefresh treats 1 as "replace the list"
     * and anything higher as "append".
     */
    private int pageIndex = 1;


    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_activity_doc_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        maskView = findViewById(R.id.maskview);
        rcvSearchResult = findViewById(R.id.rcvSearchResult);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The caller's criteria supply everything except the page, which refreshList
            // overwrites.
            param = (ParamDocSearch) getIntent().getSerializableExtra(SEARCH_PARAM);
            setTitle("当前库");
            mPresenter = new WorkPresenter(this);
            // Asks for page 1 straight away, so the presenter must exist before this call.
            refreshList(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            // Shows the spinner for the first load, because no user pull started it; hideProgress
            // turns it off once the presenter finishes.
            swipeRefreshLayout.setRefreshing(true);
            rcvSearchResult.setLayoutManager(new LinearLayoutManager(this));
            // One footer view serves both as a list footer and as the load-more indicator that
            // calls mLoadMoreListener when the end is reached.
            LoadMoreFootView loadMoreView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(loadMoreView);
            rcvSearchResult.setLoadMoreView(loadMoreView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);
            searchResultAdapter = new SearchResultAdapter(this,
                    R.layout.smart_emergency_work_search_result_item) {
                @Override
                public void onItemClick(View v, ViewHolder holder, int position) {
                    super.onItemClick(v, holder, position);
                    // The row's DocSearch supplies id, subject, type and favourite flag, which
                    // DocDetailActivity receives under fixed keys.
                    DocSearch bean = searchResultAdapter.getItem(position);
                    Intent intent = new Intent(mActivity, DocDetailActivity.class);
                    intent.putExtra("Id", bean.getId());
                    intent.putExtra("Title", bean.getDocSubject());
                    intent.putExtra("DocType", bean.getDocType());
                    intent.putExtra("isAddFavorite", bean.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            };
            rcvSearchResult.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, ViewHolder holder, int position) {
                    // Builds the same four extras as the override above, so both click paths open
                    // the detail screen with identical data.
                    DocSearch plan = searchResultAdapter.getDatas().get(position);
                    Intent intent = new Intent(DocSearchCurrentActivity.this, DocDetailActivity.class);
                    intent.putExtra("Id", plan.getId());
                    intent.putExtra("Title", plan.getDocSubject());
                    intent.putExtra("DocType", plan.getDocType());
                    intent.putExtra("isAddFavorite", plan.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View v, ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Does nothing; loading is shown only by the swipe-refresh spinner.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refreshList(false);
        }
    };

    /**
     * Example: after pages 1 and 2 are loaded, load more sets pageIndex to 3; a pull then resets
     * it to 1, and the response clears the adapter.
     */
    private void refreshList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        param.setPage(pageIndex);
        mPresenter.getDocList(param);
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    public void getDocList(ListModel<DocSearch> model) {
        // For a null or empty answer on page 1, shows the mask view in place of the list. On a
        // later page it only closes the footer, keeping the server's has-next flag when a model
        // exists.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvSearchResult.setVisibility(View.INVISIBLE);
                maskView.show();
            } else {
                rcvSearchResult.loadMoreFinish(false, model != null && model.isHasNextPage());
            }
            return;
        }
        maskView.setVisibility(View.INVISIBLE);
        rcvSearchResult.setVisibility(View.VISIBLE);
        // On page 1, old rows are dropped before adding, so a refresh replaces the list instead of
        // duplicating it.
        if (isRefresh()) {
            searchResultAdapter.clearItems();
        }
        if (model.getDataCount() > 0) {
            searchResultAdapter.addAll(model.getDataList());
            // Passes this page's rows and whether it is the first page, so the adapter can update
            // its time items for the new data.
            searchResultAdapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
            searchResultAdapter.notifyDataSetChanged();
        }
        // loadMoreFinish(false, hasNext) tells the footer that data arrived and whether another
        // page exists; false stops further load-more calls.
        rcvSearchResult.loadMoreFinish(false, model.isHasNextPage());
    }

    @Override
    public void onRefresh() {
        refreshList(true);
    }

}

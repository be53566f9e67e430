/*
 * Lists history-library search results page by page, with pull-to-refresh and load-more, and opens
 * a record's detail screen on tap. start passes a ParamHistorySearch. initData reads it back,
 * creates the presenter, requests page 1 and then builds the list, footer and adapter. The
 * presenter answers through getDocList and hideProgress. pageIndex is shared state: refreshList
 * resets or increments it before each request, and getDocList uses it (through isRefresh) to
 * choose between replacing and appending results.
 */
package com.normelia.module.complaint.history;

import android.content.Context;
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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.DocDetailActivity;
import com.normelia.module.complaint.adapter.SearchResultAdapter;
import com.normelia.module.complaint.entity.DocSearch;
import com.normelia.module.complaint.param.ParamHistorySearch;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HistoryDocSearchActivity extends WGAActivity<WorkPresenter> implements IDocSearchView, SwipeRefreshLayout.OnRefreshListener {

    public static final String SEARCH_PARAM = "searchParam";
    public static final String DB_TITLE="dbTitle";

    private MaskView maskView;
    private SwipeMenuRecyclerView rcvSearchResult;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Replaced in initData by the parameters passed to start; the page number is written into it
     * before every request.
     */
    private ParamHistorySearch param=new ParamHistorySearch();
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int pageIndex = 1;

    public static void start(Context context, ParamHistorySearch param) {
        Intent intent = new Intent(context, HistoryDocSearchActivity.class);
        intent.putExtra(SEARCH_PARAM, param);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_doc_search;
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
            // Everything below runs only when an Intent is present, including the presenter and
            // adapter setup.
            param = (ParamHistorySearch) getIntent().getSerializableExtra(SEARCH_PARAM);

            setTitle("历史库");
            mPresenter = new WorkPresenter(this);
            refreshList(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            // Shows the spinner for the first load; hideProgress clears it when the presenter
            // finishes.
            swipeRefreshLayout.setRefreshing(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvSearchResult.setLayoutManager(layoutManager);
            LoadMoreFootView footView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(footView);
            // The same footer view is added to the list and used as the load-more indicator, which
            // is driven by loadMoreFinish in getDocList.
            rcvSearchResult.setLoadMoreView(footView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);
            searchResultAdapter = new SearchResultAdapter(this, R.layout.complaint_search_result_item) {
                @Override
                public void onItemClick(View view, ViewHolder viewHolder, int position) {
                    super.onItemClick(view, viewHolder, position);

                    // Opens the generic detail screen using the row's id, document type and
                    // favorite flag.
                    DocSearch mDocSearchData = searchResultAdapter.getItem(position);
                    Intent mIntent = new Intent(HistoryDocSearchActivity.this.mActivity, DocDetailActivity.class);
                    mIntent.putExtra("Id", mDocSearchData.getId());
                    mIntent.putExtra("DocType", mDocSearchData.getDocType());
                    mIntent.putExtra("isAddFavorite", mDocSearchData.isHasFavor());
                    ActivityUtils.startActivity(mIntent);

                }
            };
            rcvSearchResult.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder viewHolder, int position) {
                    DocSearch docSearch = searchResultAdapter.getDatas().get(position);

                    int id= 0;
                    try {
                        // The id arrives as a string; "123" becomes 123, while a non-numeric id
                        // logs the exception and falls back to 0.
                        id = Integer.valueOf(docSearch.getId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The database name comes from the search parameters and the table from the
                    // row's flag, matching what HistoryDocDetailActivity.start expects.
                    HistoryDocDetailActivity.start(mActivity, id, param.getDBName(), docSearch.getFlag());


                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                    return false;
                }
            });

        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner only if it is still spinning.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载更多
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refreshList(false);
        }
    };

    private void refreshList(boolean isRefresh) {
        // A refresh resets to page 1 and a load-more moves one page on. Example: first load gives
        // 1, two load-mores give 3, and a pull back gives 1.
        if (isRefresh)
            pageIndex = 1;
        else pageIndex++;
        param.setPage(pageIndex);
        mPresenter.getHistoryList(param);
    }

    /**
     * True when the last request was for page 1, which is how getDocList tells a refresh from a
     * load-more.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }


    @Override
    public void getDocList(ListModel<DocSearch> data) {
        if (data != null && data.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            rcvSearchResult.setVisibility(View.VISIBLE);
            // A page-1 response replaces the current items; later pages are appended.
            if (isRefresh())
                searchResultAdapter.clearItems();
            if (data.getDataCount() > 0) {
                searchResultAdapter.addAll(data.getDataList());
                searchResultAdapter.notifyDataSetChanged();
            }
            // Tells the footer whether another page exists, so load-more stops when the server
            // reports none.
            rcvSearchResult.loadMoreFinish(false, data.isHasNextPage());
        } else {
            // An empty first page shows the empty mask. An empty later page only closes the
            // load-more state, and a null response counts as having no next page.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvSearchResult.setVisibility(View.INVISIBLE);
                maskView.show();
            } else
                rcvSearchResult.loadMoreFinish(false, data != null && data.isHasNextPage());
        }
    }

    @Override
    public void onRefresh() {
        refreshList(true);
    }
}

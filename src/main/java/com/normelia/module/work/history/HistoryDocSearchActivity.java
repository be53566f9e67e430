/*
 * Lists paged search results from the history archive and opens the chosen entry. start passes a
 * ParamHistorySearch in the intent. initData reads it, creates WorkPresenter, requests page 1, and
 * wires pull-to-refresh, the load-more footer and the adapter. refreshList writes the page number
 * into the shared param and calls the presenter. The callback getDocList then replaces the
 * adapter's items or appends to them, depending on whether pageIndex is 1.
 */
package com.normelia.module.work.history;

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
import com.normelia.module.work.R;
import com.normelia.module.work.activity.DocDetailActivity;
import com.normelia.module.work.adapter.SearchResultAdapter;
import com.normelia.module.work.entity.DocSearch;
import com.normelia.module.work.param.ParamHistorySearch;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 搜索结果列表
 */
public class HistoryDocSearchActivity extends WGAActivity<WorkPresenter> implements IDocSearchView, SwipeRefreshLayout.OnRefreshListener {

    public static final String SEARCH_PARAM = "searchParam";
    public static final String DB_TITLE = "dbTitle";
    /**
     * Replaced in initData by the param from the intent; each request overwrites its page field.
     */
    private ParamHistorySearch param = new ParamHistorySearch();
    private SearchResultAdapter searchResultAdapter;
    /**
     * Page of the latest request; while it is 1 the next result replaces the list, and higher
     * values append to it.
     */
    private int pageIndex = 1;
    private MaskView maskView;
    private SwipeMenuRecyclerView rcvSearchResult;
    private SwipeRefreshLayout swipeRefreshLayout;

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // A load-more request moves on to the next page.
            refreshList(false);
        }
    };

    public static void start(Context context, ParamHistorySearch param) {
        Intent intent = new Intent(context, HistoryDocSearchActivity.class);
        intent.putExtra(SEARCH_PARAM, param);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.work_activity_doc_search;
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
            param = (ParamHistorySearch) getIntent().getSerializableExtra(SEARCH_PARAM);
            setTitle("历史库");
            mPresenter = new WorkPresenter(this);
            refreshList(true);

            swipeRefreshLayout.setOnRefreshListener(this);
            // Shows the spinner for the first load; hideProgress turns it off when loading ends.
            swipeRefreshLayout.setRefreshing(true);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            rcvSearchResult.setLayoutManager(mLinearLayoutManager);
            LoadMoreFootView footView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(footView);
            rcvSearchResult.setLoadMoreView(footView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);
            // This subclass's onItemClick opens DocDetailActivity with the item's id, subject,
            // type and favorite flag. The listener set just below opens HistoryDocDetailActivity
            // instead.
            searchResultAdapter = new SearchResultAdapter(this, R.layout.work_search_result_item) {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    super.onItemClick(view, holder, position);
                    DocSearch item = searchResultAdapter.getItem(position);
                    Intent intent = new Intent(mActivity, DocDetailActivity.class);
                    intent.putExtra("Id", item.getId());
                    intent.putExtra("Title", item.getDocSubject());
                    intent.putExtra("DocType", item.getDocType());
                    intent.putExtra("isAddFavorite", item.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            };
            rcvSearchResult.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder holder, int i) {
                    DocSearch docSearch = searchResultAdapter.getDatas().get(i);
                    // A non-numeric id is logged and falls back to 0, which is then passed on as
                    // the document id.
                    int id = 0;
                    try {
                        id = Integer.valueOf(docSearch.getId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The item's flag becomes the table name, and the database name comes from the
                    // search param.
                    HistoryDocDetailActivity.start(mActivity, id, param.getDBName(), docSearch.getFlag(), searchResultAdapter.getDatas().get(i).getDocSubject());
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int i) {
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

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void refreshList(boolean isLoadMore) {
        // true restarts at page 1 for the first load and for pull-to-refresh, and false moves to
        // the next page. For example, after two load-mores pageIndex is 3, and a refresh sets it
        // back to 1.
        if (isLoadMore) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        param.setPage(pageIndex);
        mPresenter.getHistoryList(param);
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    public void getDocList(ListModel<DocSearch> searchResult) {
        // For a result with items, page 1 clears the adapter before the new items are appended.
        // The footer is then told through isHasNextPage whether more pages can load.
        if (searchResult != null && searchResult.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            rcvSearchResult.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                searchResultAdapter.clearItems();
            }
            if (searchResult.getDataCount() > 0) {
                searchResultAdapter.addAll(searchResult.getDataList());
                searchResultAdapter.updateShowTimeItem(searchResult.getDataList(), isRefresh(), true);
                searchResultAdapter.notifyDataSetChanged();
            }
            rcvSearchResult.loadMoreFinish(false, searchResult.isHasNextPage());
        } else {
            // An empty page 1 shows the empty mask instead of the list. On later pages the list
            // stays and the footer just finishes, with a null result counted as having no next
            // page.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvSearchResult.setVisibility(View.INVISIBLE);
                maskView.show();
            } else {
                rcvSearchResult.loadMoreFinish(false, searchResult != null && searchResult.isHasNextPage());
            }
        }

    }

    @Override
    public void onRefresh() {
        refreshList(true);
    }
}

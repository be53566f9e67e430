/*
 * Lists the search results for the parameters passed in SEARCH_PARAM, page by page, and opens
 * DocDetailActivity for a tapped result. refreshList writes the page into the shared
 * ParamDocSearch and asks the presenter for it. getDocList receives each page and either replaces
 * the list (page 1) or appends to it. Pull-to-refresh restarts at page 1, and the load-more footer
 * asks for the next page. hideProgress stops the pull spinner when a request ends.
 */
package com.normelia.module.work.activity;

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
import com.normelia.module.work.adapter.SearchResultAdapter;
import com.normelia.module.work.entity.DocSearch;
import com.normelia.module.work.param.ParamDocSearch;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

// 当前库表单搜索
public class DocSearchCurrentActivity extends WGAActivity<WorkPresenter> implements IDocSearchView,
        SwipeRefreshLayout.OnRefreshListener{

    private SwipeMenuRecyclerView rcvSearchResult;
    private MaskView maskView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchResultAdapter searchResultAdapter;

    public static final String SEARCH_PARAM = "searchParam";
    /**
     * Replaced in initData by the SEARCH_PARAM extra; refreshList writes the page number into it
     * before each request.
     */
    private ParamDocSearch param = new ParamDocSearch();

    /**
     * One-based page number of the latest request; getDocList uses it to tell a fresh load from an
     * appended one.
     */
    private int pageIndex = 1;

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
            param = (ParamDocSearch) getIntent().getSerializableExtra(SEARCH_PARAM);
            setTitle("当前库");
            mPresenter = new WorkPresenter(this);
            // The first request is sent and the spinner is started by hand, because no pull
            // gesture triggered it; hideProgress clears it.
            refreshList(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setRefreshing(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvSearchResult.setLayoutManager(layoutManager);

            LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(loadMoreFootView);
            rcvSearchResult.setLoadMoreView(loadMoreFootView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);

            // Both this override and the listener set below open the detail screen with the same
            // extras: id, subject as the title, doc type, and the favourite flag under the literal
            // key that DocDetailActivity reads.
            searchResultAdapter = new SearchResultAdapter(this, R.layout.work_search_result_item) {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    super.onItemClick(view, holder, position);
                    DocSearch docSearch = searchResultAdapter.getItem(position);
                    Intent intent = new Intent(mActivity, DocDetailActivity.class);
                    intent.putExtra(DocDetailActivity.ID, docSearch.getId());
                    intent.putExtra(DocDetailActivity.TITLE, docSearch.getDocSubject());
                    intent.putExtra(DocDetailActivity.DOC_TYPE, docSearch.getDocType());
                    intent.putExtra("isAddFavorite", docSearch.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            };

            rcvSearchResult.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder viewHolder, int position) {
                    DocSearch docSearch = (DocSearch) searchResultAdapter.getDatas().get(position);
                    Intent intent = new Intent(DocSearchCurrentActivity.this, DocDetailActivity.class);
                    intent.putExtra(DocDetailActivity.ID, docSearch.getId());
                    intent.putExtra(DocDetailActivity.TITLE, docSearch.getDocSubject());
                    intent.putExtra(DocDetailActivity.DOC_TYPE, docSearch.getDocType());
                    intent.putExtra("isAddFavorite", docSearch.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                    // Returning false leaves the long press unhandled.
                    return false;
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Ends the spinner whether it was started in initData or by a pull.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Refresh resets to page 1 and load-more increments: three loads ask for pages 1, 2 and 3, and
     * a pull then asks for page 1 again, which makes getDocList clear the list.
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

    /**
     * Derived from the page number rather than stored, so it reflects the latest request sent.
     */
    private boolean isRefresh(){
        return  pageIndex == 1;
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refreshList(false);
        }
    };

    @Override
    public void getDocList(ListModel<DocSearch> listModel) {
        if (listModel != null &&  listModel.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            rcvSearchResult.setVisibility(View.VISIBLE);
            // Page 1 clears the list before adding, and later pages append; updateShowTimeItem
            // gets the same page and flag.
            boolean isRefresh = isRefresh();
            if (isRefresh) {
                searchResultAdapter.clearItems();
            }
            if (listModel.getDataCount() > 0) {
                searchResultAdapter.addAll(listModel.getDataList());
                searchResultAdapter.updateShowTimeItem(listModel.getDataList(), isRefresh, true);
                searchResultAdapter.notifyDataSetChanged();
            }
            // The first argument false marks the data as not empty; the second lets the footer
            // keep loading only while the server reports a next page.
            rcvSearchResult.loadMoreFinish(false, listModel.isHasNextPage());
        } else {
            // An empty or null first page swaps the list for the mask view. An empty later page
            // keeps the list and only ends the load-more, allowing more pages only when the model
            // exists and says so.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvSearchResult.setVisibility(View.INVISIBLE);
                maskView.show();
            } else {
                rcvSearchResult.loadMoreFinish(false, listModel != null && listModel.isHasNextPage());
            }
        }
    }

    /**
     * Overridden with an empty body; progress on this screen is shown through the swipe spinner
     * instead.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void onRefresh() {
        refreshList(true);
    }
}

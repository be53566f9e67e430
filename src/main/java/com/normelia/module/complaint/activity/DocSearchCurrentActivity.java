/*
 * Runs a document search from a ParamDocSearch passed in the intent and shows paged results with
 * pull-to-refresh and load-more. refreshList writes the page number into the shared param and asks
 * the presenter. The presenter answers through getDocList, which shows the empty mask, replaces
 * the list, or appends to it. Page 1 is treated as a refresh. hideProgress stops the
 * pull-to-refresh spinner, and showProgress does nothing. Tapping a result opens DocDetailActivity
 * with the document's id, type and favorite flag.
 */
package com.normelia.module.complaint.activity;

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
import com.normelia.module.complaint.adapter.SearchResultAdapter;
import com.normelia.module.complaint.entity.DocSearch;
import com.normelia.module.complaint.param.ParamDocSearch;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 当前库。
 */
public class DocSearchCurrentActivity extends WGAActivity<WorkPresenter> implements IDocSearchView, SwipeRefreshLayout.OnRefreshListener {

    private MaskView maskView;
    private SwipeMenuRecyclerView rcvSearchResult;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 查询参数
     */
    public static final String SEARCH_PARAM = "searchParam";
    /**
     * The default instance is replaced by the intent extra in initData, and refreshList updates
     * its page on every request.
     */
    private ParamDocSearch param = new ParamDocSearch();

    private SearchResultAdapter searchResultAdapter;
    /**
     * Current page number. isRefresh treats 1 as a fresh load, and refreshList moves it.
     */
    private int pageIndex = 1;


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
        if (getIntent() != null){
            // The extra must be a ParamDocSearch, or the cast fails.
            param = (ParamDocSearch) getIntent().getSerializableExtra(SEARCH_PARAM);
            setTitle("当前库");
            mPresenter = new WorkPresenter(this);
            refreshList(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            // Turns the spinner on by hand because this first load isn't started by a swipe;
            // hideProgress turns it off.
            swipeRefreshLayout.setRefreshing(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvSearchResult.setLayoutManager(layoutManager);
            final LoadMoreFootView mFootView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(mFootView);
            rcvSearchResult.setLoadMoreView(mFootView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);

            // The anonymous subclass opens the detail screen using getItem(position). It passes
            // the same three extras as the listener set below.
            searchResultAdapter = new SearchResultAdapter(this, R.layout.complaint_search_result_item){
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    super.onItemClick(view, holder, position);
                    DocSearch docSearch = searchResultAdapter.getItem(position);
                    Intent intent = new Intent(mActivity, DocDetailActivity.class);
                    intent.putExtra(DocDetailActivity.ID, docSearch.getId());
                    intent.putExtra(DocDetailActivity.DOC_TYPE, docSearch.getDocType());
                    intent.putExtra(DocDetailActivity.DOC_IS_FAVOR, docSearch.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            };
            rcvSearchResult.setAdapter(searchResultAdapter);

            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // Looks the clicked row up in getDatas by adapter position.
                    DocSearch docSearch = searchResultAdapter.getDatas().get(position);
                    Intent intent = new Intent(DocSearchCurrentActivity.this, DocDetailActivity.class);
                    intent.putExtra(DocDetailActivity.ID, docSearch.getId());
                    intent.putExtra(DocDetailActivity.DOC_TYPE, docSearch.getDocType());
                    intent.putExtra(DocDetailActivity.DOC_IS_FAVOR, docSearch.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the spinner only if it is running, covering both the initial manual spinner and
        // pull-down refreshes.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    public void showProgress() {

    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refreshList(false);
        }
    };

    /**
     * Example: a refresh sets page 1, then two load-more calls give pages 2 and 3. Each value is
     * written into param before getDocList is called.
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
     * True only on the first page, so results from later pages are appended rather than replacing
     * the list.
     */
    private boolean isRefresh() {
        return  pageIndex == 1;
    }

    @Override
    public void getDocList(ListModel<DocSearch> docModel) {
        // A null or empty result on page 1 hides the list and shows the mask. On a later page it
        // only ends the load-more, with hasMore taken from the model (false when the model is
        // null), and keeps the rows already shown.
        if (docModel == null || docModel.getDataCount() <= 0){
            if (isRefresh()){
                maskView.setVisibility(View.VISIBLE);
            } else {
                rcvSearchResult.loadMoreFinish(false, docModel != null && docModel.isHasNextPage());
                return;
            }
            rcvSearchResult.setVisibility(View.INVISIBLE);
            maskView.show();
            return;
        }

        maskView.setVisibility(View.INVISIBLE);
        rcvSearchResult.setVisibility(View.VISIBLE);
        // Clears old rows only on a fresh load, so load-more pages accumulate.
        if (isRefresh()){
            searchResultAdapter.clearItems();
        }

        if (docModel.getDataCount() > 0){
            searchResultAdapter.addAll(docModel.getDataList());
            searchResultAdapter.notifyDataSetChanged();
        }
        // dataEmpty is false here and hasMore comes from the model, which decides whether
        // load-more can fire again.
        rcvSearchResult.loadMoreFinish(false, docModel.isHasNextPage());


    }

    @Override
    public void onRefresh() {
        // A pull-down restarts from page 1 with the same search param.
        refreshList(true);
    }
}

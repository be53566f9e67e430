/*
 * Lists the results of a history-library search and pages through them. `start` passes a
 * serialized `ParamHistorySearch`. `initData` restores it, asks `WorkPresenter` for page 1 and
 * sets up the list with pull-to-refresh and a load-more footer. Every request goes through
 * `refreshList`, which sets or advances `pageIndex` and writes it into `param`. `getDocList` then
 * uses `pageIndex == 1` to decide whether to replace the list or append to it. Tapping a result
 * opens its details.
 */
package com.normelia.module_smart_emergency.history;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.DocDetailActivity;
import com.normelia.module_smart_emergency.adapter.SearchResultAdapter;
import com.normelia.module_smart_emergency.entity.DocSearch;
import com.normelia.module_smart_emergency.param.ParamHistorySearch;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IDocSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HistoryDocSearchActivity extends WGAActivity<WorkPresenter> implements IDocSearchView, SwipeRefreshLayout.OnRefreshListener {

    private MaskView maskView;
    private SwipeMenuRecyclerView rcvSearchResult;
    private ParamHistorySearch param = new ParamHistorySearch();
    /**
     * This is the page last requested. It starts at 1, goes back to 1 on refresh and goes up by 1
     * on load-more.
     */
    private int pageIndex = 1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchResultAdapter searchResultAdapter;
    public static final String DB_TITLE = "dbTitle";
    public static final String SEARCH_PARAM = "searchParam";

    public static void start(Context context, ParamHistorySearch textSearch) {
        Intent intent = new Intent(context, HistoryDocSearchActivity.class);
        intent.putExtra(SEARCH_PARAM, textSearch);
        context.startActivity(intent);
    }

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
            param = (ParamHistorySearch) getIntent().getSerializableExtra(SEARCH_PARAM);
            setTitle("历史库");
            mPresenter = new WorkPresenter(this);

            // `getDocList` uses `searchResultAdapter`, which is assigned further down. This call
            // therefore relies on the result arriving after `initData` returns.
            refreshList(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            // The spinner is switched on by hand for the first load. `hideProgress` switches it
            // off.
            swipeRefreshLayout.setRefreshing(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvSearchResult.setLayoutManager(layoutManager);

            LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
            rcvSearchResult.addFooterView(loadMoreFootView);
            rcvSearchResult.setLoadMoreView(loadMoreFootView);
            rcvSearchResult.setLoadMoreListener(mLoadMoreListener);

            // This adapter subclass opens `DocDetailActivity` from `onItemClick`. The listener set
            // below opens `HistoryDocDetailActivity` instead.
            searchResultAdapter = new SearchResultAdapter(this, R.layout.smart_emergency_work_search_result_item) {
                @Override
                public void onItemClick(View v, ViewHolder holder, int pos) {
                    super.onItemClick(v, holder, pos);
                    DocSearch search = searchResultAdapter.getItem(pos);
                    Intent intent = new Intent(HistoryDocSearchActivity.this.mActivity, DocDetailActivity.class);
                    intent.putExtra("Id", search.getId());
                    intent.putExtra("Title", search.getDocSubject());
                    intent.putExtra("DocType", search.getDocType());
                    intent.putExtra("isAddFavorite", search.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            };
            rcvSearchResult.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(View v, ViewHolder holder, int pos) {
                    DocSearch search = searchResultAdapter.getDatas().get(pos);
                    int id = 0;
                    try {
                        // A non-numeric id logs a stack trace and falls back to 0.
                        id = Integer.valueOf(search.getId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The database name comes from the search parameters. The result's flag is
                    // passed as the table/type.
                    HistoryDocDetailActivity.start(mActivity, id, param.getDBName(), search.getFlag(), searchResultAdapter.getDatas().get(pos).getDocSubject());

                }

                @Override
                public boolean onItemLongClick(View v, ViewHolder holder, int pos) {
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

    /**
     * The page is written into `param` before the request, so the presenter always asks for
     * `pageIndex`. For example, two load-mores after a refresh request page 3.
     */
    private void refreshList(boolean isRefresh) {

        if (isRefresh) {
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
    public void getDocList(ListModel<DocSearch> model) {
        // An empty first page shows the empty mask. An empty later page only ends the load-more,
        // and `pageIndex` stays at the page that came back empty. In that case the existing items
        // remain.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                //显示空白页面
                maskView.setVisibility(View.VISIBLE);
                rcvSearchResult.setVisibility(View.INVISIBLE);
                maskView.show();
            } else {
                rcvSearchResult.loadMoreFinish(false, model != null && model.isHasNextPage());
            }
        } else {
            maskView.setVisibility(View.INVISIBLE);
            rcvSearchResult.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                // Old items are cleared only when a first page arrives with data. An empty refresh
                // shows the mask without clearing the adapter.
                searchResultAdapter.clearItems();
            }
            if (model.getDataCount() > 0) {
                searchResultAdapter.addAll(model.getDataList());
                searchResultAdapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
                searchResultAdapter.notifyDataSetChanged();
            }
            // The footer's next load-more is allowed only while the model reports another page.
            rcvSearchResult.loadMoreFinish(false, model.isHasNextPage());
        }

    }



    @Override
    public void onRefresh() {
        refreshList(true);
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refreshList(false);
        }


    };
}

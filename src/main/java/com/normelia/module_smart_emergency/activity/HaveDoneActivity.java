/*
 * Lists the current user's handled documents 20 at a time through presenter.getHaveDoneListNew,
 * with pull-to-refresh, load more, a search entry and a swipe action that toggles a document's
 * favourite state. requestDocList sets the shared pageIndex and sends the request.
 * loadHaveReadList then shows an empty mask, replaces the list (page 1) or appends to it (later
 * pages). refreshView reloads from page 1. Tapping a row opens DocDetailActivity with the
 * document's id, title and type.
 */
package com.normelia.module_smart_emergency.activity;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.HaveReadAdapter;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IHaveReadActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveDoneActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {
    /**
     * Code 6 is passed with each favourite toggle so the presenter can tell which screen sent it;
     * haveReadCollection holds the same value.
     */
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = HAVE_READ_COLLECTION;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout       mRefreshLayout;
    private HaveReadAdapter    adapter;
    private MaskView           maskView;
    /**
     * The presenter that serves every request here; it is created in initData.
     */
    private WorkPresenter presenter;

    private RelativeLayout rlSearch;
    /**
     * Page of the latest request, starting at 1; isRefresh treats 1 as "replace rows" and higher
     * pages as "append".
     */
    private int            pageIndex = 1;
    private int            pageSize  = 20;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        //搜索
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_DONE_NEW));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_have_done));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Sends the first request after the adapter is attached, so the callback has a list to
        // fill.
        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean model) {
                CollectionParam param = new CollectionParam();
                param.setDocId(model.getId());
                param.setDocType(model.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Requests the opposite of the row's current favourite state; for example,
                // hasFavor false sends addFavorite true.
                param.setAddFavorite(!model.isHasFavor());
                presenter.addOrCancelCollect(param, haveReadCollection);
            }
        });

        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean model) {
                // Only id, title and type are passed; unlike the favourites screen, no
                // isAddFavorite extra is sent.
                Intent intent = new Intent(HaveDoneActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", model.getId());
                intent.putExtra("Title", model.getDocSubject());
                intent.putExtra("DocType", model.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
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
            requestDocList(false);
        }
    };

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Refresh resets to 1 and load more adds one; for example, pages 1 and 2 shown, then a pull,
     * sends page 1 again with pageSize 20.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getHaveDoneListNew(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> model) {
        // An empty first page hides the refresh layout and shows the mask; an empty later page
        // just closes the footer with no more pages.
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
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Clears old rows on page 1 so a refresh does not duplicate the list.
        if (isRefresh()) {
            adapter.clearItems();
        }
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            // Passes the new rows and whether this is the first page, so the adapter can update
            // its time items for this batch.
            adapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
            adapter.notifyDataSetChanged();
        }
        // The server's has-next flag decides whether the footer may request another page.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

}

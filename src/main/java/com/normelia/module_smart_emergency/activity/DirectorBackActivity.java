/*
 * Shows director feedback entries for the user's department in a paged list with pull-to-refresh
 * and load-more. initData sets up the list and asks WorkPresenter for page 1; the presenter
 * replies through loadList, which replaces or appends rows or shows the empty mask. pageIndex is
 * set by requestDocList before each request and read by isRefresh when the reply arrives, which is
 * how loadList tells a first page from a later one. The search bar gets a click listener but is
 * hidden.
 */
package com.normelia.module_smart_emergency.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.DirectorBackAdapter;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.model.DirectorBackModel;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IDirectorBackView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 局长反馈
 */
public class DirectorBackActivity extends WGAActivity<WorkPresenter> implements IDirectorBackView {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private MaskView maskView;

    private DirectorBackAdapter adapter;
    private WorkPresenter presenter;
    /**
     * Page of the latest request; 1 means the next reply replaces the list.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    // 局长反馈==------虚拟的一个数----
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection = 6;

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
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(DirectorBackActivity.this,WorkEnum.DIRECTOR_BACK));
        rlSearch.setVisibility(View.GONE);
    }


    @Override
    public void initData() {

        setTitle(getString(R.string.smart_emergency_work_text_doc_direct_back));

        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more both go through requestDocList and differ only in the
        // isRefresh flag.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        //加载更多
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // The same footer view acts as list footer and as the load-more indicator for
        // loadMoreFinish.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new DirectorBackAdapter(this, R.layout.smart_emergency_work_director_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // First request, for page 1, made after the adapter is attached.
        requestDocList(true);


    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Ends the pull-to-refresh spinner together with the base progress indicator.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    /**
     * 加载更多监听。
     */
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
     * 请求文件列表。
     *
     * @param isRefresh 是否是刷新。
     */
    private void requestDocList(boolean isRefresh) {
        // Refresh resets to page 1; load-more moves to the next page, e.g. 3 to 4.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        // Requests by the logged-in user's department id rather than by user id, 20 entries per
        // page.
        presenter.getDirectorBackList(ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
    }

    @Override
    public void loadList(ListModel<DirectorBackModel> directorBackModelList) {
        // A null reply or zero items counts as empty. Example: page 1 holding 5 items with no next
        // page clears the adapter, shows 5 rows and turns load-more off through hasNextPage false.
        if (null != directorBackModelList && directorBackModelList.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (directorBackModelList.getDataCount() > 0) {
                adapter.addAll(directorBackModelList.getDataList());
                adapter.notifyDataSetChanged();
            }
            swipeMenuRecyclerView.loadMoreFinish(false, directorBackModelList.isHasNextPage());
        } else {
            // Empty on page 1 hides the list behind the mask; empty on a later page only stops
            // load-more, with pageIndex left on that page.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

/*
 * Lists the current user's favorite documents, 20 per page, with pull-to-refresh and load-more. A
 * swipe action toggles an item's favorite state, and a tap opens its detail screen. requestDocList
 * moves pageIndex and calls presenter.getFavoriteList, and the presenter answers through
 * loadFavoriteList. refreshView reloads from page 1. All presenter calls here go through the
 * presenter field assigned in initData. The search bar opens SearchActivity scoped to
 * WorkEnum.FAVORITE.
 */
package com.normelia.module.complaint.activity;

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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.adapter.HaveReadAdapter;
import com.normelia.module.complaint.constant.WorkEnum;
import com.normelia.module.complaint.entity.WaitReadResBean;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IFavoriteActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FavoriteActivity extends WGAActivity<WorkPresenter> implements IFavoriteActivity{


    private HaveReadAdapter adapter;

    /**
     * Request code sent with each favorite toggle from the swipe action.
     */
    public static final int FAVORITE_COLLECTION = 7;
    public static final int favoriteCollection = 7;



    /**
     * 刷新
     * */
    private SwipeRefreshLayout mRefreshLayout;

    private SwipeMenuRecyclerView swipeMenuRecyclerView;

    private MaskView maskView;

    /**
     * This screen's own presenter reference; the shown code calls the presenter only through this
     * field.
     */
    private WorkPresenter presenter;

    /**
     * Current page; isRefresh treats 1 as a fresh load.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * 查询模块
     */
    private RelativeLayout rlSearch;

    /**
     * A pull-down reloads from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    /**
     * 上拉加载更多监听器
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);

        // Opens search through the Kotlin companion launcher, passing FAVORITE as the scope.
        rlSearch.setOnClickListener(v -> SearchActivity.Companion.startActivity(this, WorkEnum.FAVORITE));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.complaint_text_doc_collection));

        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView mFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(mFootView);
        swipeMenuRecyclerView.setLoadMoreView(mFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);

        // First load of page 1. The refresh listener and load-more footer are already wired above.
        requestDocList(true); //请求数据
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean waitReadResBean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(waitReadResBean.getId());
                param.setDocType(waitReadResBean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the item's favorite flag. Example: hasFavor true sends
                // false, which asks to remove it from favorites.
                param.setAddFavorite(!waitReadResBean.isHasFavor());
                presenter.addOrCancelCollect(param,FAVORITE_COLLECTION);

            }
        });

        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean waitReadResBean) {
                // Passes the same id, type and favorite extras that DocDetailActivity reads in
                // initData.
                Intent intent = new Intent(FavoriteActivity.this, DocDetailActivity.class);
                intent.putExtra(DocDetailActivity.ID, waitReadResBean.getId());
                intent.putExtra(DocDetailActivity.DOC_TYPE, waitReadResBean.getDocType());
                intent.putExtra(DocDetailActivity.DOC_IS_FAVOR, waitReadResBean.isHasFavor());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isRefresh(){
        return pageIndex == 1;
    }

    /**
     * Example: a refresh gives page 1, then a load-more gives page 2. Every request uses the
     * current user id and pageSize 20.
     */
    private void requestDocList(boolean isRefresh){
        if(isRefresh){
            pageIndex = 1;
        }else {
            ++pageIndex;
        }
        presenter.getFavoriteList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }


    @Override
    public void loadFavoriteList(ListModel<WaitReadResBean> docModel) {
        // A null or empty result on page 1 shows the mask. On a later page it ends load-more with
        // hasMore forced to false and keeps the rows already shown.
        if (docModel == null || docModel.getDataCount() <= 0){
            if (isRefresh()){
                maskView.setVisibility(View.VISIBLE);
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
                return;
            }
            // Hides the whole refresh layout, not just the list, while the empty mask is shown.
            mRefreshLayout.setVisibility(View.GONE);
            maskView.show();
            return;
        }

        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Clears rows only on page 1 so load-more pages append.
        if (isRefresh()){
            adapter.clearItems();
        }

        if (docModel.getDataCount() > 0){
            adapter.addAll(docModel.getDataList());
            adapter.notifyDataSetChanged();
        }
        // dataEmpty is false and hasMore comes from the model, which decides whether another
        // onLoadMore can fire.
        swipeMenuRecyclerView.loadMoreFinish(false, docModel.isHasNextPage());

    }

    /**
     * Restarts at page 1, so the next loadFavoriteList result clears every loaded page before
     * adding the new rows.
     */
    @Override
    public void refreshView() {
        // 重新获取数据
        requestDocList(true);
    }
}

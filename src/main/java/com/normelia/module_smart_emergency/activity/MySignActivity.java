/*
 * Shows the current user's signed documents as a paged list, 20 per page, fetched with
 * WorkPresenter.getMySignList. Pull-to-refresh resets pageIndex to 1 and load-more moves it up by
 * one. When a page arrives in loadHaveReadList, page 1 replaces the adapter's rows and later pages
 * are appended. An empty first page switches to the mask view. A swipe action toggles the
 * document's favorite state, and a tap opens DocDetailActivity.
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

/**
 * <pre>
 *     desc  : 我的签办
 * </pre>
 */
public class MySignActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity{
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * This activity keeps its own presenter field and calls through it rather than through the
     * base class's mPresenter.
     */
    private WorkPresenter presenter;
    private HaveReadAdapter adapter;
    /**
     * The page index is 1-based and is shared by requestDocList, which moves it, and isRefresh,
     * which reads it when a response arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private RelativeLayout rlSearch;
    /**
     * This request code is passed to addOrCancelCollect with every favorite toggle from this list.
     */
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
        // Search is opened with the MY_SIGN category, so it is limited to this list's kind of
        // document.
        rlSearch.setOnClickListener(v -> SearchActivity.Companion.startActivity(this, WorkEnum.MY_SIGN));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_my_sign));
        // The presenter must exist before requestDocList runs below, because that method calls it
        // directly.
        presenter = new WorkPresenter(this);
        //rcv相关
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager); // 布局管理器。
        mRefreshLayout.setOnRefreshListener(mRefreshListener); // 刷新监听。
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // The footer is both a list footer and the load-more view, so loadMoreFinish results are
        // shown at the list's end.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView); // 添加为Footer。
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView); // 设置LoadMoreView更新监听。
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
        adapter = new HaveReadAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        //数据加载
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean waitReadResBean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(waitReadResBean.getId());
                collectionParam.setDocType(waitReadResBean.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // The request asks for the opposite of the current state: an item with hasFavor
                // true asks for removal, and false asks for adding.
                collectionParam.setAddFavorite(!waitReadResBean.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, HAVE_READ_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean waitReadResBean) {
                // Only id, subject and type are passed here; the received lists also pass a
                // favorite flag.
                Intent intent = new Intent(MySignActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", waitReadResBean.getId());
                intent.putExtra("Title", waitReadResBean.getDocSubject());
                intent.putExtra("DocType", waitReadResBean.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Refresh restarts at page 1, and load-more asks for the next page. Unlike the received lists,
     * load-more here has no check for a refresh that is still running.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = () -> requestDocList(true);
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = () -> requestDocList(false);

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner when the request's progress ends, so it does not keep
        // spinning after data or an error arrives.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }
    /**
     * A response counts as a refresh when pageIndex is 1. This works because pageIndex is set
     * before the request is sent.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Example: with pageIndex at 3, a load-more request asks for page 4, while a refresh sends 1.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        else
            pageIndex += 1;
        presenter.getMySignList(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> haveReadList) {
        // A null or empty result falls through to the mask or end-of-list branches below.
        if (haveReadList != null && haveReadList.getDataCount() > 0){
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // Clearing only on page 1 drops stale rows on refresh and keeps earlier pages when
            // appending.
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (haveReadList.getDataCount() > 0)
                adapter.addAll(haveReadList.getDataList());
            // The adapter is told whether this batch starts a fresh list, along with the new
            // items.
            adapter.updateShowTimeItem(haveReadList.getDataList(), isRefresh(), true);
            adapter.notifyDataSetChanged();
            // hasNextPage decides whether the footer offers more loading.
            swipeMenuRecyclerView.loadMoreFinish(false, haveReadList.isHasNextPage());
        } else if (isRefresh()){
            maskView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            maskView.show();
        }else {
            swipeMenuRecyclerView.loadMoreFinish(false, false);
        }
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }
}

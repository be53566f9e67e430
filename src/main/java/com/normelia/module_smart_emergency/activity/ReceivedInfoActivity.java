/*
 * Lists the user's received items as pages of 20, fetched with WorkPresenter.getReceivedInfo and
 * shown through HaveSentDocAdapter. pageIndex links the request and response sides: requestDocList
 * sets it to 1 or increments it before calling the presenter. loadReceivedInfo checks it to either
 * clear and refill the adapter or append, and to choose between the empty mask and ending
 * load-more. Swipe toggles a favorite with request code 5, and a tap opens DocDetailActivity.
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
import com.normelia.module_smart_emergency.adapter.HaveSentDocAdapter;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IReceivedInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * <pre>
 *     desc  : 收件
 * </pre>
 */
public class ReceivedInfoActivity extends WGAActivity<WorkPresenter> implements IReceivedInfoActivity {
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * Own presenter field, created in initData; requestDocList calls it, so it must be assigned
     * before the first load.
     */
    private WorkPresenter presenter;
    private HaveSentDocAdapter adapter;
    /**
     * Starts at 1 for the first page; isRefresh treats exactly 1 as a refresh response.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private RelativeLayout rlSearch;
    /**
     * Request code sent to addOrCancelCollect for favorite toggles made on this screen.
     */
    public static final int RECEIVED_INFO_COLLECTION = 5;
    public static final int receivedInfoCollection = 5;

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
        // Search is scoped to the RECEIVED_INFO category.
        rlSearch.setOnClickListener(v -> SearchActivity.Companion.startActivity(this, WorkEnum.RECEIVED_INFO));
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_message_received));
        presenter = new WorkPresenter(this);
        //rcv相关
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager); // 布局管理器。
        mRefreshLayout.setOnRefreshListener(mRefreshListener); // 刷新监听。
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView); // 添加为Footer。
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView); // 设置LoadMoreView更新监听。
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
        adapter = new HaveSentDocAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        //数据加载
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo haveSentDocInfo) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(haveSentDocInfo.getId());
                collectionParam.setDocType(haveSentDocInfo.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of isFavorite: true asks to remove the favorite, and false
                // asks to add it.
                collectionParam.setAddFavorite(!haveSentDocInfo.isFavorite());
                presenter.addOrCancelCollect(collectionParam, RECEIVED_INFO_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo haveSentDocInfo) {
                Intent intent = new Intent(ReceivedInfoActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", haveSentDocInfo.getId());
                intent.putExtra("Title", haveSentDocInfo.getDocSubject());
                intent.putExtra("DocType", haveSentDocInfo.getDocType());
                // The detail screen gets the favorite flag as it was when the row was tapped.
                intent.putExtra("isAddFavorite", haveSentDocInfo.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * A pull-to-refresh always requests page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = () -> requestDocList(true);
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = () -> {
        // If a refresh is still running, load-more ends with more data still available, and
        // pageIndex is left alone. Otherwise the page 1 response would be read as an appended
        // page.
        if (mRefreshLayout.isRefreshing()) {
            swipeMenuRecyclerView.loadMoreFinish(false, true);
            return;
        }
        requestDocList(false);
    };

    @Override
    public void loadReceivedInfo(ListModel<HaveSentDocInfo> receivedInfoListModel) {
        // A null or empty response skips the list update and goes to the branches below.
        if (receivedInfoListModel != null && receivedInfoListModel.getDataCount() > 0){
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // A page 1 response replaces the rows, and any later page is appended after them.
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (receivedInfoListModel.getDataCount() > 0)
                adapter.addAll(receivedInfoListModel.getDataList());
            adapter.notifyDataSetChanged();
            // The response's hasNextPage tells the footer whether to offer another page.
            swipeMenuRecyclerView.loadMoreFinish(false, receivedInfoListModel.isHasNextPage());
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

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Clears the pull-to-refresh indicator once progress ends, so the spinner stops after each
        // response.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Example: with pageIndex at 1, load-more requests page 2, and a refresh from page 2 sends 1
     * again.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        else
            pageIndex += 1;
        presenter.getReceivedInfo(ConfigUtils.getUserId(), pageIndex, pageSize);
    }

}

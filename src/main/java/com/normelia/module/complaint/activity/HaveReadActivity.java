/*
 * Shows the current user's read documents as a paged list with pull-to-refresh and load-more.
 * initData and the pull gesture call requestDocList(true), reaching the footer calls
 * requestDocList(false), and WorkPresenter delivers each page back through loadHaveReadList.
 * pageIndex is the shared state: requestDocList sets or advances it before each request, and
 * loadHaveReadList reads it through isRefresh to decide whether to replace or append items. A
 * swipe action toggles an item's favorite state, a tap opens DocDetailActivity, and the search bar
 * opens SearchActivity for this list.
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
import com.normelia.module.complaint.view.IHaveReadActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveReadActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {

    //已读列表适配器
    private com.normelia.module.complaint.adapter.HaveReadAdapter adapter;
    //下拉刷新
    private SwipeRefreshLayout mRefreshLayout;
    //侧滑
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    //当前页码
    private int pageIndex = 1;
    //页码大小
    private int pageSize = 20;

    /**
     * Empty-state view, shown in place of the refresh layout when a page-1 request comes back with
     * no items.
     */
    private MaskView maskView;

    private WorkPresenter presenter;

    /**
     * Passed with every favorite toggle sent from this screen; the sent and received lists pass 4
     * and 2 instead.
     */
    public static final int haveReadCollection = 6;
    public static final int HAVE_READ_COLLECTION = haveReadCollection;



    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Advances pageIndex by one before asking, so each footer trigger fetches the next
            // page.
            requestDocList(false);
        }
    };
    private RelativeLayout rlSearch;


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
        // WorkEnum.HAVE_READ tells the search screen which list it is searching.
        rlSearch.setOnClickListener(view -> {SearchActivity.Companion.startActivity(this,WorkEnum.HAVE_READ);});
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.complaint_text_doc_read));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Runs after the adapter is attached so the first page has somewhere to go; the click
        // listeners set below only matter once items are tapped.
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean item) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(item.getId());
                collectionParam.setDocType(item.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the current flag, so an item with hasFavor true is sent
                // with addFavorite false and is removed from favorites.
                collectionParam.setAddFavorite(!item.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, HAVE_READ_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean item) {
                // Only the id and type are passed here; the sent and received lists also add an
                // isAddFavorite extra.
                Intent intent = new Intent(HaveReadActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", item.getId());
                intent.putExtra("DocType", item.getDocType());
                ActivityUtils.startActivity(intent);

            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner together with the base progress display, so the
        // spinner started by a pull does not keep turning.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 是否是刷新
     */
    private boolean isRefresh() {
        // Evaluated when a response arrives, so it is true only if the latest request was for page
        // 1.
        return pageIndex == 1;
    }
    /**
     * 获取已读列表
     */
    private void requestDocList(boolean isRefresh) {
        // Example: a refresh followed by two load-mores requests pageIndex 1, then 2, then 3, each
        // with pageSize 20.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        int userId = com.normelia.module.common.utils.ConfigUtils.getUserId();
        presenter.getReadList(userId, pageIndex, pageSize);
    }
        @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> data) {
            // A null result and a result with zero items take the same path.
            if(data != null && data.getDataCount() > 0 ){
                maskView.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // On page 1 the old items are dropped first, so a refresh replaces the list
                // instead of appending a second copy.
                if (isRefresh()) {
                    adapter.clearItems();
                }
                if(data.getDataCount() > 0){
                    adapter.addAll(data.getDataList());
                    adapter.notifyDataSetChanged();
                }
                // The footer keeps offering more only while the result reports another page.
                swipeMenuRecyclerView.loadMoreFinish(false, data.isHasNextPage());
            }else{
                // An empty page 1 means the list itself is empty, so the mask replaces it; an
                // empty later page only ends load-more.
                if (isRefresh()) {
                    maskView.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    maskView.show();
                }else{
                    swipeMenuRecyclerView.loadMoreFinish(false,false);
                }
            }
    }

    @Override
    public void refreshView() {
        // Restarts from page 1, resetting pageIndex, so the whole list is rebuilt.
        requestDocList(true);
    }
}

/*
 * Shows the messages the current user has sent as a paged list, reusing HaveSentDocAdapter and its
 * HaveSentDocInfo rows. requestDocList sets pageIndex, either back to 1 or one higher, and asks
 * WorkPresenter for that page. loadHaveSentInfo replaces the rows for page 1, appends them for
 * later pages, or shows the empty mask. Swiping a row toggles its favourite flag, and tapping a
 * row opens DocDetailActivity with the row's favourite state.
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
import com.normelia.module_smart_emergency.view.IHaveSentInfoActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveSentInfoActivity extends WGAActivity<WorkPresenter> implements IHaveSentInfoActivity {

    private RelativeLayout rlSearch;
    /**
     * Code sent with every favourite toggle from this screen; the read and sent-document screens
     * use 6 and 4.
     */
    public static final int HAVE_SENT_INFO_COLLECTION = 3;
    public static final int haveSentInfoCollection = HAVE_SENT_INFO_COLLECTION;
    private MaskView maskView;
    private HaveSentDocAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 20;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private WorkPresenter presenter;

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
        rlSearch.setOnClickListener(v -> {
            // Opens the search screen scoped to sent messages.
            SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_SENT_INFO);

        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_message_send));
        // The presenter must be created before requestDocList below, which sends every page
        // request through it.
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);


        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView footView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(footView);
        swipeMenuRecyclerView.setLoadMoreView(footView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        // Uses the plain adapter, so rows here get no pin button, unlike the sent-document screen.
        adapter = new HaveSentDocAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // First load of page 1; the listeners set below only react to taps, so attaching them
        // afterwards is enough.
        requestDocList(true);


        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo haveSentDocInfo) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(haveSentDocInfo.getId());
                collectionParam.setDocType(haveSentDocInfo.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the row's favourite state, so a favourited row is removed
                // and any other row is added.
                collectionParam.setAddFavorite(!haveSentDocInfo.isFavorite());
                presenter.addOrCancelCollect(collectionParam, HAVE_SENT_INFO_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo info) {
                Intent intent = new Intent(HaveSentInfoActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", info.getId());
                intent.putExtra("Title", info.getDocSubject());
                intent.putExtra("DocType", info.getDocType());
                // The detail screen receives the id, subject, type and current favourite state
                // under these keys and must read the same keys.
                intent.putExtra("isAddFavorite", info.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentInfo(ListModel<HaveSentDocInfo> data) {
        // A null or empty result on page 1 hides the list behind the mask; on a later page it only
        // tells the footer that no more pages exist.
        if (data == null || data.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        } else {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the current rows instead of adding to them.
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (data.getDataCount() > 0) {
                adapter.addAll(data.getDataList());
                adapter.notifyDataSetChanged();
            }
            // The result's has-next-page flag keeps load-more on or turns it off after the last
            // page.
            swipeMenuRecyclerView.loadMoreFinish(false, data.isHasNextPage());
        }
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * True only while the latest request was for page 1. For example, after a refresh and three
     * load-mores pageIndex is 4, and each of those results was appended.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * pageIndex changes before the request is sent, so loadHaveSentInfo judges the result by the
     * page that was just requested.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getHavaSentInfo(ConfigUtils.getUserId(), pageIndex, pageSize);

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
}

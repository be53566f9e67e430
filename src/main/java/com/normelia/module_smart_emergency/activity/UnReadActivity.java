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
 * Paged list of documents waiting to be read (待阅, api/Read/GetUnReadListNew), 20 per page, with
 * pull-to-refresh, load-more, search and a swipe action that toggles favorite state; the same
 * screen as HaveReadActivity on the unread list.
 */
public class UnReadActivity extends WGAActivity<WorkPresenter> implements IHaveReadActivity {

    private RelativeLayout rlSearch;
    /**
     * This screen passes this tag to addOrCancelCollect. HaveSentDocActivity passes 4 and
     * HaveSentInfoActivity passes 3.
     */
    public static final int HAVE_READ_COLLECTION = 6;
    public static final int haveReadCollection=HAVE_READ_COLLECTION;
    private MaskView maskView;
    private HaveReadAdapter adapter;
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
        rlSearch=findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v->{
            SearchActivity.Companion.startActivity(this, WorkEnum.UNREAD);

        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_wait_read));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);


        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView footView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(footView);
        swipeMenuRecyclerView.setLoadMoreView(footView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new HaveReadAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // The presenter and adapter must be assigned before the first request, because the reply
        // is written straight into the adapter.
        requestDocList(true);


        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean waitReadResBean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(waitReadResBean.getId());
                collectionParam.setDocType(waitReadResBean.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Inverts the current state: an item that is not yet a favorite is added, and a
                // favorite is removed.
                collectionParam.setAddFavorite(!waitReadResBean.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, HAVE_READ_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean info) {
                Intent intent = new Intent(UnReadActivity.this, DocDetailActivity.class);
                // Extras are looked up by these exact key strings, so renaming one means changing
                // the reading side too.
                intent.putExtra("Id", info.getId());
                intent.putExtra("Title", info.getDocSubject());
                intent.putExtra("DocType", info.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The refresh gesture starts the spinner by itself, so it is cleared here once any request
        // finishes.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * True while the last requested page is the first. requestDocList sets pageIndex before
     * sending, so the reply handler can use this to tell a refresh from a load-more.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * A refresh resets to page 1. Load-more advances before requesting, so the first load-more
     * asks for page 2 (rows 21–40 at 20 per page).
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getUnReadListNew(ConfigUtils.getUserId(), pageIndex, pageSize);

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

    @Override
    public void loadHaveReadList(ListModel<WaitReadResBean> data) {
        // A null or empty reply to the first page means nothing to show, and the mask replaces the
        // list. On a later page it only ends load-more with no further pages.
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
            if (isRefresh()) {
                // A refresh replaces the list, so old pages are dropped before page 1 is added.
                adapter.clearItems();
            }
            if (data.getDataCount() > 0) {
                adapter.addAll(data.getDataList());
                adapter.updateShowTimeItem(data.getDataList(),isRefresh(),true);
                adapter.notifyDataSetChanged();
            }
            // The second argument keeps load-more armed only while the reply says another page
            // exists.
            swipeMenuRecyclerView.loadMoreFinish(false, data.isHasNextPage());
        }
    }

    @Override
    public void refreshView() {
        // Reloads from page 1, discarding any pages loaded so far.
        requestDocList(true);
    }
}

/*
 * Lists documents sent on behalf of the department in a paged list with pull-to-refresh and
 * load-more. initData sets up the list, footer and listeners and requests page 1; WorkPresenter
 * answers through loadHaveSentDoc, which replaces or appends rows or shows the empty mask.
 * pageIndex is the shared paging state: requestDocList sets it before each request, and
 * loadHaveSentDoc reads it through isRefresh to decide between replacing and appending. Tapping an
 * item opens DocDetailActivity, swiping toggles its favorite, and refreshView reloads from page 1.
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
import com.normelia.module_smart_emergency.view.IHaveSentDocActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeptSendDocActivity extends WGAActivity<WorkPresenter> implements IHaveSentDocActivity {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private MaskView maskView;

    private HaveSentDocAdapter adapter;
    private WorkPresenter presenter;
    /**
     * Page number of the most recent request, starting at 1; it is set before the response
     * arrives, so the response handler sees the page that was asked for.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    // 已发中心 -=------虚拟的一个数----
    public static final int HAVE_SENT_DOC_COLLECTION = 4;
    public static final int haveSentDocCollection = 4;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_dept_send_doc;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        // The search bar opens SearchActivity tagged with WorkEnum.DEPT_SENT_DOC.
        rlSearch.setOnClickListener(view -> SearchActivity.Companion.startActivity(DeptSendDocActivity.this,WorkEnum.DEPT_SENT_DOC));
    }


    @Override
    public void initData() {

        setTitle(getString(R.string.smart_emergency_work_text_dept_doc_send));

        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        //加载更多
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // The same footer view serves as the list footer and as the load-more indicator that
        // loadMoreFinish updates.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new HaveSentDocAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        // Requests page 1 only after the adapter exists, since loadHaveSentDoc writes into it.
        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo model) {
                CollectionParam addOrCancelFavorite = new CollectionParam();
                addOrCancelFavorite.setDocId(model.getId());
                addOrCancelFavorite.setDocType(model.getDocType());
                addOrCancelFavorite.setUserId(ConfigUtils.getUserId());
                // The request asks for the opposite of the item's current state, e.g. an item with
                // isFavorite true sends addFavorite false.
                boolean isAddFavorite = !model.isFavorite();
                addOrCancelFavorite.setAddFavorite(isAddFavorite);
                presenter.addOrCancelCollect(addOrCancelFavorite, HAVE_SENT_DOC_COLLECTION);
            }
        });

        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo model) {
                Intent intent = new Intent(DeptSendDocActivity.this, DocDetailActivity.class);
                // These extras use the keys DocDetailActivity.initData reads, with the document
                // subject passed as TITLE.
                intent.putExtra(DocDetailActivity.ID, model.getId());
                intent.putExtra(DocDetailActivity.TITLE, model.getDocSubject());
                intent.putExtra(DocDetailActivity.DOC_TYPE, model.getDocType());
                intent.putExtra(DocDetailActivity.DOC_IS_FAVOR, model.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentDoc(ListModel<HaveSentDocInfo> list) {
        // A null list or zero items counts as empty. Example: page 1 with 20 items and hasNextPage
        // true clears the adapter, adds 20 rows and keeps load-more on; a page 2 with 20 more
        // appends them.
        if (null != list && list.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (list.getDataCount() > 0) {
                adapter.addAll(list.getDataList());
                adapter.notifyDataSetChanged();
            }
            swipeMenuRecyclerView.loadMoreFinish(false, list.isHasNextPage());
        } else {
            // An empty first page swaps the list for the mask view; an empty later page only tells
            // the footer there is nothing more, leaving pageIndex on the page just requested.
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

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner together with the base progress indicator.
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
        // A refresh restarts at page 1; load-more advances one page, e.g. 1 to 2, before the
        // request goes out with pageSize 20.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        presenter.getHaveSentDocSpecial(ConfigUtils.getUserId(), pageIndex, pageSize);
    }
}

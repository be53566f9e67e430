/*
 * Lists the fair-competition documents in pages of 20, lets a swipe action toggle each one's
 * favourite state, and opens DocDetailActivity for a tapped row. requestDocList asks the presenter
 * for a page, loadHaveSentDoc replaces or extends the list, and refreshView reloads from page 1.
 * The search bar opens SearchActivity for the same category.
 */
package com.normelia.module.work.activity;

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
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.HaveSentDocAdapter;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.HaveSentDocInfo;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHaveSentDocActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FairCompetitionActivity extends WGAActivity<WorkPresenter> implements IHaveSentDocActivity {

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private HaveSentDocAdapter adapter;
    /**
     * This screen's own presenter, created in initData; every request here goes through it.
     */
    private WorkPresenter presenter;
    private MaskView maskView;
    private RelativeLayout rlSearch;

    private int pageIndex = 1;
    /**
     * Fixed page size sent with each query.
     */
    private int pageSize = 20;

    /**
     * Both constants equal 6; only haveReadCollection is passed as the request code here.
     */
    public static final int HAVE_READ_COLLECTION = 0x06;
    public static final int haveReadCollection = 6;
    @Override
    public int intiLayout() {
        return R.layout.activity_general_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v -> {
            SearchActivity.Companion.startActivity(FairCompetitionActivity.this,
                    WorkEnum.FAIR_COMPETITION);
        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.work_text_doc_fair));
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        // The adapter is attached before the first request below, so that request's answer has a
        // list to fill.
        adapter = new HaveSentDocAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);

        requestDocList(true);

        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo item) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(item.getId());
                collectionParam.setDocType(item.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the row's current flag together with the current user id;
                // refreshView reloads the first page rather than updating the row.
                collectionParam.setAddFavorite(!item.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, haveReadCollection);
            }
        });

        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo docInfo) {
                // No favourite extra is passed, so DocDetailActivity falls back to false and shows
                // the hollow star.
                Intent intent = new Intent(FairCompetitionActivity.this, DocDetailActivity.class);
                intent.putExtra(DocDetailActivity.ID, docInfo.getId());
                intent.putExtra(DocDetailActivity.TITLE, docInfo.getDocSubject());
                intent.putExtra(DocDetailActivity.DOC_TYPE, docInfo.getDocType());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Ends the pull spinner when a request completes.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    private boolean isRefresh(){
        return  pageIndex == 1;
    }

    /**
     * Refresh resets to page 1 and load-more steps on: after pages 1 and 2, a pull asks for page 1
     * again, still with size 20.
     */
    private void requestDocList(boolean isRefresh) {
        if(isRefresh){
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.fairCompetitionQuery(pageIndex,pageSize);
    }

    @Override
    public void loadHaveSentDoc(ListModel<HaveSentDocInfo> listModel) {
        if (listModel != null  && listModel.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);

            // Page 1 clears the old rows first; later pages append.
            if (isRefresh()) {
                adapter.clearItems();
            }
            if (listModel.getDataCount() > 0) {
                adapter.addAll(listModel.getDataList());
                adapter.notifyDataSetChanged();
            }
            // The footer keeps loading only while the server reports a next page.
            swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage());
        } else {
            // With nothing on page 1, the whole refresh layout is hidden behind the mask, so the
            // pull gesture cannot reach it until a reload. An empty later page only stops
            // load-more.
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
        // Reloads from page 1 instead of patching rows, which also drops anything loaded by later
        // pages.
        requestDocList(true);
    }
}

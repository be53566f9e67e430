/*
 * Lists the documents the current user has sent as a paged list, with pull-to-refresh, load-more,
 * search and a pin button on each row. requestDocList sets pageIndex and asks WorkPresenter for
 * that page. loadHaveSentDoc replaces the rows for page 1, appends them for later pages, or shows
 * the empty mask. The anonymous adapter subclass binds the pin button and sends a pin or unpin
 * request that carries the row's position. onStickySuccess later uses that position to flip the
 * row's pinned flag and redraw only that row. Swiping a row toggles its favourite flag, and
 * tapping a row opens DocDetailActivity.
 */
package com.normelia.module_smart_emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.HaveSentDocAdapter;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.HaveSentDocInfo;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.param.StickyParams;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IHaveSentDocActivity;
import com.normelia.module_smart_emergency.view.IStickyView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveSentDocActivity extends WGAActivity<WorkPresenter> implements IHaveSentDocActivity, IStickyView {

    private RelativeLayout rlSearch;
    /**
     * Code sent with every favourite toggle from this screen, kept apart from the 6 and 3 used by
     * the read-document and sent-message screens.
     */
    public static final int HAVE_SENT_DOC_COLLECTION=4;
    public static final int haveSentDocCollection=HAVE_SENT_DOC_COLLECTION;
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
        rlSearch=findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v->{
            // Opens the search screen scoped to sent documents.
            SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_SENT_DOC);

        });
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.smart_emergency_work_text_doc_send));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);


        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView footView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(footView);
        swipeMenuRecyclerView.setLoadMoreView(footView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        // Keeps the base row binding from super.convert and adds the pin button on top of it,
        // making the button visible on every row.
        adapter = new HaveSentDocAdapter(this, R.layout.smart_emergency_work_wait_thing_item) {
            @Override
            public void convert(ViewHolder holder, HaveSentDocInfo haveSentDocInfo, int positon) {
                super.convert(holder, haveSentDocInfo, positon);
                Button view = holder.getView(R.id.btnSticky);
                SwipeItemMenuLayout swipeItemMenuLayout = holder.getView(R.id.swipeItemLayout);
                view.setVisibility(View.VISIBLE);
                // The label follows the row's current pinned state, so the button always offers
                // the opposite action.
                if(haveSentDocInfo.isTopOne()){
                    view.setText("取消置顶");
                }else {
                    view.setText("置顶");
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu first, so the row does not stay open while the
                        // request runs.
                        swipeItemMenuLayout.smoothClose();
                        if (haveSentDocInfo == null) {
                            return;
                        }
                        StickyParams stickyParams = new StickyParams();
                        stickyParams.setDocId(haveSentDocInfo.getId());
                        // Marks the request as one for a sent document.
                        stickyParams.setSendDoc(true);
                        // Asks for the opposite of the current pinned state. positon is the
                        // adapter position from binding, and it comes back in onStickySuccess to
                        // find the row.
                        stickyParams.setTop(!haveSentDocInfo.isTopOne());
                        presenter.setTop(stickyParams,positon);

                    }
                });

            }
        };
        swipeMenuRecyclerView.setAdapter(adapter);
        // First load of page 1; the listeners set below only react to taps.
        requestDocList(true);


        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo haveSentDocInfo) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(haveSentDocInfo.getId());
                collectionParam.setDocType(haveSentDocInfo.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the row's favourite state: a favourited row is removed,
                // any other row is added.
                collectionParam.setAddFavorite(!haveSentDocInfo.isFavorite());
                presenter.addOrCancelCollect(collectionParam, HAVE_SENT_DOC_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo info) {
                Intent intent = new Intent(HaveSentDocActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", info.getId());
                intent.putExtra("Title", info.getDocSubject());
                intent.putExtra("DocType", info.getDocType());
                // Besides the id, subject and type, passes the row's current favourite state to
                // the detail screen.
                intent.putExtra("isAddFavorite", info.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentDoc(ListModel<HaveSentDocInfo> data) {
        // A null or empty result on page 1 shows the mask instead of the list; on a later page it
        // only tells the footer there is nothing more to load.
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
            // The result's has-next-page flag decides whether load-more stays active.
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
     * True only while the latest request was for page 1. For example, after one refresh and one
     * load-more pageIndex is 2, so that result is appended.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * pageIndex is set before the request, so loadHaveSentDoc sees the page being requested.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.getHavaSentDoc(ConfigUtils.getUserId(), pageIndex, pageSize);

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
    public void onStickySuccess(boolean top, int position) {
        if (adapter.getDatas().size() > position) {
            adapter.getDatas().get(position).setTopOne(top);
            adapter.notifyItemChanged(position);
        }
    }
}

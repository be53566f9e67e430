/*
 * Shows the current user's sent documents as a paged list with pull-to-refresh, load-more, search,
 * favorite toggling and pin/unpin. initView finds the views that initData then wires up: initData
 * builds the adapter, attaches the listeners and asks the presenter for page 1. The presenter
 * answers through loadHaveSentDoc and onStickySuccess. pageIndex is the state they share, and it
 * decides whether a response replaces the rows or is appended below them. Pinning changes a row
 * only when onStickySuccess reports back.
 */
package com.normelia.module.work.activity;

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
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.HaveSentDocAdapter;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.HaveSentDocInfo;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.param.StickyParams;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHaveSentDocActivity;
import com.normelia.module.work.view.IStickyView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HaveSentDocActivity extends WGAActivity<WorkPresenter> implements IHaveSentDocActivity, IStickyView {
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveSentDocAdapter adapter;
    /**
     * Page number of the last request. A value of 1 means the next response replaces the list, and
     * anything higher means it is appended. Refresh resets it to 1 and load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private WorkPresenter presenter;
    private MaskView maskView;
    private RelativeLayout rlSearch;

    /**
     * Code passed to the presenter with every favorite toggle from this screen.
     * HaveSentInfoActivity uses 3 and MySignActivity uses 6 for the same call.
     */
    public static final int HAVE_SENT_DOC_COLLECTION = 4;
    public static final int haveSentDocCollection = 4;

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
            SearchActivity.Companion.startActivity(this, WorkEnum.HAVE_SENT_DOC);
        });
    }

    @Override
    public void initData() {
        this.setTitle(getString(R.string.work_text_doc_send));
        presenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        // The anonymous subclass adds a pin button to each row after the base adapter has bound
        // it. It captures the row's position so that the reply can find the same item again.
        adapter = new HaveSentDocAdapter(this, R.layout.work_wait_thing_item){
            @Override
            public void convert(ViewHolder holder, HaveSentDocInfo haveSentDocInfo, int positon) {
                super.convert(holder, haveSentDocInfo, positon);
                Button buttonSticky = holder.getView(R.id.btnSticky);
                SwipeItemMenuLayout swipeItemMenuLayout = holder.getView(R.id.swipeItemLayout);
                buttonSticky.setVisibility(View.VISIBLE);
                // The label follows the item's current pin state: the unpin text when the item is
                // already pinned, the pin text otherwise.
                if (haveSentDocInfo.isTopOne()) {
                    buttonSticky.setText("取消置顶");
                }else {
                    buttonSticky.setText("置顶");
                }
                buttonSticky.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu first so the row does not stay open while the
                        // request runs.
                        swipeItemMenuLayout.smoothClose();
                        if(haveSentDocInfo == null) return;
                        StickyParams stickyParams = new StickyParams();
                        stickyParams.setDocId(haveSentDocInfo.getId());
                        stickyParams.setSendDoc(true);
                        // Requests the opposite of the current state, so tapping a pinned row
                        // unpins it.
                        stickyParams.setTop(!haveSentDocInfo.isTopOne());
                        // positon travels with the request and comes back in onStickySuccess. The
                        // adapter data is not changed here.
                        presenter.setTop(stickyParams, positon);
                    }
                });
            }
        };
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        adapter.setOnSwipeItemClickListener(new HaveSentDocAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(HaveSentDocInfo info) {
                CollectionParam param = new CollectionParam();
                param.setDocId(info.getId());
                param.setDocType(info.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Flips the favorite state: an item that is already a favorite is sent with
                // addFavorite false.
                param.setAddFavorite(!info.isFavorite());
                presenter.addOrCancelCollect(param, HAVE_SENT_DOC_COLLECTION);
            }
        });
        adapter.setOnDocItemClickListener(new HaveSentDocAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(HaveSentDocInfo info) {
                Intent intent = new Intent(HaveSentDocActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", info.getId());
                intent.putExtra("Title", info.getDocSubject());
                intent.putExtra("DocType", info.getDocType());
                // The detail screen receives the item's id, subject, type and current favorite
                // flag under these keys.
                intent.putExtra("isAddFavorite", info.isFavorite());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void loadHaveSentDoc(ListModel<HaveSentDocInfo> model) {
        // A null or empty response ends here. On page 1 it means there is nothing to show, so the
        // mask replaces the list. On later pages it only tells the footer that nothing more is
        // coming.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
            return;
        }
        // Brings the list back if an earlier empty first page had swapped it for the mask.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // A refresh replaces the rows and later pages append. For example, at pageIndex 1 the list
        // is cleared and then up to 20 rows are added; at pageIndex 2 the next batch goes below
        // them.
        if (isRefresh()) adapter.clearItems();
        if (model.getDataCount() > 0) {
            adapter.addAll(model.getDataList());
            adapter.notifyDataSetChanged();
        }
        // The first argument, false, marks the page as not empty. The second keeps the footer
        // offering load-more only while the response reports another page.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner when loading ends, if a swipe started it.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    /**
     * Read when a response arrives, so it assumes pageIndex has not changed since the request was
     * sent.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Both refresh and load-more go through here. With pageSize 20, a refresh asks for page 1, and
     * two load-mores after it ask for page 2 and then page 3.
     */
    private void requestDocList(boolean isReresh) {
        if (isReresh) {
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
    public void onStickySuccess(boolean isTop, int position) {
        // The captured position may no longer exist if the list was cleared or shortened before
        // the reply arrived, and in that case the reply is ignored. Otherwise the stored item's
        // pin flag is set in place and only that row is redrawn.
        if(adapter.getDatas().size() > position){
            HaveSentDocInfo sendIndoc = adapter.getDatas().get(position);
            sendIndoc.setTopOne(isTop);
            adapter.notifyItemChanged(position);
        }
    }
}

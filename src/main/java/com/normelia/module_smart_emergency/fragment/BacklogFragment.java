/*
 * Shows a paged list of pending items for the current user and department, requested from
 * WorkPresenter 20 per page. pageIndex drives paging: pull-to-refresh, the retry on load failure
 * and both refresh events reset it to 1, and load-more increments it. showWaitThings replaces the
 * rows on page 1 and appends them on later pages. An empty first page shows the empty mask and,
 * when the fragment was opened with the isFromIm flag, opens MySignActivity and finishes the host
 * activity. Tapping a row opens DocDetailActivity, and the swipe action toggles the item's
 * favorite flag.
 */
package com.normelia.module_smart_emergency.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.DividerItemDecoration;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.DocDetailActivity;
import com.normelia.module_smart_emergency.activity.MySignActivity;
import com.normelia.module_smart_emergency.adapter.WaitThingAdapter;
import com.normelia.module_smart_emergency.entity.WaitThingResBean;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IBacklogFragment;
import com.ixlavel.module_document.app.EventType;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BacklogFragment extends WGAFragment<WorkPresenter> implements IBacklogFragment {

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private WaitThingAdapter mAdapter;
    /**
     * 每页请求大小
     */
    private int pageSize = 20;
    /**
     * Page 1 means a refresh; isRefresh() and showWaitThings rely on this to decide between
     * replacing and appending rows.
     */
    private int pageIndex = 1;
    private MaskView maskView;
    /**
     * Set from the "/im/Main" argument; it only changes what happens when the first page comes
     * back empty.
     */
    private boolean isFromIm = false;

    /**
     * The constant Backlog fragment collection.
     */
    public final static int BACKLOG_FRAGMENT_COLLECTION=0;
    public static final int backlogFragmentCollection=0;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_backlog;
    }

    public static BacklogFragment newInstance (boolean isFromIm){
        BacklogFragment fragment = new BacklogFragment();
        Bundle bundle = new Bundle();
        // initData reads the same key back, defaulting to false when the argument is missing.
        bundle.putBoolean("/im/Main",isFromIm);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        swipeMenuRecyclerView = rootView.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        maskView = rootView.findViewById(R.id.maskview);
    }

    @Override
    public void initData() {
        if(getArguments() != null){
            isFromIm = getArguments().getBoolean("/im/Main", false);
        }
        // The presenter must exist before requestDocList runs below.
        mPresenter = new WorkPresenter(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreView = new LoadMoreFootView(getActivity());
        // The same footer view serves as both the list footer and the load-more indicator, and
        // mLoadMoreListener fetches the next page.
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        DividerItemDecoration mItemDecoration = new DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(swipeMenuRecyclerView, mItemDecoration);

        mAdapter = new WaitThingAdapter(getActivity(), new ArrayList<>(),onDocItemClickListener);
        swipeMenuRecyclerView.setAdapter(mAdapter);
        requestDocList(true);
        // After each response this call gets the page's hasNextPage as its second argument;
        // passing true here lets load-more work until the first response arrives.
        swipeMenuRecyclerView.loadMoreFinish(false, true);

        mAdapter.setOnSwipeItemClickListener(new WaitThingAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitThingResBean bean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(bean.getDocId());
                collectionParam.setDocType(bean.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the current favorite state, so one swipe action both adds
                // and removes.
                collectionParam.setAddFavorite(!bean.isHasFavor());
                mPresenter.addOrCancelCollect(collectionParam,BACKLOG_FRAGMENT_COLLECTION);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check covers calls made while the refresh layout is not yet bound.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showWaitThings(ListModel<WaitThingResBean> data) {
        // Stops the pull-to-refresh spinner whether or not data came back.
        mRefreshLayout.setRefreshing(false);

        if (data != null && data.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);

            if (isRefresh()) {
                // On page 1 old rows are dropped first; later pages only append.
                mAdapter.clear();
            }
            if (data.getDataCount() > 0) {
                mAdapter.addDatas(data.getDataList());
            }
            swipeMenuRecyclerView.loadMoreFinish(false, data.isHasNextPage());
        } else {
            // An empty response on page 1 means there is nothing at all, so the mask is shown. On
            // a later page (for example page 3) the footer is just told there are no more pages,
            // and the existing rows stay.
            if(isRefresh()){
                maskView.setVisibility(View.VISIBLE);
                swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
                // Coming from the IM entry point with nothing pending, the user is sent to
                // MySignActivity and the host activity is closed.
                if(isFromIm){
                    ActivityUtils.startActivity(new Intent(getActivity(),MySignActivity.class));
                    if(getActivity()!=null){
                        getActivity().finish();
                    }
                }
            }else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    public void onLoadError(String msg) {
        // The mask replaces the list on any failure, even on a load-more page, and its retry
        // reloads from page 1.
        maskView.setVisibility(View.VISIBLE);
        swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
            requestDocList(true);
            }
        });
    }

    @Override
    public void refreshView() {
        refresh(true);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh(true);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            refresh(false);
        }
    };

    private void refresh(boolean isRefresh) {
        // The spinner is shown only for a refresh; load-more relies on the footer view instead.
        mRefreshLayout.setRefreshing(isRefresh);
        requestDocList(isRefresh);
    }

    private void requestDocList(boolean isRefresh) {
        // Example: starting at page 1, two load-mores request pages 2 and 3, and a refresh goes
        // back to page 1.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        mPresenter.loadWaitThings(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
    }

    /**
     * Passes the row's document id, title, type, favorite state and isPB flag to the detail
     * screen.
     */
    private WaitThingAdapter.OnDocItemClickListener onDocItemClickListener = bean -> {

        Intent intent = new Intent(getActivity(), DocDetailActivity.class);
        intent.putExtra("Id", bean.getDocId());
        intent.putExtra("Title", bean.getDocTitle());
        intent.putExtra("DocType", bean.getDocType());
        intent.putExtra("isAddFavorite", bean.isHasFavor());
        intent.putExtra("isPB", bean.getIsPB());
        ActivityUtils.startActivity(intent);
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        // Only REFRESH_LIST codes trigger a reload; other codes are ignored.
        switch (event.getCode()) {
            case MainEvent.REFRESH_LIST:
                refreshView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(com.ixlavel.module_document.app.MainEvent event) {
        // Handles the same refresh request when it arrives as the document module's event type.
        if (event.getType() == EventType.REFRESH_LIST) {
            refreshView();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true asks the base fragment to use EventBus; the two @Subscribe handlers above
        // only run while the fragment is registered.
        return true;
    }
}

/*
 * Shows the current user's pending items as a paged list with pull-to-refresh, load-more, an empty
 * or error mask, and a swipe action that toggles favourites. initData wires up the views found in
 * initView and asks WorkPresenter for the first page through requestDocList. requestDocList resets
 * pageIndex to 1 for a refresh and advances it for load-more, and the presenter answers through
 * showWaitThings or onLoadError. isRefresh reads pageIndex to decide whether results replace the
 * adapter contents or extend them. Event-bus refresh events from two modules, and the refreshView
 * callback, all reload page one.
 */
package com.normelia.module.complaint.fragment;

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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.DocDetailActivity;
import com.normelia.module.complaint.activity.SignFileActivity;
import com.normelia.module.complaint.adapter.WaitThingAdapter;
import com.normelia.module.complaint.entity.WaitThingResBean;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IBacklogFragment;
import com.ixlavel.module_document.app.EventType;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BacklogFragment extends WGAFragment<WorkPresenter> implements IBacklogFragment {

    /**
     * Code 0 is passed to addOrCancelCollect with each favourite toggle; the lower-case constant
     * is an alias holding the same value.
     */
    public static final int BACKLOG_FRAGMENT_COLLECTION = 0;
    public static final int backlogFragmentCollection = BACKLOG_FRAGMENT_COLLECTION;

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * The 1-based number of the most recently requested page; page 1 also means "refresh" to
     * isRefresh.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private MaskView maskView;
    /**
     * Read from the arguments; when true, an empty first page sends the user to SignFileActivity
     * and closes the host activity.
     */
    private boolean isFromIm = false;

    /**
     * Pull-to-refresh reloads page one, while the load-more listener below requests the next page.
     */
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


    public static BacklogFragment newInstance(boolean isFromIm) {

        BacklogFragment fragment = new BacklogFragment();
        Bundle bundle = new Bundle();
        // The same key is read back in initData.
        bundle.putBoolean("/im/Main", isFromIm);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_backlog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        swipeMenuRecyclerView = view.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        maskView = view.findViewById(R.id.maskview);

    }

    @Override
    public void initData() {


        if (getArguments() != null) {
            isFromIm = getArguments().getBoolean("/im/Main", false);
        }

        mPresenter = new WorkPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getActivity());
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();

        ConfigUtils.configRecycleView(swipeMenuRecyclerView, itemDecoration);

        // mAdapter is declared further down the class; the list starts empty and is filled by
        // showWaitThings.
        mAdapter = new WaitThingAdapter(getActivity(), new ArrayList<WaitThingResBean>(), onDocItemClickListener);
        swipeMenuRecyclerView.setAdapter(mAdapter);
        // After the first request, loadMoreFinish marks the list as non-empty with more pages
        // available, so the footer can trigger load-more until a response says otherwise.
        requestDocList(true);
        swipeMenuRecyclerView.loadMoreFinish(false, true);

        mAdapter.setOnSwipeItemClickListener(new WaitThingAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitThingResBean bean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(bean.getDocId());
                param.setDocType(bean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Inverts the current favourite state, so one swipe action both adds and removes;
                // the list itself is not updated here.
                param.setAddFavorite(!bean.isHasFavor());
                mPresenter.addOrCancelCollect(param, backlogFragmentCollection);

            }
        });

    }


    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner, checking first that the layout has been bound.
        if (null != mRefreshLayout && mRefreshLayout.isRefreshing()){
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showWaitThings(ListModel<WaitThingResBean> model) {

        // A successful response turns pull-to-refresh back on after onLoadError has disabled it.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);

        // An empty first page shows the empty mask, while an empty later page only tells the
        // footer that no more pages exist.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
                if (isFromIm) {
                    ActivityUtils.startActivity(new Intent(getActivity(), SignFileActivity.class));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }

            return;
        }
        maskView.setVisibility(View.INVISIBLE);
        swipeMenuRecyclerView.setVisibility(View.VISIBLE);

        // Page one replaces the current items, and later pages append to them.
        if (isRefresh()) {
            mAdapter.clear();
        }

        if (model.getDataCount() > 0) {
            mAdapter.addDatas(model.getDataList());
        }


        // The response's hasNextPage decides whether load-more stays active.
        swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    public void onLoadError(String errMsg) {
        // Hides the list behind a failure mask whose retry reloads page one. Pull-to-refresh stays
        // off until a successful load reaches showWaitThings.
        maskView.setVisibility(View.VISIBLE);
        mRefreshLayout.setEnabled(false);
        swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                requestDocList(true);
            }
        });
    }


    private WaitThingAdapter mAdapter;

    @Override
    public void refreshView() {
        refresh(true);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        // Events from both modules' MainEvent classes are handled, so a list-refresh signal from
        // either one reloads page one.
        if (event.getCode() == MainEvent.REFRESH_LIST) {
            refreshView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(com.ixlavel.module_document.app.MainEvent event) {
        if (event.getType() == EventType.REFRESH_LIST) {
            refreshView();
        }
    }

    /**
     * The spinner is shown only for a refresh; load-more relies on the footer instead.
     */
    private void refresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
        requestDocList(refresh);
    }

    /**
     * @param isFirstPage 是否首页
     */
    private void requestDocList(boolean isFirstPage) {
        // pageIndex is changed before the request, so it already holds the requested page when
        // showWaitThings calls isRefresh. For example, after pages 1 and 2 have loaded, a
        // load-more asks for page 3.
        if (isFirstPage) {
            this.pageIndex = 1;
        } else {
            this.pageIndex++;
        }

        // getUser() is dereferenced for the department id, so it must return a non-null user here.
        mPresenter.loadWaitThings(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
    }


    /**
     * Opens the detail screen with the item's id, document type, favourite flag and isPB value
     * under the keys Id, DocType, isAddFavorite and isPB.
     */
    private WaitThingAdapter.OnDocItemClickListener onDocItemClickListener = new WaitThingAdapter.OnDocItemClickListener() {
        @Override
        public void onDocItemClick(WaitThingResBean bean) {
            Intent intent = new Intent(getActivity(), DocDetailActivity.class);
            intent.putExtra("Id", bean.getDocId());
            intent.putExtra("DocType", bean.getDocType());
            intent.putExtra("isAddFavorite", bean.isHasFavor());
            intent.putExtra("isPB", bean.getIsPB());
            ActivityUtils.startActivity(intent);
        }
    };


}

/*
 * Lists records fetched page by page through getUnhandleList for the current user, with
 * pull-to-refresh, a load-more footer and an empty-state mask. initData creates the presenter and
 * adapter, wires the listeners and asks for page 1. pageIndex, set by loadData before each
 * request, is read in onGetMyLeaveListSuccess to choose between replacing and appending rows. Taps
 * are routed by the adapter's item view type to ReportDetailActivity or HolidayDetailActivity, and
 * either of two MainEvent refresh codes reloads the first page.
 */
package com.normelia.module.holiday.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.activity.HolidayDetailActivity;
import com.normelia.module.holiday.activity.ReportDetailActivity;
import com.normelia.module.holiday.adapter.HolidayListAdapter;
import com.normelia.module.holiday.bean.HolidayListInfo;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.IHolidayListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PendingApprovalFragment extends WGAFragment<HolidayPresenter> implements IHolidayListView {
    private SwipeMenuRecyclerView rcvHolidayList;
    private HolidayListAdapter adapter;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * Number of the latest page requested, starting at 1; isRefresh reads it back.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and used to judge whether a page was full.
     */
    private int pageSize = 20;

    public static PendingApprovalFragment newInstance() {
        return new PendingApprovalFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.holiday_fragment_pending;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        rcvHolidayList = view.findViewById(R.id.rcvHolidayList);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        maskView = view.findViewById(R.id.maskview);
    }

    @Override
    public void initData() {
        mPresenter = new HolidayPresenter(this);
        // Runs before the click listener is attached because the adapter is created inside it.
        initReceiverView();
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        rcvHolidayList.setLoadMoreListener(mLoadMoreListener);
        loadData(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The row's view type picks the destination, so the adapter's view type for each
                // item decides what a tap opens.
                if (adapter.getItemViewType(position) == 291){
                    // Passes the item's leave id, an approval origin argument and the item's isNew
                    // flag.
                    ReportDetailActivity.Companion.start(getActivity(),adapter.getItem(position).getLeaveId(),"arg_from_approval",adapter.getItem(position).isNew());
                }else if (adapter.getItemViewType(position) == 1110){
                    // Opens the report screen with only an origin argument; nothing from the
                    // tapped item is passed.
                    ReportDetailActivity.Companion.start(getActivity(),"arg_from_leader_approval");
                }else {
                    // Every other view type opens the leave detail screen with the item's id, type
                    // code, step name and state.
                    Intent intent=new Intent(getActivity(), HolidayDetailActivity.class);
                    intent.putExtra("key_leave_id",adapter.getItem(position).getLeaveId());
                    intent.putExtra("key_leave_type",adapter.getItem(position).getTypeCode());
                    intent.putExtra("key_current_step",adapter.getItem(position).getStepName());
                    intent.putExtra("key_holiday_state",adapter.getItem(position).getProstate());
                    // Identifies this list as the origin to the detail screen.
                    intent.putExtra("KEY_JUMP_FROM", "value_from_unhandle");
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initReceiverView() {
        LinearLayoutManager manager =new LinearLayoutManager(getActivity());
        rcvHolidayList.setLayoutManager(manager);
        adapter=new HolidayListAdapter(getActivity(),R.layout.holiday_list_item);
        rcvHolidayList.setAdapter(adapter);
        LoadMoreFootView footView = new LoadMoreFootView(getContext());
        rcvHolidayList.addFooterView(footView);
        rcvHolidayList.setLoadMoreView(footView);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Besides the inherited behaviour, stops the refresh spinner, so it also stops on any path
        // that calls hideProgress rather than delivering a page.
        mRefreshLayout.setRefreshing(false);
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadData(true);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadData(false);
        }
    };

    /**
     * A refresh resets to page 1 and a load-more advances by one; for example, page 2 followed by
     * a load-more requests page 3.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex ++;
        }
        mPresenter.getUnhandleList(ConfigUtils.getUser().getUserGuid(), pageIndex, pageSize);
    }

    @Override
    public void onGetMyLeaveListSuccess(List<HolidayListInfo> dataList) {
        mRefreshLayout.setRefreshing(false);
        if(dataList == null || dataList.size() <= 0) {
            // Only an empty first page shows the mask; later empty pages keep the current rows.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvHolidayList.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无请假");
            }
            rcvHolidayList.loadMoreFinish(false, false);
        } else {
            if (isRefresh()) {
                // Clearing first makes page 1 replace the list rather than append to it.
                adapter.getDatas().clear();
            }
            maskView.setVisibility(View.INVISIBLE);
            rcvHolidayList.setVisibility(View.VISIBLE);
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
            // True only when the page held at least 20 items: a page of 20 gives true, a page of 5
            // gives false.
            rcvHolidayList.loadMoreFinish(false, dataList.size() >= pageSize);
        }

    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        // Both the list and the report refresh codes reload from page 1; other codes are ignored.
        if(event.getCode() == MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST){
            loadData(true);
        }else if (event.getCode() == MainEvent.HOLIDAY_REFRESH_REPORT_LIST){
            loadData(true);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}

/*
 * Lists leave records returned by the presenter's getHaveApprovel request for the current user,
 * one page of twenty at a time, with pull-to-refresh, a load-more footer and an empty-state mask.
 * initView finds the views, then initData creates the presenter and adapter, wires both listeners
 * and asks for page 1. Each page arrives in onGetMyLeaveListSuccess, which reads the pageIndex
 * that loadData set just before the request to decide between replacing and appending rows.
 * Tapping a row opens HolidayDetailActivity, and a MainEvent refresh code reloads from the first
 * page.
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
import com.normelia.module.holiday.adapter.HolidayListAdapter;
import com.normelia.module.holiday.bean.HolidayListInfo;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.IHolidayListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HaveApprovalFragment extends WGAFragment<HolidayPresenter> implements IHolidayListView {

    private SwipeMenuRecyclerView rcvHolidayList;
    private HolidayListAdapter adapter;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * Page number of the latest request, starting at 1; the callback compares it with 1 to tell a
     * refresh from a load-more.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request, and also the threshold for whether another page may
     * follow.
     */
    private int pageSize = 20;

    public static HaveApprovalFragment newInstance() {
        return new HaveApprovalFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_have_approval;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        rcvHolidayList = view.findViewById(R.id.rcvHolidayList);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        maskView = view.findViewById(R.id.maskview);
    }

    @Override
    public void initData() {
        // Created before loadData below, which calls straight into it.
        mPresenter = new HolidayPresenter(this);
        // Must run before the click listener is set, because the adapter it is set on is created
        // there.
        initReceiverView();
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        rcvHolidayList.setLoadMoreListener(mLoadMoreListener);
        loadData(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(), HolidayDetailActivity.class);
                intent.putExtra("key_leave_id",adapter.getItem(position).getLeaveId());
                intent.putExtra("key_leave_type",adapter.getItem(position).getTypeCode());
                intent.putExtra("key_current_step",adapter.getItem(position).getStepName());
                intent.putExtra("key_holiday_state",adapter.getItem(position).getProstate());
                // Marks this list as the source for the detail screen; the other list fragments
                // send their own values under the same key.
                intent.putExtra("KEY_JUMP_FROM","value_from_have_handle");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Besides the inherited behaviour, stops the pull-to-refresh spinner, so it also stops on
        // any path that calls hideProgress rather than delivering a page.
        mRefreshLayout.setRefreshing(false);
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
     * A refresh restarts at page 1 and a load-more moves one page on. After two load-mores the
     * next request is page 3, and a pull returns it to 1.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex ++;
        }
        mPresenter.getHaveApprovel(ConfigUtils.getUser().getUserGuid(), pageIndex, pageSize);
    }

    @Override
    public void onGetMyLeaveListSuccess(List<HolidayListInfo> dataList) {
        mRefreshLayout.setRefreshing(false);
        if(dataList == null || dataList.size() <= 0) {
            // Only an empty first page shows the mask; an empty later page keeps the rows already
            // shown.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                rcvHolidayList.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无请假");
            }
            rcvHolidayList.loadMoreFinish(false, false);
        } else {
            if (isRefresh()) {
                // Page 1 replaces the old rows instead of being appended to them.
                adapter.getDatas().clear();
            }
            maskView.setVisibility(View.INVISIBLE);
            rcvHolidayList.setVisibility(View.VISIBLE);
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
            // Second argument is true only for a full page: 20 items give true, 12 give false, so
            // a short page is treated as the last.
            rcvHolidayList.loadMoreFinish(false, dataList.size() >= pageSize);
        }
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }



    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        if(event.getCode() == MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST){
            loadData(true);
        }
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
}

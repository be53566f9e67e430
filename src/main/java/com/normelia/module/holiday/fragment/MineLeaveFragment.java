/*
 * Lists leave records fetched page by page through the presenter's getMyhandledList with the
 * current user's id. initData creates the presenter and builds the list with its load-more footer.
 * It then attaches the refresh, load-more and tap listeners, and only after that requests page 1.
 * The shared pageIndex is written by loadData before each request and read back in
 * onGetMyLeaveListSuccess to decide whether a page replaces the list or extends it. Tapping a row
 * opens HolidayDetailActivity for that item, and a MainEvent refresh code reloads from page 1.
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

public class MineLeaveFragment extends WGAFragment<HolidayPresenter> implements IHolidayListView {

    private SwipeMenuRecyclerView rcvHolidayList;
    private HolidayListAdapter adapter;
    private int pageIndex=1;
    private int pageSize=20;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    /**
     * Footer at the list's end, registered both as a footer row and as the list's load-more view.
     */
    LoadMoreFootView loadMoreView;

    public static MineLeaveFragment newInstance() {
        return new MineLeaveFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_mine_leave;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        rcvHolidayList = view.findViewById(R.id.rcvHolidayList);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        maskView = view.findViewById(R.id.maskview);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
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

    @Override
    public void initData() {
        mPresenter = new HolidayPresenter(this);
        // Must precede the listener wiring below, which needs the adapter and layout set up there.
        initReceiverView();
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        rcvHolidayList.setLoadMoreListener(mLoadMoreListener);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(), HolidayDetailActivity.class);
                intent.putExtra("key_leave_id",adapter.getItem(position).getLeaveId());
                intent.putExtra("key_leave_type",adapter.getItem(position).getTypeCode());
                intent.putExtra("key_current_step",adapter.getItem(position).getStepName());
                intent.putExtra("key_holiday_state",adapter.getItem(position).getProstate());
                intent.putExtra("KEY_JUMP_FROM","value_from_my_handle");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        // The first request is sent only after every listener is attached.
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initReceiverView() {
        LinearLayoutManager manager =new LinearLayoutManager(getActivity());
        rcvHolidayList.setLayoutManager(manager);
        adapter=new HolidayListAdapter(getActivity(),R.layout.holiday_list_item);
        loadMoreView = new LoadMoreFootView(getContext());
        rcvHolidayList.addFooterView(loadMoreView);
        rcvHolidayList.setLoadMoreView(loadMoreView);
        rcvHolidayList.setAdapter(adapter);
        // Called once before any data arrives, with the same second argument the callback passes
        // after a full page.
        rcvHolidayList.loadMoreFinish(false, true);
    }

    /**
     * pageIndex is set before the request so that isRefresh sees the page this response belongs
     * to. For example, a load-more after page 1 sends page 2, and that response is appended.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        mPresenter.getMyhandledList(ConfigUtils.getUser().getUserGuid(), pageIndex, pageSize);
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    public void onGetMyLeaveListSuccess(final List<HolidayListInfo> dataList) {
        mRefreshLayout.setRefreshing(false);
        if(dataList == null || dataList.size() <= 0) {

            // An empty first page swaps the list for the empty mask; an empty later page leaves
            // the current rows untouched.
            if(isRefresh()){
                maskView.setVisibility(View.VISIBLE);
                rcvHolidayList.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无请假");
            }
            // An empty result for any page passes false as the second argument, as a short page
            // does below.
            rcvHolidayList.loadMoreFinish(false, false);
        } else {
            if (isRefresh()) {
                // Clearing first makes a refresh replace the rows rather than stack new ones on
                // top of the old.
                adapter.getDatas().clear();
            }
            maskView.setVisibility(View.INVISIBLE);
            rcvHolidayList.setVisibility(View.VISIBLE);
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
            // A full page of 20 passes true; a page of 7 passes false.
            rcvHolidayList.loadMoreFinish(false, dataList.size() >= pageSize);
        }
    }

    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        // Any other event code is ignored here.
        if(event.getCode() == MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST){
            loadData(true);
        }
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
}

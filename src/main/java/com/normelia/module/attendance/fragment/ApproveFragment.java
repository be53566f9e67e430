/*
 * Shows one paged list of approval records whose kind is set by the type string given to
 * newInstance; pulling down refreshes it, scrolling to the footer loads further pages, and tapping
 * a row opens a detail screen. requestApproveList maps type to one of five presenter loaders and
 * tracks pageIndex. The presenter answers through addApproveItems or onLoadError, which use
 * pageIndex == 1 to choose between replacing and appending. approveList is handed to the adapter,
 * cleared when a first page arrives, and read by position in onItemClick. A REFRESH_APPROVE_LIST
 * event received on the main thread reloads page 1.
 */
package com.normelia.module.attendance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.ApproveDetailActivity;
import com.normelia.module.attendance.adapter.ApproveListAdapter;
import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.model.ListModel;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IApproveView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批
 */
public class ApproveFragment extends WGAFragment<AttendancePresenter> implements SwipeRefreshLayout.OnRefreshListener, IApproveView,OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the list type; initData reads it back before the
     * first request.
     */
    public static final String ARG_TYPE = "approveType";
    /**
     * Intent extra key for the tapped ApproveBean passed to ApproveDetailActivity.
     */
    public static final String APPROVE = "approve";

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private ApproveListAdapter mAdapter;
    private List<ApproveBean> approveList = new ArrayList();
    /**
     * Page last requested. A value of 1 means the next response replaces the list; higher values
     * mean it is appended.
     */
    private int pageIndex = 1;
    //用来判断类型是发起的审批，待我审批，我已审批，待确认审批
    private String type;
    /**
     * Overlay shown in place of the list for the empty and load-failed states.
     */
    private MaskView maskView;

    /**
     * The type must equal one of the five strings requestApproveList checks, otherwise no request
     * is ever sent.
     */
    public static ApproveFragment newInstance(String type) {
        ApproveFragment fragment = new ApproveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_approve;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        swipeMenuRecyclerView = view.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        maskView = view.findViewById(R.id.maskview);
        maskView.setIcon(R.drawable.empty_icon);
        maskView.setText(R.string.data_empty);
    }

    @Override
    public void initData() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getContext());
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        //设置数据适配器
        mAdapter = new ApproveListAdapter(getContext(), R.layout.item_approve) {
            @Override
            public void convert(ViewHolder viewHolder, ApproveBean approveBean, int position) {
                super.convert(viewHolder, approveBean, position);
                TextView tvTitle = viewHolder.getView(R.id.tv_title);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                TextView tvAuditStatus = viewHolder.getView(R.id.tv_audit_status);
                TextView tvName = viewHolder.getView(R.id.tv_name);

                tvTitle.setText(approveBean.getExgenceTypeName());
                tvTime.setText(approveBean.getApplyTime());
                tvAuditStatus.setText(approveBean.getApproveString());

                //type等于"发起的审批"时不显示用户名
                if (type.equals("发起的审批")) {
                    tvName.setText("");
                } else {
                    tvName.setText(approveBean.getApplicantName());
                }

                //                审批已取消,灰色
                //                审批不通过,不确认显示红色
                //                待确认审批等其他进度显示蓝色
                if (approveBean.getApproveString().equals("已撤销")) {
                    tvAuditStatus.setBackgroundResource(R.drawable.attendance_type_bg_gray);
                    tvAuditStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                } else if (approveBean.getApproveString().equals("审批不通过") || approveBean.getApproveString().equals("不确认")) {
                    tvAuditStatus.setBackgroundResource(R.drawable.attendance_type_bg_red);
                    tvAuditStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.md_red_600));
                } else {
                    tvAuditStatus.setBackgroundResource(R.drawable.attendance_type_bg);
                    tvAuditStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.md_blue_600));
                }

            }

        };
        // approveList is handed to the adapter here. addApproveItems clears this same list on a
        // first page before adding, and onItemClick indexes it by position.
        mAdapter.setDatas(approveList);
        swipeMenuRecyclerView.setAdapter(mAdapter);

        //刷新设置，设置滑动监听
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshing(false);
        // Starts with load-more enabled (second argument true) until a response reports whether
        // more pages exist.
        swipeMenuRecyclerView.loadMoreFinish(false, true);
        // The presenter must exist before requestApproveList, which sends every request through
        // mPresenter.
        mPresenter = new AttendancePresenter(this);
        // type is read before the first request and before any row binds, since both compare
        // against it.
        if (getArguments() != null) {
            if (getArguments().getString(ARG_TYPE) != null) {
                type = getArguments().getString(ARG_TYPE);
            }
        }
        requestApproveList(true);

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * A refresh sets pageIndex to 1, and each load-more adds one before sending. For example,
     * after a refresh and two scrolls the request asks for page 3. Only the loader matching type
     * runs.
     */
    private void requestApproveList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            ++pageIndex;
        }

        if (type.equals("发起的审批")) {
            mPresenter.loadLaunch(pageIndex);
        } else if (type.equals("待我审批")) {
            mPresenter.loadStartwith(pageIndex);
        } else if (type.equals("我已审批")) {
            mPresenter.loadApproved(pageIndex);
        } else if (type.equals("待确认审批")) {
            mPresenter.loadConfirme(pageIndex);
        } else if (type.equals("已确认审批")) {
            mPresenter.loadConfirm(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        requestApproveList(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-down spinner when the presenter finishes, whichever way the load was
        // started.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * True while the latest request was for page 1; responses use it to choose between replacing
     * and appending.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * 加载更多监听
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestApproveList(false);
        }
    };

    @Override
    public void addApproveItems(ListModel<ApproveBean> listModel) {
        // Non-empty result: show the list, clear it first on page 1, then append, and let
        // hasNextPage decide whether scrolling may load more. For example, ten items on page 2 go
        // after those already shown.
        if (listModel != null && listModel.getTotal() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh())
                approveList.clear();
            mAdapter.addAll(listModel.getList());
            mAdapter.notifyDataSetChanged();
            //回调数据完成时调用 参2如果true表示当前没数据加载更多功能还开启可以上拉，false表示关闭此功能
            swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage());
        } else {
            // Empty or null result: on page 1 show the empty mask; on later pages only turn
            // load-more off and keep the rows already shown.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    @Override
    public void onLoadError() {
        // Any failure hides the list behind a failure mask whose retry reloads from page 1.
        mRefreshLayout.setRefreshing(false);
        maskView.setVisibility(View.VISIBLE);
        swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                requestApproveList(true);
            }
        });
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ApproveDetailActivity.class);
        intent.putExtra("type", type);
        // position indexes approveList, so that list must match the rows on screen.
        intent.putExtra(APPROVE, approveList.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        // Long presses are not consumed.
        return false;
    }

    @Override
    protected boolean useEventBus() {
        // Opts into EventBus so onEventMainThread receives MainEvent posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        // Only REFRESH_APPROVE_LIST reacts, restarting from page 1.
        if (event.getCode() == MainEvent.REFRESH_APPROVE_LIST) {
            requestApproveList(true);
        }
    }
}

/*
 * Shows the current user's leave summary for one chosen month as an expandable tree. initView
 * wires the views, the year-month picker and a TreeViewAdapter over the shared list field.
 * initData then fills the header from ConfigUtils.getUser() and sets date to the current month.
 * That value must be set before lazyLoad, the pull-to-refresh, the picker or the retry mask ask
 * LeavePresenter for that month. Results come back through setLeaveMonth, which rebuilds the tree
 * from JSON strings, or through onLoadError, which swaps the list for a retry mask.
 */
package com.ixlavel.module_leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.normelia.module.attendance.activity.AttendanceCalendarActivity;
import com.normelia.module.attendance.tree.LeafNode;
import com.normelia.module.attendance.tree.LeafViewBinder;
import com.normelia.module.attendance.tree.RootNode;
import com.normelia.module.attendance.tree.RootViewBinder;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewAdapter;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.ixlavel.module_leave.R;
import com.ixlavel.module_leave.bean.LeaveBean;
import com.ixlavel.module_leave.bean.LeaveMoth;
import com.ixlavel.module_leave.presenter.LeavePresenter;
import com.ixlavel.module_leave.view.ILeaveView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MineFragment extends LazyListFragment<LeavePresenter> implements ILeaveView, OnSureListener, SwipeRefreshLayout.OnRefreshListener, DatePickDialog.OnDialogCancelListener {
    private DatePickDialog datePickDialog;
    /**
     * Full formatted date of the selected month; its first seven characters are shown as the month
     * label and sent on as the month.
     */
    private String date;
    private HeaderImageView ivAvatar;
    private TextView nameTv, tvGroup;
    private RecyclerView recyclerView;
    private TreeViewAdapter adapter;
    /**
     * Shared with the adapter; setLeaveMonth clears and refills this same instance before
     * notifying.
     */
    private List<TreeNode> list = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView imgDate;
    private TextView tvDate;
    private Map<String, String> map;
    private MaskView maskView;
    private LinearLayout llCalendar;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.leave_fragment_mine;
    }

    @Override
    public void initData() {
        // Uses nameTv, tvGroup, ivAvatar and tvDate, so initView must already have run.
        this.mPresenter = new LeavePresenter(this);
        SysUser sysUser = ConfigUtils.getUser();
        nameTv.setText(sysUser.getC_Name() != null ? sysUser.getC_Name() : "");
        tvGroup.setText(String.format("%s", sysUser.getDeptName() != null ? sysUser.getDeptName() : ""));
        ConfigUtils.loadHeader(ivAvatar, sysUser);
        date = TimeUtil.getNowMonth();
        // Needs at least seven characters in date, the year-month part shown in the label.
        tvDate.setText(date.substring(0, 7));
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        this.maskView = view.findViewById(com.normelia.module.attendance.R.id.maskview);
        this.ivAvatar = view.findViewById(com.normelia.module.attendance.R.id.ivAvatar);
        this.nameTv = view.findViewById(com.normelia.module.attendance.R.id.name);
        this.tvGroup = view.findViewById(com.normelia.module.attendance.R.id.group);
        this.llCalendar = view.findViewById(com.normelia.module.attendance.R.id.ll_calendar);
        llCalendar.setOnClickListener(this);
        tvDate = view.findViewById(com.normelia.module.attendance.R.id.tv_date);
        imgDate = view.findViewById(com.normelia.module.attendance.R.id.img_date);
        imgDate.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        datePickDialog = new DatePickDialog(getContext());
        // Year-month mode only, since the screen loads a whole month at a time.
        datePickDialog.setType(DateType.TYPE_YM);
        datePickDialog.setOnSureListener(this);
        datePickDialog.setOnDialogCancelListener(this);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = view.findViewById(com.normelia.module.attendance.R.id.recycler_view);

        // Two binders, one for the leave-type rows and one for their sub-entries.
        adapter = new TreeViewAdapter(list, Arrays.asList(
                new TreeViewBinder[]{new RootViewBinder(),
                new LeafViewBinder()}
        )) {
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder holder, View view, boolean expand, TreeNode node) {
                // Expanding and collapsing are treated alike; either way the adapter's
                // lastToggleClickToggle is called.
                if (expand) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder holder, View view, TreeNode node) {

            }

            @Override
            public void checked(TreeViewBinder.ViewHolder holder, View view, boolean isChecked, TreeNode node) {

            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder holder, View v, boolean isExpand, TreeNode node) {

            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The LinearLayoutManager is set first, then the shared RecyclerView setup from
        // ConfigUtils is applied.
        ConfigUtils.configRecycleView(recyclerView);

    }

    @Override
    public void setLeaveMonth(LeaveMoth leaveMonth) {
        // The spinner is stopped first, so a refresh ends whatever the result.
        swipeRefreshLayout.setRefreshing(false);
        list.clear();
        // A missing response or a null type list shows the empty mask. A non-null but empty type
        // list instead shows the list view with no rows.
        if (leaveMonth == null || leaveMonth.getType() == null) {
            maskView.setVisibility(View.VISIBLE);
            maskView.showEmptyDateView();
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            maskView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            for (String typeJson : leaveMonth.getType()) {
                // Each type entry is itself a JSON string parsed into a LeaveBean; Gson returns
                // null for an empty string, and that entry is skipped.
                LeaveBean leaveType = new Gson().fromJson(typeJson, LeaveBean.class);
                if (leaveType == null) {
                    continue;
                }
                // The root row shows the type name and its count with "天" appended; a num of 3
                // gives "3天".
                TreeNode root = new TreeNode<>(new RootNode(leaveType.getName(), leaveType.getNum() + "天"));
                // A type with a null sub-list becomes a root with no children.
                if (leaveType.getList() != null) {
                    for (LeaveBean.ListBean subBean : leaveType.getList()) {
                        root.addChild(new TreeNode<>(new LeafNode(subBean.getName())));
                    }
                }
                list.add(root);
            }
        }
        // Runs on both branches, so the empty case also clears rows from an earlier month.
        adapter.notifyData(list);
    }

    @Override
    public void onLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        maskView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
        // The retry only re-requests the same month; setLeaveMonth restores the list's visibility
        // when data arrives.
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.getLeaveMoth(date);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == com.normelia.module.attendance.R.id.ll_calendar) {
            Intent intent = new Intent(getContext(), AttendanceCalendarActivity.class);
            // The calendar gets the first day of the selected month: the year-month part followed
            // by "-01".
            intent.putExtra("date", date.substring(0, 7) + "-01");
            startActivity(intent);
        } else if (view.getId() == com.normelia.module.attendance.R.id.tv_date || view.getId() == com.normelia.module.attendance.R.id.img_date) {
            // Opens the picker on the month already selected rather than on today.
            datePickDialog.setStartDate(TimeUtil.getDateFromFormatString(this.date));
            datePickDialog.show();
        }
    }

    @Override
    public void onSure(Date date) {
        // The parameter shadows the field, so this.date is needed to store the new selection
        // before the label and the request use it.
        this.date = TimeUtil.getFormatDatetime(date);
        tvDate.setText(this.date.substring(0, 7));
        mPresenter.getLeaveMoth(this.date);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the month already selected, not the current month.
        mPresenter.getLeaveMoth(date);
    }

    @Override
    public void onCancel() {
        datePickDialog.cancel();
    }

    @Override
    protected void lazyLoad() {
        // The first visible load fetches the month that initData set.
        mPresenter.getLeaveMoth(date);
    }
}

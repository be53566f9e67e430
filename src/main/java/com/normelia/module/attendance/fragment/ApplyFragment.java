/*
 * Shows a four-column grid of approval entry points and opens the matching screen when one is
 * tapped. initView builds the adapter over applyItems, and initData fills that list with six fixed
 * items and registers this fragment as the click handler. onStart asks the presenter for two
 * counts, which come back through the IApplyView callbacks and are pushed into the adapter for
 * display. The tapped item's label travels to the opened activity as the TYPE extra.
 */
package com.normelia.module.attendance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.ApproveActivity;
import com.normelia.module.attendance.activity.AttendanceCalendarActivity;
import com.normelia.module.attendance.adapter.ApplyItemAdapter;
import com.normelia.module.attendance.bean.ApplyItem;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IApplyView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.LazyListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyFragment extends LazyListFragment<AttendancePresenter> implements ApplyItemAdapter.ItemOnClick, IApplyView {

    private RecyclerView recyclerView;
    /**
     * Handed to the adapter once in initView; it is refilled in place rather than replaced, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<ApplyItem> applyItems = new ArrayList<>();
    private ApplyItemAdapter adapter;
    public static final String TYPE = "type";
    private GridLayoutManager manager;

    public static ApplyFragment newInstance() {
        ApplyFragment fragment = new ApplyFragment();
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new ApplyItemAdapter(getContext(), applyItems);
        // Four columns, so the six items lay out as one full row of four and a second row of two.
        manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLayoutAnimation(getAnimationController());
    }

    @Override
    public void initData() {
        mPresenter = new AttendancePresenter(this);
        // Clearing first keeps the grid at six items if initData runs more than once.
        applyItems.clear();
        applyItems.add(new ApplyItem(R.drawable.apply_icon1, "补卡申请", AttendanceCalendarActivity.class));
        applyItems.add(new ApplyItem(R.drawable.apply_icon2, "发起的审批", ApproveActivity.class));
        applyItems.add(new ApplyItem(R.drawable.apply_icon3, "待我审批", ApproveActivity.class));
        applyItems.add(new ApplyItem(R.drawable.apply_icon4, "我已审批", ApproveActivity.class));
        applyItems.add(new ApplyItem(R.drawable.apply_icon5, "待确认审批", ApproveActivity.class));
        applyItems.add(new ApplyItem(R.drawable.apply_icon6, "已确认审批", ApproveActivity.class));
        adapter.notifyDataSetChanged();
        adapter.setItemOnClick(this);
    }

    @Override
    public void onClick(View view, int pos) {
        Intent intent = new Intent();
        // pos indexes applyItems directly, so it must follow the adapter's order. The item's class
        // picks the activity, so five of the six items open ApproveActivity and differ only in the
        // label sent as the TYPE extra.
        intent.setClass(BaseApplication.getContext(), applyItems.get(pos).getCls());
        intent.putExtra(TYPE, applyItems.get(pos).getName());
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so both counts are requested again when the
        // user comes back from an opened screen; the results arrive through setStartwithListSize
        // and setConfirmeListSize.
        mPresenter.getStartwithListSize();
        mPresenter.getConfirmeListSize();
    }

    /**
     * 得到一个RecyclerView动画
     */
    private LayoutAnimationController getAnimationController() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.comm_anim_scale_overshoot);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the animation's duration: each child starts 0.3 of a duration
        // after the one before it, so the sixth item begins 1.5 durations after the first.
        controller.setDelay(0.3f);
        return controller;
    }

    @Override
    public void setStartwithListSize(int size) {
        // Each count callback stores its value in the adapter and then redraws the whole grid.
        adapter.setStartwithListSize(size);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setConfirmeListSize(int size) {
        adapter.setConfirmeListSize(size);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
        // Posts a global event asking for the unread count tied to this route string to be
        // cleared; no list data is loaded here.
        EventBus.getDefault().post(new MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/attendance/Main"));

    }
}

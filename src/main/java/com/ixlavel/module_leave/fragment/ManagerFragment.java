/*
 * Shows approval entry tiles in a four-column grid and keeps their counts current. initView builds
 * the adapter over the applyItems list, and initData then refills that same list and notifies it,
 * so initView must run before initData or the adapter is still null there. Each onStart asks
 * AttendancePresenter for two counts. Those come back through setStartwithListSize and
 * setConfirmeListSize, which push them into the adapter and redraw. Tapping a tile opens its
 * target activity and passes the tile's name under TYPE.
 */
package com.ixlavel.module_leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.activity.ApproveActivity;
import com.normelia.module.attendance.adapter.ApplyItemAdapter;
import com.normelia.module.attendance.bean.ApplyItem;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IApplyView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.ixlavel.module_leave.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerFragment extends LazyListFragment<AttendancePresenter> implements ApplyItemAdapter.ItemOnClick, IApplyView {
    /**
     * Intent extra key under which onClick passes the tapped tile's name.
     */
    public static final String TYPE = "type";
    private RecyclerView recyclerView;
    private GridLayoutManager manager;
    /**
     * The same list instance is handed to the adapter in initView, so changes here show up after a
     * notify without rebuilding the adapter.
     */
    private List<ApplyItem> applyItems = new ArrayList<>();
    private ApplyItemAdapter adapter;

    public static ManagerFragment newInstance() {
        return new ManagerFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.leave_fragment_manager;
    }

    @Override
    public void initData() {
        this.mPresenter = new AttendancePresenter(this);
        // Clearing first keeps a repeated initData from adding the tiles twice.
        applyItems.clear();
        applyItems.add(new ApplyItem(com.normelia.module.attendance.R.drawable.apply_icon3, "待我审批", ApproveActivity.class));
        applyItems.add(new ApplyItem(com.normelia.module.attendance.R.drawable.apply_icon4, "我已审批", ApproveActivity.class));
        // When the stored flag is true only the two tiles above are shown; otherwise there are
        // four.
        if (!SharedPreferenceUtils.getBooleanSF("attend_configuration_hide")) {
            applyItems.add(new ApplyItem(com.normelia.module.attendance.R.drawable.apply_icon5, "待确认审批", ApproveActivity.class));
            applyItems.add(new ApplyItem(com.normelia.module.attendance.R.drawable.apply_icon6, "已确认审批", ApproveActivity.class));
        }
        adapter.notifyDataSetChanged();
        adapter.setItemOnClick(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        this.recyclerView = view.findViewById(com.normelia.module.attendance.R.id.recyclerView);
        adapter = new ApplyItemAdapter(getContext(), applyItems);
        // Four spans, so the two or four tiles each take one column of a single row.
        manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

        this.recyclerView.setLayoutAnimation(getAnimationController());
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent();
        // The position indexes applyItems directly, so it must match the adapter's order. Every
        // tile targets ApproveActivity and differs only by the name extra.
        intent.setClass(BaseApplication.getContext(), applyItems.get(position).getCls());
        intent.putExtra(TYPE, applyItems.get(position).getName());
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Counts are re-requested every time the fragment starts, so they stay current after
        // returning from ApproveActivity.
        mPresenter.getStartwithListSize();
        mPresenter.getConfirmeListSize();
    }

    private LayoutAnimationController getAnimationController() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), com.normelia.module.attendance.R.anim.comm_anim_scale_overshoot);
        LayoutAnimationController controller = new LayoutAnimationController(anim);
        // Each child's animation starts 0.3 of the animation's duration after the previous one.
        controller.setDelay(0.3f);
        return controller;
    }

    @Override
    protected void lazyLoad() {
        // On first lazy load, posts an IM_CLEAR_UNREAD_COUNT event tagged with the "/leave/Main"
        // route.
        EventBus.getDefault().post(new MainEvent<Object>(MainEvent.IM_CLEAR_UNREAD_COUNT,"/leave/Main"));
    }

    @Override
    public void setStartwithListSize(int size) {
        adapter.setStartwithListSize(size);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setConfirmeListSize(int size) {
        adapter.setConfirmeListSize(size);
        adapter.notifyDataSetChanged();
    }
}

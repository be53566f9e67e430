/*
 * Hosts an approval list and a launch button: view setup places an ApproveFragment, built with the
 * label "发起的审批", into the fl_container child container, and tapping bt_launch opens
 * LaunchActivity.
 */
package com.ixlavel.module_leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.normelia.module.attendance.activity.LaunchActivity;
import com.normelia.module.attendance.fragment.ApproveFragment;
import com.normelia.module.common.base.WGAFragment;
import com.ixlavel.module_leave.R;

public class HomeFragment extends WGAFragment {
    private FloatingActionButton btLaunch;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.leave_fragment_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // commitAllowingStateLoss lets the replace go through even after the host has saved its
        // state, though such a commit may not survive a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, ApproveFragment.newInstance("发起的审批")).commitAllowingStateLoss();
        btLaunch=view.findViewById(R.id.bt_launch);
        // The fragment itself is the listener, so its click handling must recognise bt_launch, as
        // onWidgetClick does.
        btLaunch.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId()==R.id.bt_launch){
            startActivity(new Intent(getContext(),LaunchActivity.class));
        }
    }
}

/*
 * Shows the current user's app notifications in a list built in code. initView appends a
 * RecyclerView to the bound root, with an adapter for item_app_notification rows. initData starts
 * the presenter request for the stored user ID. getUserMessageList, the IAppNotification callback,
 * replaces the adapter's data and redraws the list.
 */
package com.normelia.module.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.main.R;
import com.normelia.module.main.adapter.AppNotificationAdapter;
import com.normelia.module.main.databinding.FragmentNoticeBinding;
import com.normelia.module.main.entity.AppNotificationBean;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.module.main.view.IAppNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用通知列表
 */
public class NoticeFragment extends WGAFragment<MainPresenter> implements IAppNotification {

    private FragmentNoticeBinding binding;
    private AppNotificationAdapter adapter;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_notice;
    }

    @Override
    public View initLayout() {
        binding = FragmentNoticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The list is not part of the layout. It is created here and appended as the root's last
        // child, filling it.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AppNotificationAdapter(requireContext(), R.layout.item_app_notification);
        recyclerView.setAdapter(adapter);
        binding.getRoot().addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        mPresenter = new MainPresenter(this);
        mPresenter.getNotification(ConfigUtils.getUserId());
    }

    @Override
    public void getUserMessageList(List<? extends AppNotificationBean> list) {
        // A null list becomes an empty one, which clears the screen. Otherwise the items are
        // copied, so later changes to the caller's list do not reach the adapter.
        adapter.setDatas(list != null ? new ArrayList<>(list) : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }
}

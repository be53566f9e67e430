/*
 * Lists, in a four-column grid, the workbench apps that currently have an unread count. It makes
 * no request of its own. Each onResume re-reads the menu saved under AppStoreFragment.APP_STORE
 * and keeps the items whose count is above zero, so a badge cleared elsewhere drops out the next
 * time this page resumes.
 */
package com.normelia.module.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.AppItemBean;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.main.R;
import com.normelia.module.main.adapter.AppItemAdapter;
import com.normelia.module.main.databinding.FragmentWaitToDoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办：工作台中有未读数的应用，点击打开该应用
 */
public class WaitToDoFragment extends WGAFragment {

    private FragmentWaitToDoBinding binding;
    private final List<AppItemBean> waitToDoList = new ArrayList<>();
    private AppItemAdapter adapter;

    public static WaitToDoFragment newInstance() {
        return new WaitToDoFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_wait_to_do;
    }

    @Override
    public View initLayout() {
        binding = FragmentWaitToDoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is built on waitToDoList, which onResume refills in place.
        adapter = new AppItemAdapter(getContext(), waitToDoList);
        recyclerView.setAdapter(adapter);
        binding.getRoot().addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
    }

    /**
     * 每次回到本页都按已保存的工作台重新筛选（打开应用后其角标已清除）
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means a missing or non-list saved value leaves an empty grid rather than
        // stale items.
        waitToDoList.clear();
        Object saved = SharedPreferenceUtils.getDeviceData(AppStoreFragment.APP_STORE);
        if (saved instanceof List) {
            for (AppItemBean bean : (List<AppItemBean>) saved) {
                // Example: saved counts 2, 0 and 5 keep the first and third apps, in their saved
                // order.
                if (bean.getUnReadCount() > 0) {
                    waitToDoList.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}

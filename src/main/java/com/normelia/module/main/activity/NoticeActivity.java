/*
 * Hosts two pages in a ViewPager, the notification list at index 0 and the to-do list at index 1,
 * under two tappable headers and a bound indicator. A header tap only moves the pager. Every page
 * change, whether from a tap or a swipe, then goes through selectTab, which keeps the header
 * highlight and underline images matched to the current page. The order fragments are added in
 * initData fixes the indexes used by onWidgetClick and selectTab, so the three must change
 * together.
 */
package com.normelia.module.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.main.R;
import com.normelia.module.main.databinding.ActivityNoticeBinding;
import com.normelia.module.main.fragment.NoticeFragment;
import com.normelia.module.main.fragment.WaitToDoFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知与待办：应用通知、各应用的待办
 */
public class NoticeActivity extends WGAActivity {

    private ActivityNoticeBinding binding;

    @Override
    public int intiLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public View initLayout() {
        // initView and initData both read this field, so they depend on the binding having been
        // inflated here first.
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.rlNotice.setOnClickListener(this);
        binding.rlWaitToDo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NoticeFragment.newInstance());
        fragments.add(WaitToDoFragment.newInstance());
        binding.vpMainNoticeTab.setAdapter(new CommPagerAdapter<>(getSupportFragmentManager(), fragments));
        binding.vpMainNoticeTab.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Ties the indicator's scroll position to the pager, so it follows swipes as well as
        // header taps.
        ViewPagerHelper.bind(binding.indicatorNotice, binding.vpMainNoticeTab);
        // The page-change listener fires only on changes, so the starting page 0 has to be
        // highlighted by hand.
        selectTab(0);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.rlNotice) {
            binding.vpMainNoticeTab.setCurrentItem(0);
        } else if (view.getId() == R.id.rlWaitToDo) {
            binding.vpMainNoticeTab.setCurrentItem(1);
        }
    }

    private void selectTab(int position) {
        binding.tvNotice.setSelected(position == 0);
        binding.tvWaitTodo.setSelected(position == 1);
        // INVISIBLE keeps the hidden underline's space in the layout, unlike GONE.
        binding.ivNoticeBottomBg.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivWaitToDoBottomBg.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}

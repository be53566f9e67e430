/*
 * Hosts a two-page contacts screen. A ViewPager holds two ContactsFragment instances and a
 * SegmentControlView mirrors it, and each one moves the other through the listeners set up in
 * initView. The first page is built with argument 0 and the second with the signed-in user's
 * department id from ConfigUtils.getUser(). A back press goes to BackHandlerHelper before the
 * default handling. The OUTreeView callbacks and initData do nothing here.
 */
package com.normelia.module.mail.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.adapter.FragmentAdapter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.BackHandlerHelper;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.OUTreeView;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.fragment.ContactsFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends WGAActivity<DeptAndUserPresenter> implements OUTreeView {
    ContactsFragment mFragment = new ContactsFragment();
    private DrawerLayout drawer;
    private RelativeLayout appbar;
    private Toolbar toolbar;
    private SegmentControlView segmentWebInfo;
    private FrameLayout frameContainer;
    private ViewPager viewPager;
    private FragmentAdapter mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.mail_contacts_activity_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        drawer = findViewById(R.id.drawer);
        appbar = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
        segmentWebInfo = findViewById(R.id.segmentWebInfo);
        frameContainer = findViewById(R.id.frame_container);
        viewPager = findViewById(R.id.viewPager);
        // An empty title list is passed, and pager positions follow the order of getFragments, so
        // position 0 is the page built with argument 0 and position 1 is the department page.
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), getFragments(), new ArrayList<String>());
        viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages of this two-page pager alive, so switching segments does
        // not rebuild either fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the segment control in step when the user swipes; the listener below does
                // the reverse and moves the pager when a segment is tapped.
                segmentWebInfo.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        segmentWebInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                viewPager.setCurrentItem(index);
            }
        });
    }

    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(ContactsFragment.newInstance(0));
        // The result of ConfigUtils.getUser() is dereferenced directly, so a signed-in user must
        // be available when the views are built.
        list.add(ContactsFragment.newInstance(ConfigUtils.getUser().getDeptId()));
        return list;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // If BackHandlerHelper reports the press as handled, the activity stays open; only
        // otherwise does the default back behaviour run.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> userList) {

    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> userList, boolean isUser) {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> userList) {

    }
}

package com.normelia.wga.module_im.normal.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.activity.ContactListActivity;
import com.normelia.wga.module_im.activity.SearchActivity;
import com.normelia.wga.module_im.activity.SelectUserActivity;
import com.normelia.wga.module_im.config.ContactConfig;
import com.normelia.wga.module_im.reminder.ReminderItem;
import com.normelia.wga.module_im.reminder.ReminderManager;
import com.normelia.wga.module_im.utils.IMUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * IM-联系人
 */
public class IMContactFragment extends TFragment implements View.OnClickListener {

    private String Tag = "contact：";

    private TextView tvUnreadNum, tvCompanyName, tvDeptName, tvGroupName;
    private RelativeLayout rlVerifyMsg, rlCompany, rlDept, rlMyGroup, rlCommonContact, rlBlackList, rlMyComputer, rlAdvancedGroup;
    private LinearLayout llSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the root tag are not resolved against
        // the container.
        return inflater.inflate(R.layout.im_fg_contact, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The contact list is added to flContainer through the parent fragment manager, not the
        // child manager.
        addContactFragment();
        initView(view);
        // Must run after initView, since it writes to the views found there.
        initDate();
    }

    private void initView(View view) {
        tvUnreadNum = view.findViewById(R.id.tvUnreadCount);

        rlVerifyMsg = view.findViewById(R.id.rlVerifyMsg);
        rlCompany = view.findViewById(R.id.rlCompany);
        rlDept = view.findViewById(R.id.rlDept);
        rlMyGroup = view.findViewById(R.id.rlMyGroup);
        rlCommonContact = view.findViewById(R.id.rlCommonContact);
        rlBlackList = view.findViewById(R.id.rlBlackList);
        rlMyComputer = view.findViewById(R.id.rlMyComputer);
        llSearch = view.findViewById(R.id.llSearch);
        rlAdvancedGroup = view.findViewById(R.id.rlAdvancedGroup);

        tvCompanyName = view.findViewById(R.id.tvCompanyName);
        tvDeptName = view.findViewById(R.id.tvDeptName);
        tvGroupName = view.findViewById(R.id.tvGroupName);

        rlVerifyMsg.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        rlMyGroup.setOnClickListener(this);
        rlCommonContact.setOnClickListener(this);
        rlBlackList.setOnClickListener(this);
        rlMyComputer.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        rlAdvancedGroup.setOnClickListener(this);
    }

    private void initDate() {
        ContactConfig.init();
        // The user's department name labels the company row and decides below whether the common
        // contacts row is shown.
        String deptName = ConfigUtils.getUser().getDeptName();

        tvCompanyName.setText(deptName);
        tvDeptName.setText("组织架构");
        // 优先显示officeName，为空时显示deptName
        tvGroupName.setText((
                ConfigUtils.getUser().getOfficeName() != null
                        && !TextUtils.isEmpty(ConfigUtils.getUser().getOfficeName())) ? ConfigUtils.getUser().getOfficeName() : ConfigUtils.getUser().getDeptName());

        // Only reminder id 1, the application notice, updates the badge; other ids are ignored.
        ReminderManager.getInstance().registerUnreadNumChangedCallback(new ReminderManager.UnreadNumChangedCallback() {
            @Override
            public void onUnreadNumChanged(ReminderItem item) {
                switch (item.getId()) {
                    /** 申请通知 */
                    case 1:
                        updateUnreadNum(item.getUnread());
                        break;
                }
            }
        });
        // This one department hides the common contacts row; every other department, including an
        // empty name, shows it.
        if (!TextUtils.isEmpty(deptName) && deptName.equals("网信科技")) {
            rlCommonContact.setVisibility(View.GONE);
            return;
        }
        rlCommonContact.setVisibility(View.VISIBLE);
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; code 106 opens the
     * add-friend screen.
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        switch (event.getCode()) {
            /** 添加 */
            case MainEvent.IM_ADD_FRIEND:
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlVerifyMsg) {
            //新的申请
            XKitRouter.withKey("imkit://contact/verifyList.page")
                    .withContext(requireContext())
                    .navigate();

        } else if (v.getId() == R.id.rlDept) {
            //组织架构
            Intent intent = new Intent(getActivity(), SelectUserActivity.class);
            // Same select type as common contacts below, but scoped to the user's own department
            // id and name.
            intent.putExtra("key_select_type", 1);
            intent.putExtra("key_dept_id", ConfigUtils.getUser().getDeptId());
            intent.putExtra("key_dept_name", ConfigUtils.getUser().getDeptName());
            intent.putExtra("key_is_jump_2_user_info", true);
            ActivityUtils.startActivity(intent);

        } else if (v.getId() == R.id.rlMyGroup) {
            //我的群组
            Intent intent = new Intent(getActivity(), ContactListActivity.class);
            intent.putExtra("key_contacts_from", "VALUE_GROUP");
            ActivityUtils.startActivity(intent);

        } else if (v.getId() == R.id.rlCommonContact) {
            //我的常用联系人
            Intent intent = new Intent(getActivity(), SelectUserActivity.class);
            intent.putExtra("key_select_type", 1);
            intent.putExtra("key_is_jump_2_user_info", true);
            ActivityUtils.startActivity(intent);

        } else if (v.getId() == R.id.rlBlackList) {
            //黑名单：无操作

        } else if (v.getId() == R.id.rlMyComputer) {
            //我的电脑
            IMUtils.jump2Mine(requireContext());

        } else if (v.getId() == R.id.llSearch) {
            //搜索
            ActivityUtils.startActivity(SearchActivity.class);

        } else if (v.getId() == R.id.rlAdvancedGroup) {
            //高级群
            XKitRouter.withKey("imkit://contact/teamList.page")
                    .withContext(requireContext())
                    .navigate();
        }
    }

    /**
     * Hides the badge for zero or negative counts, then posts event 102 carrying the count even
     * when it is zero.
     */
    private void updateUnreadNum(int num) {
        if (num > 0) {
            tvUnreadNum.setVisibility(View.VISIBLE);
            tvUnreadNum.setText(num + "");
        } else {
            tvUnreadNum.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_BOTTOM_UNREAD_SYSTEM_NOTIFICATION_COUNT, num));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void addContactFragment() {
        MyContactFragment myContactFragment = new MyContactFragment();
        // commit only schedules the transaction, so the fragment is attached after this method
        // returns.
        getParentFragmentManager().beginTransaction().add(R.id.flContainer, myContactFragment).commit();
    }

    /**
     * Single-fragment wrapper around addFragments; returns the instance already in the container
     * if there is one.
     */
    public TFragment addFragment(TFragment fragment) {
        List<TFragment> fragments = new ArrayList<>(1);
        fragments.add(fragment);
        fragments = addFragments(fragments);
        return fragments.get(0);
    }

    /**
     * Adds every fragment whose container is empty in one transaction; where a container is
     * already occupied, that existing fragment is returned in its place. Output order matches
     * input order.
     */
    public List<TFragment> addFragments(List<TFragment> fragments) {
        List<TFragment> addFragments = new ArrayList<TFragment>(fragments.size());
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        int count = 0;
        for (int i = 0; i < fragments.size(); i++) {
            TFragment fragment = fragments.get(i);
            int containerId = fragment.getContainerId();
            Fragment fragmentInStack = fragmentManager.findFragmentById(containerId);
            if (fragmentInStack == null) {
                fragmentTransaction.add(containerId, fragment);
                count++;
            } else {
                // The existing fragment must be a TFragment, or this cast throws.
                fragment = (TFragment) fragmentInStack;
            }
            addFragments.add(i, fragment);
        }
        // Commits only when something was added; state loss is allowed so a commit after the state
        // is saved does not throw, and any other exception is swallowed.
        if (count > 0) {
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
        return addFragments;
    }

    private boolean done;

    @Override
    public void onResume() {
        super.onResume();
        // done flips from false to true on the first resume and stays true afterwards.
        if (!done) {
            done = !done;
        }
    }
}

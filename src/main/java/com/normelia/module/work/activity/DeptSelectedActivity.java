/*
 * An Android screen for picking people from an organisation for a later send, through up to three
 * tabs: the department hierarchy loaded by WorkPresenter, the user's personal groups, and the
 * current department's groups. The two group trees arrive whole and are flattened into groupList
 * and personalGroupList, so moving between their levels and expanding a checked group happen
 * locally. The department tab asks the presenter for each level and for the people under a checked
 * office, and the answers come back through the IContactListView callbacks. Every tab reads and
 * writes the same selectedIds and selectedUsers. Confirming, or going back from a tab's top level,
 * posts selectedUsers on EventBus as OA_SELECT_DEPT_MEMBER and closes the screen. initData reads
 * showGroup, which initView sets, so initView has to run first.
 */
package com.normelia.module.work.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.GroupDeptUserModel;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IContactListView;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.bean.DeptNameInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptSelectedActivity extends WGAActivity<WorkPresenter> implements IContactListView {

    /**
     * Intent extra keys. startActivity writes them, and initView and initData read them back.
     */
    public static final String KEY_SELECTED_IDS = "key_selected_ids";
    public static final String KEY_ALREADY_SENT_IDS = "KEY_ALREADY_SENT_IDS";
    public static final String KEY_OTHER_SELECTED_IDS = "key_other_selected_ids";
    public static final String KEY_SELECTED_USERS = "key_selected_users";
    public static final String KEY_SHOW_GROUP = "key_show_group";
    /**
     * This is not an extra key. It is a suffix that turns a department id into a selection key, so
     * departments and people can share selectedIds without clashing. For example, department 12 is
     * stored as "12department_id" and user 12 as "12".
     */
    public static final String DEPARMENT_ID = "department_id";
    /**
     * Carries the department whose members the default tab loads first. When the extra is missing,
     * initData reads 0.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Holds user ids as decimal strings together with department keys (an id plus DEPARMENT_ID).
     * It comes from the intent, so it is null when the caller passed no list.
     */
    private ArrayList<String> selectedIds;
    /**
     * The people picked so far. Its size drives the "已选择：N人" count, and it is the payload posted
     * back on EventBus.
     */
    private ArrayList<ContactsDeptUser> selectedUsers;
    /**
     * Ids in this list and in otherSelectedIds are forced to unchecked and disabled whenever a row
     * is bound or a list is refreshed, so they can never be picked.
     */
    private ArrayList<String> alreadySentIds;
    private ArrayList<String> otherSelectedIds;
    private RecyclerView rcvDeptList, rcvUserList, rcyGroupDeptList,
            rcyGroupUserList, rcyPersonalGroupDeptList, rcyPersonalGroupUserList;
    private TextView tvSelectedCount, tvDepartmentName;
    private Button btnConfirm;
    private TabLayout tabLayout;
    private CheckBox cbAll, groupCbAll, personalGroupCbAll;
    private LinearLayout llGroup, llPersonalGroup;
    private DeptNameAdapter deptNameAdapter, groupDeptNameAdapter, personalGroupDeptNameAdapter;
    private ContactListAdapter userListAdapter, groupUserListAdapter, personalGroupUserListAdapter;
    /**
     * Counts the tabs added in initView. With only the default tab, the tab strip is hidden.
     */
    private int tabCount = 0;
    /**
     * Decides whether the department-group tab is shown and its tree requested. initView reads it
     * from the intent, and initData reads it again.
     */
    boolean showGroup = false;
    /**
     * Breadcrumb trail for the default tab. Index 0 is the top level and the last entry is the
     * level on screen; back navigation pops from the end. groupNameList and personalGroupNameList
     * do the same for the two group tabs.
     */
    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    private List<DeptNameInfo> groupNameList = new ArrayList<>();
    private List<DeptNameInfo> personalGroupNameList = new ArrayList<>();

    /**
     * Convenience overload that always shows the department-group tab.
     */
    public static void startActivity(Context context, int departmentId, List<String> selectedIds, List<ContactsDeptUser> selectedUsers, List<String> alreadySentIds, List<String> otherSelectedIds) {
        startActivity(context, departmentId, selectedIds, selectedUsers, alreadySentIds, otherSelectedIds, true);
    }

    /**
     * The lists are cast to ArrayList so they can go into the intent, so callers must pass
     * ArrayList instances or null. Any other List type throws ClassCastException here.
     */
    public static void startActivity(Context context, int departmentId, List<String> selectedIds, List<ContactsDeptUser> selectedUsers, List<String> alreadySentIds, List<String> otherSelectedIds, boolean showGroup) {

        Intent intent = new Intent(context, DeptSelectedActivity.class);
        intent.putExtra(KEY_ID, departmentId);
        intent.putExtra(KEY_SHOW_GROUP, showGroup);
        intent.putStringArrayListExtra(KEY_SELECTED_IDS, (ArrayList<String>) selectedIds);
        intent.putStringArrayListExtra(KEY_ALREADY_SENT_IDS, (ArrayList<String>) alreadySentIds);
        intent.putStringArrayListExtra(KEY_OTHER_SELECTED_IDS, (ArrayList<String>) otherSelectedIds);
        intent.putParcelableArrayListExtra(KEY_SELECTED_USERS, (ArrayList<ContactsDeptUser>) selectedUsers);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_dept_selected;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to true when the caller did not set the flag, which matches the shorter
        // overload.
        showGroup = getIntent().getBooleanExtra(KEY_SHOW_GROUP, true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvRightText = findViewById(R.id.tvRightText);
        rcvDeptList = findViewById(R.id.rcvDeptList);
        rcvUserList = findViewById(R.id.rcvUserList);
        rcyGroupDeptList = findViewById(R.id.rcvGroupDeptList);
        rcyGroupUserList = findViewById(R.id.groupUserList);
        rcyPersonalGroupDeptList = findViewById(R.id.rcvPersonalGroupDeptList);
        rcyPersonalGroupUserList = findViewById(R.id.personalGroupUserList);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        tvDepartmentName = findViewById(R.id.tvDepartmentName);
        btnConfirm = findViewById(R.id.btnConfirm);
        tabLayout = findViewById(R.id.tabLayout);
        cbAll = findViewById(R.id.cb_all);
        groupCbAll = findViewById(R.id.cbGroupAll);
        personalGroupCbAll = findViewById(R.id.cbPersonalGroupAll);
        llGroup = findViewById(R.id.llGroup);
        llPersonalGroup = findViewById(R.id.llPersonalGroup);

        // The tabs are identified only by their label text. The tab listener, the toolbar back
        // handler and onBackPressed all compare against these same strings, so any change to a
        // label has to be made in every one of those places. The default tab is always added
        // first.
        tabLayout.removeAllTabs();
        tabCount = 0;
        tabLayout.addTab(tabLayout.newTab().setText("默认选择"));
        tabCount++;
        // The personal-group tab is added only when ConfigUtils.isWJWUser() is false. initData
        // applies the same test before requesting the personal group tree.
        if (!ConfigUtils.isWJWUser()) {
            tabLayout.addTab(tabLayout.newTab().setText("个人分组"));
            tabCount++;
        }
        if (showGroup) {
            tabLayout.addTab(tabLayout.newTab().setText("本部门分组"));
            tabCount++;
        }
        if (tabCount <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // The listener is attached after the tabs exist, so the automatic selection of the first
        // tab does not reach it. The default tab's first list is loaded directly by initData
        // instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence text = tab.getText();
                // Each branch shows the matching container, puts the current breadcrumb in the
                // title, and rebuilds that tab's list so its checkmarks reflect selections made in
                // the other tabs.
                if ("默认选择".equals(text)) {
                    llPersonalGroup.setVisibility(View.GONE);
                    llGroup.setVisibility(View.GONE);

                    // A breadcrumb list may be empty. initData adds the root entry only when the
                    // launch department is the user's own department.
                    if (!deptNameList.isEmpty()) {
                        DeptSelectedActivity.this.setTitle(deptNameList.get(deptNameList.size() - 1).getDeptName());
                    }
                    // The rows are copied before showContactList runs, because showContactList
                    // first clears the adapter's own list. Passing getDatas() directly would leave
                    // nothing to iterate over.
                    List<ContactsDeptUser> newContactsDeptUserList = new ArrayList<>();
                    newContactsDeptUserList.addAll(userListAdapter.getDatas());
                    showContactList(newContactsDeptUserList);

                } else if ("个人分组".equals(text)) {
                    llPersonalGroup.setVisibility(View.VISIBLE);
                    llGroup.setVisibility(View.GONE);

                    if (!personalGroupNameList.isEmpty()) {
                        DeptSelectedActivity.this.setTitle(personalGroupNameList.get(personalGroupNameList.size() - 1).getDeptName());
                    }
                    // A single breadcrumb or none means the root, and root group nodes are those
                    // with parentId 0. So 0 is loaded instead of the root's department id.
                    if (personalGroupNameList.size() <= 1) {
                        toPersonalNext(0);
                    } else {
                        toPersonalNext(personalGroupNameList.get(personalGroupNameList.size() - 1).getDeptId());

                    }

                } else if ("本部门分组".equals(text)) {

                    llPersonalGroup.setVisibility(View.GONE);
                    llGroup.setVisibility(View.VISIBLE);

                    if (!groupNameList.isEmpty()) {
                        DeptSelectedActivity.this.setTitle(groupNameList.get(groupNameList.size() - 1).getDeptName());
                    }
                    // Same root rule as the personal tab: one breadcrumb or none loads the nodes
                    // whose parentId is 0.
                    if (groupNameList.size() <= 1) {
                        toNext(0);
                    } else {
                        toNext(groupNameList.get(groupNameList.size() - 1).getDeptId());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        Toolbar mToolBar = findViewById(R.id.toolbar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });
        // Back in the toolbar climbs one breadcrumb level in the selected tab; at the root it posts
        // the selection and closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Works out which tab's breadcrumb trail to climb. A trail of one entry or none
                // counts as the top level.
                int position = tabLayout.getSelectedTabPosition();
                CharSequence text = tabLayout.getTabAt(position).getText();
                if ("默认选择".equals(text)) {
                    if (deptNameList.size() > 1) {
                        doBackUpperStory();
                    } else {
                        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                        finish();
                    }
                } else if ("个人分组".equals(text)) {
                    if (personalGroupNameList.size() > 1) {
                        doBackPersonalGroupUpperStory();
                    } else {
                        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                        finish();
                    }
                } else if ("本部门分组".equals(text)) {
                    if (groupNameList.size() > 1) {
                        doBackGroupUpperStory();
                    } else {
                        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                        finish();
                    }
                }
            }
        });

        // Closes without posting an event, so the selection made on this screen is not sent
        // anywhere.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Applies select-all to the default list, then recomputes all three header checkboxes,
        // because the same person or department key can appear in more than one tab. The default
        // list passes true so that the current user's own row does not count.
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the state after the click, so it is the value to apply
                // to every row.
                selectedAll(cbAll.isChecked());
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                personalGroupCbAll.setChecked(checkIsAll(personalGroupUserListAdapter.getDatas(), false));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas(), false));
            }
        });
        personalGroupCbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalGroupSelectedAll(personalGroupCbAll.isChecked());
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                personalGroupCbAll.setChecked(checkIsAll(personalGroupUserListAdapter.getDatas(), false));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas(), false));
            }
        });
        groupCbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupSelectedAll(groupCbAll.isChecked());
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                personalGroupCbAll.setChecked(checkIsAll(personalGroupUserListAdapter.getDatas(), false));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas(), false));
            }
        });

    }

    /**
     * Select-all for the personal-group list. Each enabled row takes the new state, and disabled
     * rows are left alone. Person rows are added (skipped if their id is already in selectedIds)
     * or removed directly. Office rows are collected with their positions and expanded against the
     * flattened personal tree by getPersonalChildUser.
     */
    private void personalGroupSelectedAll(boolean isChecked) {
        List<ContactsDeptUser> personChildren = new ArrayList<>();
        List<Integer> personChildrenPostions = new ArrayList<>();
        for (int i = 0; i < personalGroupUserListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = personalGroupUserListAdapter.getDatas().get(i);
            if (!user.isEnable()) {
                continue;
            }
            user.setChecked(isChecked);
            if (user.getType().equals("person")) {

                if (isChecked) {
                    if (!selectedIds.contains(user.getUserId() + "")) {
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                } else {
                    selectedIds.remove(user.getUserId() + "");
                    selectedUsers.remove(user);
                }
            } else {
                personChildren.add(user);
                personChildrenPostions.add(i);
            }
        }
        // Called even when no office row was collected. In that case it only refreshes the count
        // text.
        getPersonalChildUser(personChildren, personChildrenPostions, isChecked);

        // All three adapters are refreshed because a change here can alter checkmarks shown in the
        // other tabs.
        userListAdapter.notifyDataSetChanged();
        personalGroupUserListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Select-all for the department-group list. It works like personalGroupSelectedAll, but office
     * rows are expanded through getChildUser against groupList.
     */
    private void groupSelectedAll(boolean isChecked) {

        List<ContactsDeptUser> personChildren = new ArrayList<>();
        List<Integer> personChildrenPostions = new ArrayList<>();
        for (int i = 0; i < groupUserListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = groupUserListAdapter.getDatas().get(i);
            if (!user.isEnable()) {
                continue;
            }
            user.setChecked(isChecked);
            if (user.getType().equals("person")) {

                if (isChecked) {
                    if (!selectedIds.contains(user.getUserId() + "")) {
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                } else {
                    selectedIds.remove(user.getUserId() + "");
                    selectedUsers.remove(user);
                }
            } else {
                personChildren.add(user);
                personChildrenPostions.add(i);
            }
        }
        getChildUser(personChildren, personChildrenPostions, isChecked);

        userListAdapter.notifyDataSetChanged();
        personalGroupUserListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Select-all for the default list. Unlike the group versions, the current user's row is never
     * checked or added. Office rows are expanded through the presenter instead of locally, and
     * their members come back later in getChildUsers, or getChildError on failure.
     */
    private void selectedAll(boolean isChecked) {
        List<ContactsDeptUser> personChildren = new ArrayList<>();
        List<Integer> personChildrenPostions = new ArrayList<>();
        for (int i = 0; i < userListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = userListAdapter.getDatas().get(i);
            if (!user.isEnable()) {
                continue;
            }
            if (ConfigUtils.getUserId() != user.getUserId()) {
                user.setChecked(isChecked);
            }
            if (user.getType().equals("person")) {

                if (isChecked) {
                    if (ConfigUtils.getUserId() != user.getUserId() && !selectedIds.contains(user.getUserId() + "")) {
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                } else {
                    selectedIds.remove(user.getUserId() + "");
                    selectedUsers.remove(user);
                }
            } else {

                personChildren.add(user);
                personChildrenPostions.add(i);
            }
        }

        // When offices were collected, the count is updated by the getChildUsers callback.
        // Otherwise it is updated here right away.
        if (!personChildren.isEmpty()) {
            mPresenter.getChildUsers(personChildren, personChildrenPostions, isChecked);
        } else {
            tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        }

        userListAdapter.notifyDataSetChanged();
        personalGroupUserListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Requires at least two breadcrumbs, which both callers check first. It reloads the parent
     * level from the presenter and drops the last crumb. For example, the trail [A, B, C] requests
     * B's members and becomes [A, B].
     */
    private void doBackUpperStory() {
        DeptNameInfo deptNameInfo = deptNameList.get(deptNameList.size() - 2);
        mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

    /**
     * Requires at least two breadcrumbs. Group nodes at the top level have parentId 0, so going
     * back to the first crumb loads 0 rather than that crumb's department id. For example, [root,
     * G1, G2] loads G1's children and becomes [root, G1] with the title G1, while [root, G1] loads
     * toNext(0).
     */
    private void doBackGroupUpperStory() {
        DeptNameInfo deptNameInfo = groupNameList.get(groupNameList.size() - 2);
        if (groupNameList.size() == 2) {
            toNext(0);
        } else {
            toNext(deptNameInfo.getDeptId());
        }
        groupNameList.remove(groupNameList.size() - 1);
        groupDeptNameAdapter.notifyDataSetChanged();
        setTitle(groupNameList.get(groupNameList.size() - 1).getDeptName());
    }

    /**
     * The personal-group version of doBackGroupUpperStory, using the same top-level rule of
     * parentId 0.
     */
    private void doBackPersonalGroupUpperStory() {
        DeptNameInfo deptNameInfo = personalGroupNameList.get(personalGroupNameList.size() - 2);

        if (personalGroupNameList.size() == 2) {
            toPersonalNext(0);
        } else {
            toPersonalNext(deptNameInfo.getDeptId());
        }
        personalGroupNameList.remove(personalGroupNameList.size() - 1);
        personalGroupDeptNameAdapter.notifyDataSetChanged();
        setTitle(personalGroupNameList.get(personalGroupNameList.size() - 1).getDeptName());
    }

    /**
     * Creates the presenter, builds the shared starting breadcrumb, reads the selection lists from
     * the intent, and starts the loads whose results arrive in showContactList,
     * showPersonalGroupContactList and showGroupContactList.
     */
    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        int departmentId = getIntent().getIntExtra(KEY_ID, 0);
        // The top-level crumb is added only for the user's own department. For any other
        // department, or for 0, the three trails stay empty, and the tab handlers guard against
        // that case. The same DeptNameInfo object is shared by all three trails.
        if (departmentId != 0 && departmentId == ConfigUtils.getUser().getDeptId()) {
            setTitle(ConfigUtils.getUser().getDeptName());
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);
            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName(ConfigUtils.getUser().getDeptName());
            deptNameInfo.setDeptId(ConfigUtils.getUser().getDeptId());
            deptNameList.add(deptNameInfo);
            groupNameList.add(deptNameInfo);
            personalGroupNameList.add(deptNameInfo);
        }
        // Any of these can be null when the caller left the extra out. showContactList and refresh
        // check for null, but getAllChild and getChildUsers call contains on them without a check.
        selectedIds = getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        selectedUsers = getIntent().getParcelableArrayListExtra(KEY_SELECTED_USERS);
        alreadySentIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SENT_IDS);
        otherSelectedIds = getIntent().getStringArrayListExtra(KEY_OTHER_SELECTED_IDS);

        mPresenter.getDeptUser(departmentId, ConfigUtils.getUserId());

        if (!ConfigUtils.isWJWUser()) {
            // Uses the same isWJWUser condition as the personal tab in initView, so the tree is
            // requested only when that tab exists.
            mPresenter.getPersonalGroupUserTree(ConfigUtils.getUserId());
        }
        if (showGroup) {
            mPresenter.getGroupUserTree(departmentId);
        }

        initDeptNameAdapter();
        initUserListAdapter();
        // selectedUsers may be null when no list was passed. In that case the count text keeps its
        // layout default.
        if (selectedUsers != null) {
            tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });

    }

    /**
     * Sets up the three horizontal breadcrumb bars, one per tab, each backed by its name list.
     * Tapping an earlier crumb returns to that level and trims the trail after it.
     */
    private void initDeptNameAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(linearLayoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);

        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Tapping the last crumb, which is the level already on screen, does nothing.
                if (position != (deptNameAdapter.getDatas().size() - 1)) {
                    DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(position);
                    mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
                    // Removes every crumb after the tapped one, working backwards so the remaining
                    // indices stay valid. For example, with [A, B, C, D], tapping position 1
                    // removes indices 3 and then 2, leaving [A, B]. Tapping position 2 makes
                    // removeFrom 3, the last index, so only D is removed.
                    int removeFrom = position + 1;
                    if (removeFrom == (deptNameAdapter.getDatas().size() - 1)) {
                        deptNameList.remove(removeFrom);
                    } else {
                        for (int i = (deptNameAdapter.getDatas().size() - 1); i > position; i--) {
                            deptNameList.remove(i);
                        }
                    }
                    DeptSelectedActivity.this.setTitle(deptNameInfo.getDeptName());
                    deptNameAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager groupLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyGroupDeptList.setLayoutManager(groupLinearLayoutManager);
        groupDeptNameAdapter = new DeptNameAdapter(this, R.layout.dept_name_item, groupNameList);
        rcyGroupDeptList.setAdapter(groupDeptNameAdapter);
        groupDeptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                if (position != (groupDeptNameAdapter.getDatas().size() - 1)) {
                    DeptNameInfo deptNameInfo = groupDeptNameAdapter.getDatas().get(position);
                    // The first crumb stands for the top of the group tree, whose nodes have
                    // parentId 0, so 0 is loaded instead of its department id.
                    if (position == 0) {
                        toNext(0);
                    } else {
                        toNext(deptNameInfo.getDeptId());
                    }
                    int removeFrom = position + 1;
                    if (removeFrom == (groupDeptNameAdapter.getDatas().size() - 1)) {
                        groupNameList.remove(removeFrom);
                    } else {
                        for (int i = (groupDeptNameAdapter.getDatas().size() - 1); i > position; i--) {
                            groupNameList.remove(i);
                        }
                    }
                    DeptSelectedActivity.this.setTitle(deptNameInfo.getDeptName());
                    groupDeptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager personnalLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyPersonalGroupDeptList.setLayoutManager(personnalLinearLayoutManager);
        personalGroupDeptNameAdapter = new DeptNameAdapter(this, R.layout.dept_name_item, personalGroupNameList);
        rcyPersonalGroupDeptList.setAdapter(personalGroupDeptNameAdapter);
        personalGroupDeptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                if (position != (personalGroupDeptNameAdapter.getDatas().size() - 1)) {
                    DeptNameInfo deptNameInfo = personalGroupDeptNameAdapter.getDatas().get(position);
                    // Same top-level rule as the department-group bar: the first crumb loads nodes
                    // with parentId 0.
                    if (position == 0) {
                        toPersonalNext(0);
                    } else {
                        toPersonalNext(deptNameInfo.getDeptId());
                    }
                    int removeFrom = position + 1;
                    if (removeFrom == (personalGroupDeptNameAdapter.getDatas().size() - 1)) {
                        personalGroupNameList.remove(removeFrom);
                    } else {
                        for (int i = (personalGroupDeptNameAdapter.getDatas().size() - 1); i > position; i--) {
                            personalGroupNameList.remove(i);
                        }
                    }
                    DeptSelectedActivity.this.setTitle(deptNameInfo.getDeptName());
                    personalGroupDeptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Builds the three member lists. Their row binding is nearly identical. They differ in how
     * moving into an office and checking an office work: the default list goes through the
     * presenter, and the two group lists use their flattened trees.
     */
    private void initUserListAdapter() {
        ConfigUtils.configRecycleView(rcvUserList);
        userListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = holder.getView(R.id.tvNextLevel);
                holder.setText(R.id.tvName, contactsDeptUser.getName());
                // Office rows show a link to the next level. While the office is checked, the link
                // shows the inactive icon and lighter colour, and tapping it is ignored.
                if (contactsDeptUser.getType().equals("office")) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    ivSelected.setVisibility(View.VISIBLE);
                    if (contactsDeptUser.isChecked()) {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_false);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.md_blue_200));
                    } else {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_true);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.theme));
                    }
                } else if (contactsDeptUser.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                    ivSelected.setVisibility(View.VISIBLE);
                }

                // Binding also changes the model. A row whose user id matches alreadySentIds or
                // otherSelectedIds is made unchecked and disabled on every bind. Only user ids are
                // compared here, while showContactList also checks department keys.
                if (alreadySentIds != null && alreadySentIds.size() > 0) {
                    for (int i = 0; i < alreadySentIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(alreadySentIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }
                if (otherSelectedIds != null && otherSelectedIds.size() > 0) {
                    for (int i = 0; i < otherSelectedIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(otherSelectedIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }

                // A disabled row always shows the unavailable icon, whether or not it is checked.
                if (contactsDeptUser.isChecked()) {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                } else {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                }
                // Moving into an office pushes a crumb and asks the presenter for that
                // department's members, which replace this list in showContactList.
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactsDeptUser.isChecked()) {
                            return;
                        }
                        DeptSelectedActivity.this.setTitle(contactsDeptUser.getName());
                        DeptNameInfo deptNameInfo = new DeptNameInfo();
                        deptNameInfo.setDeptName(contactsDeptUser.getName());
                        deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                        deptNameList.add(deptNameInfo);
                        mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                        deptNameAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(position);
                if (contactsDeptUser.getType().equals("office")) {
                    if (contactsDeptUser.isChecked()) {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(false);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(contactsDeptUser);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        // Passes the row position so the callback can record or drop this office's
                        // department key, and so getChildError can undo the checkmark if the
                        // request fails.
                        mPresenter.getChildUsers(deptUsers, postions, false);
                    } else {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(contactsDeptUser);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        mPresenter.getChildUsers(deptUsers, postions, true);
                    }
                    userListAdapter.notifyDataSetChanged();


                } else if (contactsDeptUser.getType().equals("person")) {
                    if (contactsDeptUser.isChecked()) {

                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(false);
                        contactsDeptUser.setEnable(true);
                        selectedIds.remove(contactsDeptUser.getUserId() + "");
                        selectedUsers.remove(contactsDeptUser);
                    } else {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                        selectedIds.add(contactsDeptUser.getUserId() + "");
                        selectedUsers.add(contactsDeptUser);
                    }
                    tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                    groupUserListAdapter.notifyDataSetChanged();
                }

                // checkIsAll also adds or removes the parent department key in selectedIds, so
                // this recompute changes the selection and not only the header boxes.
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas(), false));
            }
        };

        rcvUserList.setAdapter(userListAdapter);

        ConfigUtils.configRecycleView(rcyGroupUserList);
        // The department-group list. Moving into a group filters groupList locally through toNext,
        // and checking a group selects every person under it through getChildUser.
        groupUserListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = holder.getView(R.id.tvNextLevel);
                holder.setText(R.id.tvName, contactsDeptUser.getName());
                if (contactsDeptUser.getType().equals("office")) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    ivSelected.setVisibility(View.VISIBLE);
                    if (contactsDeptUser.isChecked()) {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_false);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.md_blue_200));
                    } else {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_true);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.theme));
                    }
                } else if (contactsDeptUser.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                    ivSelected.setVisibility(View.VISIBLE);
                }

                if (alreadySentIds != null && alreadySentIds.size() > 0) {
                    for (int i = 0; i < alreadySentIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(alreadySentIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }
                if (otherSelectedIds != null && otherSelectedIds.size() > 0) {
                    for (int i = 0; i < otherSelectedIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(otherSelectedIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }


                if (contactsDeptUser.isChecked()) {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                } else {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                }
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactsDeptUser.isChecked()) {
                            return;
                        }
                        DeptSelectedActivity.this.setTitle(contactsDeptUser.getName());

                        DeptNameInfo deptNameInfo = new DeptNameInfo();
                        deptNameInfo.setDeptName(contactsDeptUser.getName());
                        deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                        groupNameList.add(deptNameInfo);

                        // groupList already holds the whole tree, so the next level is shown
                        // without a server request.
                        toNext(contactsDeptUser.getDeptId());
                        groupDeptNameAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ContactsDeptUser user = groupUserListAdapter.getDatas().get(position);
                if (user.getType().equals("office")) {
                    if (user.isChecked()) {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(false);
                        user.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(user);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        // Expands the unchecked group against groupList and removes its people and
                        // its department key from the selection.
                        getChildUser(deptUsers, postions, false);
                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(user);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        getChildUser(deptUsers, postions, true);
                    }
                    groupUserListAdapter.notifyDataSetChanged();

                } else if (user.getType().equals("person")) {
                    if (user.isChecked()) {

                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(false);
                        user.setEnable(true);
                        selectedIds.remove(user.getUserId() + "");
                        selectedUsers.remove(user);
                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                    tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                    groupUserListAdapter.notifyDataSetChanged();
                }
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas(), false));
            }
        };

        rcyGroupUserList.setAdapter(groupUserListAdapter);


        ConfigUtils.configRecycleView(rcyPersonalGroupUserList);
        // The personal-group list, the same as the department-group list but working on
        // personalGroupList and the personal breadcrumb trail.
        personalGroupUserListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = holder.getView(R.id.tvNextLevel);
                holder.setText(R.id.tvName, contactsDeptUser.getName());
                if (contactsDeptUser.getType().equals("office")) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    ivSelected.setVisibility(View.VISIBLE);
                    if (contactsDeptUser.isChecked()) {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_false);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.md_blue_200));
                    } else {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_true);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.theme));
                    }
                } else if (contactsDeptUser.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                    ivSelected.setVisibility(View.VISIBLE);
                }

                if (alreadySentIds != null && alreadySentIds.size() > 0) {
                    for (int i = 0; i < alreadySentIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(alreadySentIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }
                if (otherSelectedIds != null && otherSelectedIds.size() > 0) {
                    for (int i = 0; i < otherSelectedIds.size(); i++) {
                        if ((contactsDeptUser.getUserId() + "").equals(otherSelectedIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }


                if (contactsDeptUser.isChecked()) {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                } else {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                }
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactsDeptUser.isChecked()) {
                            return;
                        }
                        DeptSelectedActivity.this.setTitle(contactsDeptUser.getName());

                        DeptNameInfo deptNameInfo = new DeptNameInfo();
                        deptNameInfo.setDeptName(contactsDeptUser.getName());
                        deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                        personalGroupNameList.add(deptNameInfo);

                        // The next level is filtered out of the flattened personal tree, so no
                        // request is made.
                        toPersonalNext(contactsDeptUser.getDeptId());
                        personalGroupDeptNameAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ContactsDeptUser user = personalGroupUserListAdapter.getDatas().get(position);
                if (user.getType().equals("office")) {
                    if (user.isChecked()) {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(false);
                        user.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(user);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        // Expands the group against personalGroupList. Members listed in
                        // otherSelectedIds or alreadySentIds are left as they are.
                        getPersonalChildUser(deptUsers, postions, false);
                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        List<ContactsDeptUser> deptUsers = new ArrayList<>();
                        deptUsers.add(user);
                        List<Integer> postions = new ArrayList<>();
                        postions.add(position);
                        getPersonalChildUser(deptUsers, postions, true);
                    }
                    personalGroupUserListAdapter.notifyDataSetChanged();

                } else if (user.getType().equals("person")) {
                    if (user.isChecked()) {

                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(false);
                        user.setEnable(true);
                        selectedIds.remove(user.getUserId() + "");
                        selectedUsers.remove(user);
                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                    tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                    personalGroupUserListAdapter.notifyDataSetChanged();
                }

                cbAll.setChecked(checkIsAll(userListAdapter.getDatas(), true));
                personalGroupCbAll.setChecked(checkIsAll(personalGroupUserListAdapter.getDatas(), false));
            }
        };

        rcyPersonalGroupUserList.setAdapter(personalGroupUserListAdapter);
    }

    /**
     * Returns true when every enabled row is checked. Disabled rows do not count, and neither does
     * the current user's row when isContainMe is true. An empty list returns false. As a side
     * effect it keeps the parent department key in step: for rows [A checked, B disabled, C
     * checked] under parent 7, it returns true and adds "7department_id". If C were unchecked and
     * enabled, it would remove that key and return false. A list made up only of disabled rows
     * also returns true.
     */
    private boolean checkIsAll(List<ContactsDeptUser> datas, boolean isContainMe) {
        if (datas.size() == 0) {
            return false;
        }
        for (ContactsDeptUser user : datas) {
            //如果包含我自己
            if (isContainMe) {
                if (user.getUserId() == ConfigUtils.getUserId()) {
                    continue;
                }
            }
            if (!(user.isChecked())) {
                if (user.isEnable()) {
                    // Only the first unchecked enabled row is reached, because the method returns
                    // straight away.
                    if (selectedIds.contains(user.getParentDeptId() + DEPARMENT_ID)) {
                        selectedIds.remove(user.getParentDeptId() + DEPARMENT_ID);
                    }
                    return false;
                } else {
                    continue;
                }
            }
        }
        // The key is taken from the first row. This assumes every row in the list shares one
        // parent, which holds for lists built by filtering on a single parentId.
        if (!selectedIds.contains(datas.get(0).getParentDeptId() + DEPARMENT_ID)) {
            selectedIds.add(datas.get(0).getParentDeptId() + DEPARMENT_ID);
        }
        return true;
    }

    /**
     * Follows the same rules as the toolbar back button. It climbs one breadcrumb in the current
     * tab when there is a level to go up to. Otherwise it lets the activity finish and then posts
     * the selection.
     */
    @Override
    public void onBackPressed() {
        int position = tabLayout.getSelectedTabPosition();
        CharSequence text = tabLayout.getTabAt(position).getText();
        if (("默认选择".equals(text) && deptNameList.size() > 1) ||
                ("个人分组".equals(text) && personalGroupNameList.size() > 1) ||
                ("本部门分组".equals(text) && groupNameList.size() > 1)) {
            if ("默认选择".equals(text)) {
                doBackUpperStory();
            } else if ("个人分组".equals(text)) {
                doBackPersonalGroupUpperStory();
            } else if ("本部门分组".equals(text)) {
                doBackGroupUpperStory();
            }
        } else {
            super.onBackPressed();
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
        }
    }

    /**
     * Replaces the default list with a freshly loaded level. Every row is first reset to unchecked
     * and enabled. Rows found in selectedIds are then checked, and rows found in alreadySentIds or
     * otherSelectedIds are disabled. Because that step runs last, an id in both kinds of list ends
     * up unchecked and disabled.
     */
    @Override
    public void showContactList(List<ContactsDeptUser> contactsDeptUserList) {
        userListAdapter.getDatas().clear();
        for (ContactsDeptUser user : contactsDeptUserList) {
            user.setChecked(false);
            user.setEnable(true);
        }
        for (ContactsDeptUser contactsDeptUser : contactsDeptUserList) {
            String id;
            if (contactsDeptUser.getType().equals("person")) {
                id = contactsDeptUser.getUserId() + "";
            } else {
                // Offices are matched by their department key. For example, an office with deptId
                // 5 shows as checked when "5department_id" is in selectedIds.
                id = contactsDeptUser.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null) {
                if (selectedIds.contains(id)) {
                    contactsDeptUser.setChecked(true);
                    contactsDeptUser.setEnable(true);
                }
            }
            if (alreadySentIds != null) {
                if (alreadySentIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }
            if (otherSelectedIds != null) {
                if (otherSelectedIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }

        }
        userListAdapter.addAll(contactsDeptUserList);
        // Passes true so the current user's row does not stop the header from showing "all".
        cbAll.setChecked(checkIsAll(contactsDeptUserList, true));

        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the whole department-group tree. The tree is flattened into groupList so later
     * navigation and expansion need no requests, and the top-level nodes as received are shown.
     */
    @Override
    public void showGroupContactList(List<GroupDeptUserModel> groupDeptUserModelList) {
        groupList.clear();
        newGroupContactList(groupDeptUserModelList);
        List<ContactsDeptUser> models = group2ContactsDeptUser(groupDeptUserModelList);
        refresh(models);
    }

    /**
     * The personal-group version, which fills personalGroupList and refreshes the personal list.
     */
    @Override
    public void showPersonalGroupContactList(List<GroupDeptUserModel> groupDeptUserModelList) {
        personalGroupList.clear();
        newPersonalGroupContactList(groupDeptUserModelList);
        List<ContactsDeptUser> models = group2ContactsDeptUser(groupDeptUserModelList);
        refreshPersonal(models);
    }

    /**
     * Every node of each tree, flattened. This is the only source used by toNext, toPersonalNext,
     * getChildUser and getPersonalChildUser.
     */
    private List<GroupDeptUserModel> groupList = new ArrayList<>();
    private List<GroupDeptUserModel> personalGroupList = new ArrayList<>();

    /**
     * Flattens the tree depth first, adding children before their parent. For example, A with
     * children B and C gives [B, C, A]. Nodes keep their parentId, which is how levels are found
     * again later.
     */
    private void newGroupContactList(List<GroupDeptUserModel> groupDeptUserModelList) {
        for (GroupDeptUserModel model : groupDeptUserModelList) {
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                newGroupContactList(model.getChildren());
            }
            groupList.add(model);
        }
    }

    private void newPersonalGroupContactList(List<GroupDeptUserModel> groupDeptUserModelList) {
        for (GroupDeptUserModel model : groupDeptUserModelList) {
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                newPersonalGroupContactList(model.getChildren());
            }
            personalGroupList.add(model);
        }
    }

    /**
     * Rebuilds the department-group list with the same reset-then-mark order as showContactList.
     * The header passes false, so every enabled row counts, including the current user's.
     */
    private void refresh(List<ContactsDeptUser> contactsDeptUserList) {
        groupUserListAdapter.getDatas().clear();
        for (ContactsDeptUser user : contactsDeptUserList) {
            user.setChecked(false);
            user.setEnable(true);
        }
        for (ContactsDeptUser contactsDeptUser : contactsDeptUserList) {
            String id;
            if (contactsDeptUser.getType().equals("person")) {
                id = contactsDeptUser.getUserId() + "";
            } else {
                id = contactsDeptUser.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null) {
                if (selectedIds.contains(id)) {
                    contactsDeptUser.setChecked(true);
                    contactsDeptUser.setEnable(true);
                }
            }
            if (alreadySentIds != null) {
                if (alreadySentIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }
            if (otherSelectedIds != null) {
                if (otherSelectedIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }

        }
        groupUserListAdapter.addAll(contactsDeptUserList);
        groupCbAll.setChecked(checkIsAll(contactsDeptUserList, false));

        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the personal-group list in the same way as refresh.
     */
    private void refreshPersonal(List<ContactsDeptUser> contactsDeptUserList) {
        personalGroupUserListAdapter.getDatas().clear();
        for (ContactsDeptUser user : contactsDeptUserList) {
            user.setChecked(false);
            user.setEnable(true);
        }
        for (ContactsDeptUser contactsDeptUser : contactsDeptUserList) {
            String id;
            if (contactsDeptUser.getType().equals("person")) {
                id = contactsDeptUser.getUserId() + "";
            } else {
                id = contactsDeptUser.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null) {
                if (selectedIds.contains(id)) {
                    contactsDeptUser.setChecked(true);
                    contactsDeptUser.setEnable(true);
                }
            }
            if (alreadySentIds != null) {
                if (alreadySentIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }
            if (otherSelectedIds != null) {
                if (otherSelectedIds.contains(id)) {
                    contactsDeptUser.setChecked(false);
                    contactsDeptUser.setEnable(false);
                }
            }

        }
        personalGroupUserListAdapter.addAll(contactsDeptUserList);
        personalGroupCbAll.setChecked(checkIsAll(contactsDeptUserList, false));
        personalGroupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Expands each office through groupList and selects or clears every person under it. It then
     * adds or removes each office's own department key by reading the group row at that position.
     * Positions past the end of the list are skipped.
     */
    private void getChildUser(List<ContactsDeptUser> deptUsers, List<Integer> postions, boolean isAdd) {
        //深度遍历
        for (ContactsDeptUser contactsDeptUser : deptUsers) {
            getAllChild(contactsDeptUser, groupList, isAdd);
        }
        for (int position : postions) {
            if (groupUserListAdapter.getDatas().size() > position) {
                ContactsDeptUser contactsDeptUser = groupUserListAdapter.getDatas().get(position);
                if (isAdd) {
                    selectedIds.add(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                }

            }

        }
        // Only the default list is refreshed here. Callers refresh the group adapter themselves.
        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * The personal-tree version of getChildUser, reading positions from the personal list.
     */
    private void getPersonalChildUser(List<ContactsDeptUser> deptUsers, List<Integer> postions, boolean isAdd) {
        //深度遍历
        for (ContactsDeptUser contactsDeptUser : deptUsers) {
            getAllChild(contactsDeptUser, personalGroupList, isAdd);
        }
        for (int position : postions) {
            if (personalGroupUserListAdapter.getDatas().size() > position) {
                ContactsDeptUser contactsDeptUser = personalGroupUserListAdapter.getDatas().get(position);
                if (isAdd) {
                    selectedIds.add(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                }

            }

        }
        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the flattened list for nodes whose parentId equals the office's deptId. Person nodes
     * (userOfficeType 3) are added or removed unless they appear in otherSelectedIds or
     * alreadySentIds, and offices with children are searched again the same way. For example, with
     * G(4), P(9, person, parent 4), H(5, office, parent 4, has children) and Q(11, person, parent
     * 5), expanding G selects "9" and then "11".
     */
    private void getAllChild(ContactsDeptUser contactsDeptUser, List<GroupDeptUserModel> groupDeptUserModelList, boolean isAdd) {
        for (GroupDeptUserModel model : groupDeptUserModelList) {
            if (model.getParentId() == contactsDeptUser.getDeptId()) {

                ContactsDeptUser user = new ContactsDeptUser();
                user.setName(model.getName());
                user.setUserGuid(model.getUserGuid());
                if (model.getUserOfficeType() == 3) {
                    user.setType("person");
                    user.setUserId(model.getId());
                } else {
                    user.setType("office");
                    user.setDeptId(model.getId());
                }
                if (model.getChildren() != null && model.getChildren().size() > 0) {
                    user.setHasChildren(true);
                } else {
                    user.setHasChildren(false);
                }
                user.setParentDeptId(model.getParentId());
                if (model.getUserOfficeType() == 3) {
                    if (isAdd) {
                        // Both lists must be non-null here, because contains is called on them
                        // without a check. A person is added only if its id is not already in
                        // selectedIds, which prevents duplicates.
                        if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                            if (!selectedIds.contains(user.getUserId() + "")) {
                                selectedIds.add(user.getUserId() + "");
                                selectedUsers.add(user);
                            }
                        }
                    } else {
                        if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                            selectedIds.remove(user.getUserId() + "");
                            selectedUsers.remove(user);
                        }
                    }
                } else {
                    if (model.getChildren() != null && model.getChildren().size() > 0) {
                        getAllChild(user, groupDeptUserModelList, isAdd);
                    }
                }
            }

        }

    }

    /**
     * Shows the children of deptId from the flattened personal tree. Passing 0 gives the top-level
     * nodes.
     */
    private void toPersonalNext(int deptId) {
        List<GroupDeptUserModel> models = new ArrayList<>();
        for (GroupDeptUserModel model : personalGroupList) {
            if (model.getParentId() == deptId) {
                models.add(model);
            }
        }
        List<ContactsDeptUser> modelList = group2ContactsDeptUser(models);
        refreshPersonal(modelList);
    }

    /**
     * Shows the children of deptId from the flattened department-group tree. Passing 0 gives the
     * top-level nodes.
     */
    private void toNext(int deptId) {
        List<GroupDeptUserModel> models = new ArrayList<>();
        for (GroupDeptUserModel model : groupList) {
            if (model.getParentId() == deptId) {
                models.add(model);
            }
        }
        List<ContactsDeptUser> modelList = group2ContactsDeptUser(models);
        refresh(modelList);
    }

    /**
     * Converts tree nodes into list rows. userOfficeType 3 becomes a person whose userId is the
     * node id; any other value becomes an office whose deptId is the node id. hasChildren and
     * parentDeptId are copied so that a later checkIsAll can find the parent key.
     */
    private List<ContactsDeptUser> group2ContactsDeptUser(List<GroupDeptUserModel> groupDeptUserModelList) {
        List<ContactsDeptUser> modelList = new ArrayList<>();
        for (GroupDeptUserModel model : groupDeptUserModelList) {
            ContactsDeptUser user = new ContactsDeptUser();
            user.setName(model.getName());
            user.setUserGuid(model.getUserGuid());
            if (model.getUserOfficeType() == 3) {
                user.setType("person");
                user.setUserId(model.getId());
            } else {
                user.setType("office");
                user.setDeptId(model.getId());
            }
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                user.setHasChildren(true);
            } else {
                user.setHasChildren(false);
            }
            user.setParentDeptId(model.getParentId());
            modelList.add(user);
        }
        return modelList;

    }

    /**
     * Success callback for the presenter's child lookup started from the default list. Each
     * returned user is added or removed by user id, except ids in otherSelectedIds or
     * alreadySentIds. The current user is never added. Then the department key of the default-list
     * row at each position is recorded or dropped.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> deptUsers, List<Integer> postions, boolean isAdd) {
        // 回调成功后，更新选中的人员和部门
        for (ContactsDeptUser user : deptUsers) {
            if (isAdd) {
                if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                    if (!selectedIds.contains(user.getUserId() + "") && ConfigUtils.getUserId() != user.getUserId()) {
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                }
            } else {
                if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                    selectedIds.remove(user.getUserId() + "");
                    selectedUsers.remove(user);
                }
            }
        }
        // Positions refer to the default list as it was when the request started. Positions beyond
        // its current size are ignored.
        for (int position : postions) {
            if (userListAdapter.getDatas().size() > position) {
                ContactsDeptUser user = userListAdapter.getDatas().get(position);
                if (isAdd) {
                    selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                }
            }
        }
        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        // The group lists are refreshed because the same user ids may be shown there.
        groupUserListAdapter.notifyDataSetChanged();
        personalGroupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Failure callback. It undoes the optimistic checkmark on each requested office row and puts
     * the department key back the way it was. For example, a failed attempt to check the office at
     * position 2 leaves it unchecked and removes its key.
     */
    @Override
    public void getChildError(List<Integer> postions, boolean isAdd) {
        // 失败之后，将之前的状态重置
        for (int position : postions) {
            if (userListAdapter.getDatas().size() > position) {
                ContactsDeptUser user = userListAdapter.getDatas().get(position);
                user.setChecked(!isAdd);
                if (isAdd) {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                } else if (!selectedIds.contains(user.getDeptId() + DEPARMENT_ID)) {
                    selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                }
            }
        }
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one breadcrumb. The first crumb has no leading arrow. The last crumb, the level on
     * screen, uses the theme's text colour, and earlier crumbs are blue to show they can be
     * tapped.
     */
    class DeptNameAdapter extends CommAdapter<DeptNameInfo> {
        public DeptNameAdapter(Context context, int layoutId, List<DeptNameInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, DeptNameInfo deptNameInfo, int position) {
            super.convert(holder, deptNameInfo, position);

            TextView tvDeptName = holder.getView(R.id.tvDeptName);
            ImageView ivArrow = holder.getView(R.id.ivArrow);


            if (position == 0) {
                ivArrow.setVisibility(View.GONE);
            } else {
                ivArrow.setVisibility(View.VISIBLE);
            }

            holder.setText(R.id.tvDeptName, deptNameInfo.getDeptName());
            if (position == getDatas().size() - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_oa_333333_white)));
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }
    }

}

/*
 * Lets the user pick people from two trees and hands the picks back through an EventBus MainEvent
 * when the screen closes or the confirm button is pressed. The first tab walks an organization
 * tree one level at a time, asking HolidayPresenter for each level's members. The second tab walks
 * a group tree that is fetched once, flattened into groupList and filtered locally by parent id.
 * Both tabs share selectedIds, selectedUsers and the two exclusion lists, so a pick on one tab
 * shows on the other. initData must read the extras and start the presenter requests, whose
 * results come back through the IContactListView callbacks.
 */
package com.normelia.module.holiday.activity;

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
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.entity.GroupDeptUserModel;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.IContactListView;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.bean.DeptNameInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each tab keeps its own breadcrumb list and row adapter. Both adapters read and write the same
 * selection lists.
 */
public class DeptSelectedActivity extends WGAActivity<HolidayPresenter> implements IContactListView {


    /**
     * rcvDeptList and rcvUserList belong to the organization tab; the group tab has its own pair
     * below.
     */
    private RecyclerView rcvDeptList, rcvUserList;
    private TextView tvSelectedCount, tvDepartmentName;
    /**
     * Both breadcrumb adapters are DeptNameAdapter instances: deptNameAdapter is backed by
     * deptNameList, groupDeptNameAdapter by groupNameList.
     */
    private DeptNameAdapter deptNameAdapter, groupDeptNameAdapter;
    /**
     * Holds two kinds of key: a person's user id as a string, and a department marker built as
     * deptId + DEPARMENT_ID (dept 7 gives "7department_id"). The markers record which office rows
     * are checked.
     */
    private ArrayList<String> selectedIds;
    /**
     * Ids that are shown unchecked and disabled, so they can't be picked. They are matched against
     * both user ids and department markers.
     */
    private ArrayList<String> alreadySentIds;
    /**
     * A second exclusion list, treated the same way as alreadySentIds in every check.
     */
    private ArrayList<String> otherSelectedIds;
    /**
     * The picked people as objects. These are what get posted in the MainEvent, and their count
     * drives tvSelectedCount.
     */
    private ArrayList<ContactsDeptUser> selectedUsers;
    /**
     * Breadcrumb path of the organization tab. The last entry is the level on screen; it holds at
     * most one entry until the user drills down.
     */
    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    /**
     * Breadcrumb path of the group tab. When it holds at most one entry, the top level of the
     * group tree is shown.
     */
    private List<DeptNameInfo> groupNameList = new ArrayList<>();
    private ContactListAdapter userListAdapter;
    private Button btnConfirm;
    private TabLayout tabLayout;
    private RecyclerView rcyGroupDeptList, rcyGroupUserList;
    private CheckBox cbAll, groupCbAll;
    private ContactListAdapter groupUserListAdapter;
    private LinearLayout llGroup;
    /**
     * Every node of the group tree, flattened by newGroupContactList. toNext and getAllChild
     * search it by parent id instead of walking children.
     */
    private List<GroupDeptUserModel> groupList = new ArrayList<>();


    public static final String KEY_SELECTED_IDS = "key_selected_ids";

    public static final String KEY_SELECTED_USERS = "key_selected_users";

    /**
     * The key's value is upper case, unlike the other keys. Callers must use this constant rather
     * than typing the string.
     */
    public static final String KEY_ALREADY_SENT_IDS = "KEY_ALREADY_SENT_IDS";

    public static final String KEY_OTHER_SELECTED_IDS = "key_other_selected_ids";
    public static final String KEY_ID = "key_id";
    /**
     * Appended to a department id to make the department markers kept in selectedIds. This keeps
     * them apart from plain person ids.
     */
    public static final String DEPARMENT_ID = "department_id";

    /**
     * The lists are cast to ArrayList because Intent extras need one. A caller passing another
     * List type gets a ClassCastException, while null passes the cast. id selects the starting
     * department; 0 starts without a breadcrumb root.
     */
    public static void startActivity(Context context, int id, List<String> selectedIds, List<ContactsDeptUser> selectedUsers, List<String> alreadySentIds, List<String> otherSelectedIds) {
        Intent intent = new Intent(context, DeptSelectedActivity.class);
        intent.putExtra(KEY_ID, id);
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

        // This toolbar's navigation listener, set further down, decides whether the arrow pops a
        // level or leaves the screen.
        Toolbar toolbar = findViewById(R.id.toolbar);


        TextView tvRightText = findViewById(R.id.tvRightText);

        rcvDeptList = findViewById(R.id.rcvDeptList);
        rcvUserList = findViewById(R.id.rcvUserList);

        rcyGroupDeptList = findViewById(R.id.rcvGroupDeptList);
        rcyGroupUserList = findViewById(R.id.groupUserList);

        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        tvDepartmentName = findViewById(R.id.tvDepartmentName);

        btnConfirm = findViewById(R.id.btnConfirm);

        tabLayout = findViewById(R.id.tabLayout);

        cbAll = findViewById(R.id.cb_all);

        groupCbAll = findViewById(R.id.cbGroupAll);

        llGroup = findViewById(R.id.llGroup);

        // Tab position 0 is the organization view and position 1 is the group view. The positions
        // are compared by number below.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("默认选择"));
        tabLayout.addTab(tabLayout.newTab().setText("用户分组"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Back on the organization tab, the rows are shown again through showContactList,
                // which re-applies the selection and exclusion marks. Those marks may have changed
                // while the group tab was open.
                if (tab.getPosition() == 0) {
                    llGroup.setVisibility(View.GONE);
                    if (!deptNameList.isEmpty()) {
                        setTitle(deptNameList.get(deptNameList.size() - 1).getDeptName());
                    }
                    // A copy is passed because showContactList clears the adapter's own list
                    // before it reads its argument.
                    List<ContactsDeptUser> users = new ArrayList<>();
                    users.addAll(userListAdapter.getDatas());
                    showContactList(users);
                } else {
                    // llGroup holds the group tab's breadcrumb and rows. It is only visible while
                    // that tab is selected.
                    llGroup.setVisibility(View.VISIBLE);
                    if (!groupNameList.isEmpty()) {
                        setTitle(groupNameList.get(groupNameList.size() - 1).getDeptName());
                    }
                    // One breadcrumb or none means the root, whose content is the top level of the
                    // group tree.
                    if (groupNameList.size() <= 1) {
                        toNext(0);
                    } else {
                        // Redraws the deepest level reached on the group tab, using the last
                        // breadcrumb's dept id as the parent to filter groupList by.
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

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the current picks before closing, as onBackPressed and the confirm button
                // do.
                EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });

        // Pops one breadcrumb level on the current tab while it is deeper than its root; otherwise
        // the screen closes. On closing, this path itself posts no MainEvent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    if (deptNameList.size() > 1) {
                        doBackUpperStory();
                    } else {
                        finish();
                    }
                } else {
                    if (groupNameList.size() > 1) {
                        doBackGroupUpperStory();
                    } else {
                        finish();
                    }
                }

            }
        });

        // Closes without posting the selection.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // By the time this runs, the click has already toggled the checkbox, so isChecked is the
        // state the user asked for. The box is then recomputed, because an empty list, or a row
        // that stays unchecked, makes it drop back to unchecked.
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAll(cbAll.isChecked());
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
            }
        });
        groupCbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupSelectedAll(groupCbAll.isChecked());
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));
            }
        });

    }

    /**
     * Applies the group tab's select-all to enabled rows only. People are added or removed
     * directly. Office rows are collected with their positions, and getChildUser then resolves
     * their members from the local tree. The select-all on the organization tab uses the presenter
     * instead.
     */
    private void groupSelectedAll(boolean b) {
        List<ContactsDeptUser> users = new ArrayList<>();
        List<Integer> indexs = new ArrayList<>();

        for (int i = 0; i < groupUserListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = groupUserListAdapter.getDatas().get(i);
            if (user.isEnable()) {
                user.setChecked(b);
                if (user.getType().equals("person")) {
                    if (b) {
                        // Adding is guarded against duplicates, so a second select-all leaves one
                        // copy of each id.
                        if (!selectedIds.contains(user.getUserId() + "")) {
                            selectedIds.add(user.getUserId() + "");
                            selectedUsers.add(user);
                        }
                    } else {
                        selectedIds.remove(user.getUserId() + "");
                        selectedUsers.remove(user);
                    }
                } else {
                    users.add(user);
                    indexs.add(i);
                }

            }
        }

        // getChildUser runs even when no office was collected; it also refreshes tvSelectedCount
        // for the people just changed.
        getChildUser(users, indexs, b);

        userListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();

    }

    /**
     * Organization-tab select-all. Office rows cannot be resolved here, so they and their row
     * positions go to the presenter. The members come back later through getChildUsers, or
     * getChildError if the fetch fails.
     */
    private void selectedAll(boolean b) {
        List<ContactsDeptUser> users = new ArrayList<>();
        List<Integer> indexs = new ArrayList<>();

        for (int i = 0; i < userListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = userListAdapter.getDatas().get(i);
            if (user.isEnable()) {
                user.setChecked(b);
                if (user.getType().equals("person")) {
                    if (b) {
                        if (!selectedIds.contains(user.getUserId() + "")) {
                            selectedIds.add(user.getUserId() + "");
                            selectedUsers.add(user);
                        }
                    } else {
                        selectedIds.remove(user.getUserId() + "");
                        selectedUsers.remove(user);
                    }
                } else {
                    users.add(user);
                    indexs.add(i);
                }

            }
        }
        // The presenter is called only when at least one enabled office row was found.
        if (!users.isEmpty()) {
            mPresenter.getChildUsers(users, indexs, b);
        }

        userListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();

    }

    //返回上一层
    private void doBackUpperStory() {
        // Requires at least two breadcrumbs; both callers check this. The parent level's members
        // are requested and the last breadcrumb is popped at once. The rows change when
        // showContactList is called back.
        DeptNameInfo last = deptNameList.get(deptNameList.size() - 2);
        mPresenter.getDeptUser(last.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();

    }


    /**
     * Steps the group tab back one level. Going from two breadcrumbs to one returns to the root,
     * which is shown as the top level of the tree (parent id 0) rather than by the root
     * breadcrumb's dept id.
     */
    private void doBackGroupUpperStory() {
        DeptNameInfo last = groupNameList.get(groupNameList.size() - 2);

        if (groupNameList.size() == 2) {
            toNext(0);
        } else {
            toNext(last.getDeptId());

        }

        // The last entry is popped only after toNext has read the parent entry, and the title then
        // follows the new last breadcrumb.
        groupNameList.remove(groupNameList.size() - 1);
        groupDeptNameAdapter.notifyDataSetChanged();
        setTitle(groupNameList.get(groupNameList.size() - 1).getDeptName());
    }


    @Override
    public void initData() {
        mPresenter = new HolidayPresenter(this);
        // A missing extra gives 0, which is still sent to the presenter below.
        int deptId = getIntent().getIntExtra(KEY_ID, 0);

        // A breadcrumb root is added only when the requested department is the signed-in user's
        // own. The same DeptNameInfo object starts both tabs' paths.
        if (deptId != 0 && deptId == ConfigUtils.getUser().getDeptId()) {
            setTitle(ConfigUtils.getUser().getDeptName());
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);

            DeptNameInfo info = new DeptNameInfo();
            info.setDeptName(ConfigUtils.getUser().getDeptName());
            info.setDeptId(ConfigUtils.getUser().getDeptId());
            deptNameList.add(info);
            groupNameList.add(info);
        }

        // selectedUsers may be null when the caller passed none and is checked before use here;
        // the id lists fall back to empty lists.
        selectedIds = getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedUsers = getIntent().getParcelableArrayListExtra(KEY_SELECTED_USERS);
        alreadySentIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SENT_IDS);
        if (alreadySentIds == null) {
            alreadySentIds = new ArrayList<>();
        }
        otherSelectedIds = getIntent().getStringArrayListExtra(KEY_OTHER_SELECTED_IDS);
        if (otherSelectedIds == null) {
            otherSelectedIds = new ArrayList<>();
        }

        // Starts both loads. Their results come back through showContactList and
        // showGroupContactList, which fill the adapters set up just below.
        mPresenter.getDeptUser(deptId, ConfigUtils.getUserId());
        mPresenter.getGroupUserTree(deptId);
        initDeptNameAdapter();
        initUserListAdapter();


        // Without this check a null selectedUsers would throw here.
        if (selectedUsers != null) {
            tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        }

        // Confirming posts the same event that the back paths post, then closes.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });
    }


    private void initDeptNameAdapter() {
        // Organization breadcrumb bar, a horizontal strip of DeptNameAdapter rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(layoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.im_dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);
        deptNameAdapter.setOnItemClickListener(new com.normelia.module.common.adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                //点击自身名称的条目，不做事
                if (position == deptNameAdapter.getDatas().size() - 1) {
                    return;
                }
                DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(position);
                mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
                //删除之后的名称
                if (position + 1 == deptNameAdapter.getDatas().size() - 1) {
                    deptNameList.remove(position + 1);
                } else {

                    // Removal runs from the end toward position so each index is still valid when
                    // it is removed.
                    for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                        deptNameList.remove(i);
                    }
                }

                setTitle(deptNameInfo.getDeptName());
                deptNameAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });


        // Group breadcrumb bar. It works like the one above, but levels are redrawn locally from
        // groupList instead of being requested.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyGroupDeptList.setLayoutManager(mLayoutManager);
        groupDeptNameAdapter = new DeptNameAdapter(this, R.layout.im_dept_name_item, groupNameList);
        rcyGroupDeptList.setAdapter(groupDeptNameAdapter);
        groupDeptNameAdapter.setOnItemClickListener(new com.normelia.module.common.adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                //点击自身名称的条目，不做事
                if (position == groupDeptNameAdapter.getDatas().size() - 1) {
                    return;
                }
                DeptNameInfo deptNameInfo = groupDeptNameAdapter.getDatas().get(position);
                // Position 0 is the root and shows the top level of the tree (parent id 0), not
                // the children of the root breadcrumb's dept id.
                if (position == 0) {
                    toNext(0);
                } else {
                    toNext(deptNameInfo.getDeptId());
                }

                //删除之后的名称
                if (position + 1 == groupDeptNameAdapter.getDatas().size() - 1) {
                    groupNameList.remove(position + 1);
                } else {

                    for (int i = groupDeptNameAdapter.getDatas().size() - 1; i > position; i--) {
                        groupNameList.remove(i);
                    }
                }

                setTitle(deptNameInfo.getDeptName());
                groupDeptNameAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

    }

    //组织机构与用户分组的人员列表
    private void initUserListAdapter() {

        ConfigUtils.configRecycleView(rcvUserList);

        // Organization-tab rows. Office rows can be checked as a whole or opened to the next
        // level; person rows only toggle.
        userListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = (ImageView) holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = (ImageView) holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = (TextView) holder.getView(R.id.tvNextLevel);
                holder.setText(R.id.tvName, contactsDeptUser.getName());
                // An office row that is checked shows its next-level link dimmed. The link's click
                // handler below also refuses to drill into a checked office.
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

                // Exclusion is applied while the row is drawn, by comparing the row's user id with
                // each excluded id. A matching row is forced unchecked and disabled.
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

                // A disabled row always shows the unenable icon whether or not it is checked.
                // Enabled rows show checked or unchecked.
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

                // Opening an office pushes a breadcrumb and requests that department's members. It
                // is skipped while the office is checked, so a level already picked as a whole
                // isn't opened.
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!contactsDeptUser.isChecked()) {

                            setTitle(contactsDeptUser.getName());
                            DeptNameInfo info = new DeptNameInfo();
                            info.setDeptName(contactsDeptUser.getName());
                            info.setDeptId(contactsDeptUser.getDeptId());
                            deptNameList.add(info);
                            mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                            deptNameAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Disabled rows ignore clicks in both branches. The enabled checks repeat inside
                // each branch so that one early return covers each case.
                ContactsDeptUser user = userListAdapter.getDatas().get(position);
                if (user.getType().equals("office")) {
                    if (user.isChecked()) {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(false);
                        user.setEnable(true);
                        List<ContactsDeptUser> users = new ArrayList<>();
                        users.add(user);
                        List<Integer> index = new ArrayList<>();
                        index.add(position);
                        // Unchecking an office asks the presenter for its members so that each can
                        // be removed. The row position lets getChildUsers clear this office's
                        // department marker.
                        mPresenter.getChildUsers(users, index, false);

                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        List<ContactsDeptUser> users = new ArrayList<>();
                        users.add(user);
                        List<Integer> index = new ArrayList<>();
                        index.add(position);

                        // Checking an office fetches its members the same way. They are added in
                        // getChildUsers unless excluded or already picked.
                        mPresenter.getChildUsers(users, index, true);
                    }
                    userListAdapter.notifyDataSetChanged();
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
                        // Unlike select-all, a single toggle adds without a duplicate check. This
                        // relies on an enabled, unchecked row's id not already being in
                        // selectedIds.
                        selectedIds.add(user.getUserId() + "");
                        selectedUsers.add(user);
                    }
                    tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                    // Both lists are redrawn because the same person may appear on both tabs.
                    groupUserListAdapter.notifyDataSetChanged();
                }

                // Both select-all boxes are recomputed after every row click. checkIsAll also
                // updates the parent department's marker in selectedIds.
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));

            }
        };
        rcvUserList.setAdapter(userListAdapter);

        ConfigUtils.configRecycleView(rcyGroupUserList);

        // Group-tab rows. They are drawn like the organization rows, but office selection and
        // drill-down use the local tree through getChildUser and toNext instead of the presenter.
        groupUserListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = (ImageView) holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = (ImageView) holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = (TextView) holder.getView(R.id.tvNextLevel);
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

                // Drilling down in the group tree pushes a breadcrumb and filters groupList by
                // this office's dept id. No request is made.
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!contactsDeptUser.isChecked()) {
                            setTitle(contactsDeptUser.getName());
                            DeptNameInfo info = new DeptNameInfo();
                            info.setDeptName(contactsDeptUser.getName());
                            info.setDeptId(contactsDeptUser.getDeptId());
                            groupNameList.add(info);
                            toNext(contactsDeptUser.getDeptId());
                            groupDeptNameAdapter.notifyDataSetChanged();
                        }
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
                        List<ContactsDeptUser> users = new ArrayList<>();
                        users.add(user);
                        List<Integer> index = new ArrayList<>();
                        index.add(position);
                        // Unchecking an office here removes its members found in groupList, at any
                        // depth, through getAllChild.
                        getChildUser(users, index, false);

                    } else {
                        if (!user.isEnable()) {
                            return;
                        }
                        user.setChecked(true);
                        user.setEnable(true);
                        List<ContactsDeptUser> users = new ArrayList<>();
                        users.add(user);
                        List<Integer> index = new ArrayList<>();
                        index.add(position);

                        getChildUser(users, index, true);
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
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));

            }
        };
        rcyGroupUserList.setAdapter(groupUserListAdapter);
    }


    /**
     * Returns true only when the list is non-empty and every enabled row is checked; disabled rows
     * are ignored. It also keeps the parent department's marker in step. Example: rows with parent
     * 12, all enabled rows checked, adds "12department_id". One enabled unchecked row removes it
     * and returns false.
     */
    private boolean checkIsAll(List<ContactsDeptUser> users) {
        if (users.size() == 0) {
            return false;
        }
        for (ContactsDeptUser user : users) {
            if (!user.isChecked() && user.isEnable()) {
                if (selectedIds.contains(user.getParentDeptId() + DEPARMENT_ID)) {
                    selectedIds.remove(user.getParentDeptId() + DEPARMENT_ID);
                }
                return false;
            }
        }
        // The first row's parent id stands for the whole list. Each list shown here comes from one
        // parent level.
        if (!selectedIds.contains(users.get(0).getParentDeptId() + DEPARMENT_ID)) {
            selectedIds.add(users.get(0).getParentDeptId() + DEPARMENT_ID);
        }
        return true;
    }

    /**
     * Breadcrumb cell: an arrow before every entry but the first, and the last entry in the
     * theme's plain text colour. Earlier entries are blue, and tapping them jumps back.
     */
    class DeptNameAdapter extends CommAdapter<DeptNameInfo> {

        public DeptNameAdapter(Context context, int layoutId, List<DeptNameInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, DeptNameInfo info, int position) {
            super.convert(holder, info, position);

            TextView tvDeptName = (TextView) holder.getView(R.id.tvDeptName);
            ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
            if (position != 0) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            holder.setText(R.id.tvDeptName, info.getDeptName());
            if (position == getDatas().size() - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_oa_333333_white)));

            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Back pops one level on the current tab while that tab's breadcrumb is deeper than its
        // root. Only at the root does it close the screen and post the picks.
        if ((tabLayout.getSelectedTabPosition() == 0 && deptNameList.size() > 1) || (tabLayout.getSelectedTabPosition() == 1 && groupNameList.size() > 1)) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                doBackUpperStory();
            } else {
                doBackGroupUpperStory();
            }

        } else {
            super.onBackPressed();
            // The event is posted after super.onBackPressed has started finishing the activity.
            EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_SELECT_DEPT_MEMBER, selectedUsers));
        }

    }


    @Override
    public void showContactList(List<ContactsDeptUser> dataList) {
        // Rebuilds the organization rows. Every row is first reset to unchecked and enabled. Rows
        // found in selectedIds are then checked, and rows found in either exclusion list are
        // disabled; the exclusion runs later, so it wins over a selection.
        userListAdapter.getDatas().clear();
        for (ContactsDeptUser contactsDeptUser : dataList) {
            contactsDeptUser.setChecked(false);
            contactsDeptUser.setEnable(true);
        }

        for (ContactsDeptUser contactsDeptUser : dataList) {
            String id;
            // A person is matched by user id and an office by its department marker, the same keys
            // written by the selection code.
            if (contactsDeptUser.getType().equals("person")) {
                id = contactsDeptUser.getUserId() + "";
            } else {
                id = contactsDeptUser.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null && selectedIds.contains(id)) {
                contactsDeptUser.setChecked(true);
                contactsDeptUser.setEnable(true);
            }

            if (alreadySentIds != null && alreadySentIds.contains(id)) {
                contactsDeptUser.setChecked(false);
                contactsDeptUser.setEnable(false);
            }

            if (otherSelectedIds != null && otherSelectedIds.contains(id)) {
                contactsDeptUser.setChecked(false);
                contactsDeptUser.setEnable(false);
            }
        }

        userListAdapter.addAll(dataList);
        // The select-all box and the parent marker are recomputed from the fresh rows before
        // redrawing.
        cbAll.setChecked(checkIsAll(dataList));
        userListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupContactList(List<GroupDeptUserModel> dataList) {
        // The flattened tree is rebuilt on every load, so toNext never sees nodes from an earlier
        // result.
        groupList.clear();

        newGroupContactList(dataList);

        // The list passed in as dataList is shown as the group tab's first level.
        refresh(group2ContactsDeptUser(dataList));
    }

    //把整个分组树展开存入 groupList
    private void newGroupContactList(List<GroupDeptUserModel> list) {
        // Depth-first: a node's descendants are added before the node itself. Example: A with
        // child B, and B with child C, gives C, B, A. toNext filters by parent id, so the order
        // only affects row order.
        for (GroupDeptUserModel model : list) {
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                newGroupContactList(model.getChildren());
            }
            groupList.add(model);
        }
    }

    /**
     * The group-tab version of showContactList, with the same reset, select, then exclude order,
     * applied to groupUserListAdapter and groupCbAll.
     */
    private void refresh(List<ContactsDeptUser> dataList) {
        groupUserListAdapter.getDatas().clear();
        for (ContactsDeptUser contactsDeptUser : dataList) {
            contactsDeptUser.setChecked(false);
            contactsDeptUser.setEnable(true);
        }

        for (ContactsDeptUser contactsDeptUser : dataList) {
            String id;
            if (contactsDeptUser.getType().equals("person")) {
                id = contactsDeptUser.getUserId() + "";
            } else {
                id = contactsDeptUser.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null && selectedIds.contains(id)) {
                contactsDeptUser.setChecked(true);
                contactsDeptUser.setEnable(true);
            }

            if (alreadySentIds != null && alreadySentIds.contains(id)) {
                contactsDeptUser.setChecked(false);
                contactsDeptUser.setEnable(false);
            }

            if (otherSelectedIds != null && otherSelectedIds.contains(id)) {
                contactsDeptUser.setChecked(false);
                contactsDeptUser.setEnable(false);
            }
        }

        groupUserListAdapter.addAll(dataList);
        groupCbAll.setChecked(checkIsAll(dataList));
        groupUserListAdapter.notifyDataSetChanged();
    }


    /**
     * Resolves members of office rows from the local tree, then sets or clears each office's
     * department marker. The markers are read from groupUserListAdapter rows at the given
     * positions; a position past the list's end is skipped.
     */
    private void getChildUser(List<ContactsDeptUser> userList, List<Integer> index, boolean b) {
        for (ContactsDeptUser user : userList) {
            getAllChild(user, b);
        }

        for (int i : index) {
            if (groupUserListAdapter.getDatas().size() > i) {
                ContactsDeptUser user = groupUserListAdapter.getDatas().get(i);
                if (b) {
                    selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                }

            }
        }

        // The count is refreshed because getAllChild may have changed selectedUsers.
        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Finds every node in groupList whose parent is this office and builds a fresh row for it.
     * Type 3 nodes are people and are added or removed; other nodes with children are searched
     * recursively. Excluded people are never added or removed, and a person already in selectedIds
     * isn't added twice.
     */
    private void getAllChild(ContactsDeptUser users, boolean b) {
        for (GroupDeptUserModel model : groupList) {
            if (model.getParentId() == users.getDeptId()) {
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

                // hasChildren is set before the node is classified. The recursion below uses the
                // model's own children check.
                if (model.getChildren() != null && model.getChildren().size() > 0) {
                    user.setHasChildren(true);
                } else {
                    user.setHasChildren(false);
                }
                user.setParentDeptId(model.getParentId());
                if (model.getUserOfficeType() == 3) {
                    if (b) {
                        if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "") && !selectedIds.contains(user.getUserId() + "")) {
                            selectedIds.add(user.getUserId() + "");
                            selectedUsers.add(user);
                        }
                    } else {
                        if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                            selectedIds.remove(user.getUserId() + "");
                            selectedUsers.remove(user);
                        }
                    }
                } else {
                    if (model.getChildren() != null && model.getChildren().size() > 0) {
                        getAllChild(user, b);
                    }
                }
            }
        }
    }

    /**
     * Shows the direct children of id from the flattened tree, with 0 giving the top level. An id
     * with no children gives an empty list; refresh then leaves groupCbAll unchecked.
     */
    private void toNext(int id) {
        List<GroupDeptUserModel> list = new ArrayList<>();
        for (GroupDeptUserModel contactsDeptUser : groupList) {
            if (contactsDeptUser.getParentId() == id) {
                list.add(contactsDeptUser);
            }
        }
        refresh(group2ContactsDeptUser(list));
    }

    /**
     * Converts group nodes into rows. userOfficeType 3 becomes a person keyed by user id; anything
     * else becomes an office keyed by dept id. parentDeptId keeps the node's parent so checkIsAll
     * can build the parent marker.
     */
    private List<ContactsDeptUser> group2ContactsDeptUser(List<GroupDeptUserModel> list) {
        List<ContactsDeptUser> contactsDeptUserList = new ArrayList<>();
        for (GroupDeptUserModel model : list) {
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

            contactsDeptUserList.add(user);
        }
        return contactsDeptUserList;
    }


    /**
     * Presenter callback carrying the members of the office rows sent from the organization tab. b
     * repeats the check/uncheck request. People on either exclusion list are left alone. index
     * holds the positions of those office rows in userListAdapter, and each one gets its
     * department marker set or cleared.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> userList, List<Integer> index, boolean b) {
        for (ContactsDeptUser user : userList) {
            if (b) {
                if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "") && !selectedIds.contains(user.getUserId() + "")) {
                    selectedIds.add(user.getUserId() + "");
                    selectedUsers.add(user);
                }
            } else {
                if (!otherSelectedIds.contains(user.getUserId() + "") && !alreadySentIds.contains(user.getUserId() + "")) {
                    selectedIds.remove(user.getUserId() + "");
                    selectedUsers.remove(user);
                }
            }
        }
        for (int i : index) {
            // Positions are checked against the current list size, since the rows may have been
            // replaced while the request was running.
            if (userListAdapter.getDatas().size() > i) {
                ContactsDeptUser user = userListAdapter.getDatas().get(i);
                if (b) {
                    if (!selectedIds.contains(user.getDeptId() + DEPARMENT_ID)) {
                        selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                    }
                } else {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                }

            }
        }

        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        groupUserListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildError(List<Integer> index, boolean b) {
        for (int i : index) {
            if (userListAdapter.getDatas().size() > i) {
                ContactsDeptUser user = userListAdapter.getDatas().get(i);
                user.setChecked(!b);
                if (!b) {
                    if (!selectedIds.contains(user.getDeptId() + DEPARMENT_ID)) {
                        selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                    }
                } else {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                }

            }
        }
    }
}

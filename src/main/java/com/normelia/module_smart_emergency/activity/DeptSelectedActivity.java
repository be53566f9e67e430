/*
 * Lets the user pick people from an organisation tree on two tabs, then posts the picks through
 * EventBus as a MainEvent of type OA_SELECT_DEPT_MEMBER carrying selectedUsers. Tab 0 moves
 * through departments one level at a time by asking WorkPresenter for each level, with
 * deptNameList as its breadcrumb. Tab 1 receives the whole group tree, flattens it into groupList
 * and moves through it locally by parentId, with groupNameList as its breadcrumb. Both tabs read
 * and write the same selectedIds and selectedUsers from the intent, so a pick on one tab shows on
 * the other after a redraw. Checking a department selects its people: tab 0 passes it to
 * mPresenter.getChildUsers, while tab 1 walks groupList in getChildUser.
 */
package com.normelia.module_smart_emergency.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.GroupDeptUserModel;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IContactListView;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.bean.DeptNameInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptSelectedActivity extends WGAActivity<WorkPresenter> implements IContactListView {

    /**
     * Suffix added to a department id to form its key in selectedIds, so a department key never
     * equals a plain numeric user id; department 7 becomes "7department_id".
     */
    public static final String DEPARMENT_ID = "department_id";

    /**
     * Opens the picker for department deptId. The four lists are cast to ArrayList to fit the
     * intent extras, so callers must pass ArrayList instances or the cast throws
     * ClassCastException.
     */
    public static void startActivity(Context context, int deptId, List<String> selectedIds, List<ContactsDeptUser> selectedUsers, List<String> alreadySentIds, List<String> otherSelectedIds) {
        Intent intent = new Intent(context, DeptSelectedActivity.class);
        intent.putExtra(KEY_ID, deptId);
        intent.putStringArrayListExtra(KEY_SELECTED_IDS, (ArrayList<String>) selectedIds);
        intent.putStringArrayListExtra(KEY_ALREADY_SENT_IDS, (ArrayList<String>) alreadySentIds);
        intent.putStringArrayListExtra(KEY_OTHER_SELECTED_IDS, (ArrayList<String>) otherSelectedIds);
        intent.putParcelableArrayListExtra(KEY_SELECTED_USERS, (ArrayList<? extends Parcelable>) selectedUsers);
        context.startActivity(intent);
    }

    /**
     * Intent extra keys read back in initData: KEY_ID carries the int department id and the others
     * carry the selection lists.
     */
    public static final String KEY_ID              = "key_id";
    public static final String KEY_SELECTED_IDS    = "key_selected_ids";
    public static final String KEY_SELECTED_USERS  = "key_selected_users";
    public static final String KEY_ALREADY_SENT_IDS  = "KEY_ALREADY_SENT_IDS";
    public static final String KEY_OTHER_SELECTED_IDS  = "key_other_selected_ids";
    private TabLayout          tabLayout;
    private LinearLayout       llGroup;

    private RecyclerView rcvDeptList;
    private DeptNameAdapter deptNameAdapter;
    /**
     * Breadcrumb for tab 0, root first. Its last entry is the level on screen and the source of
     * the title, and a size above 1 makes Back go up a level instead of closing.
     */
    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    
    private DeptNameAdapter groupDeptNameAdapter;
    /**
     * Breadcrumb for tab 1, same shape as deptNameList. Its root entry is listed with parentId 0
     * rather than its own id.
     */
    private List<DeptNameInfo> groupNameList = new ArrayList<>();
    /**
     * Every node of the group tree, flattened by newGroupContactList; toNext and getAllChild find
     * a node's children by scanning this list for a matching parentId.
     */
    private List<GroupDeptUserModel> groupList = new ArrayList<>();

    private RecyclerView         rcvUserList;
    private ContactListAdapter   userListAdapter;
    
    private RecyclerView         rcyGroupDeptList;
    private RecyclerView         rcyGroupUserList;
    private ContactListAdapter   groupUserListAdapter;
    private TextView tvDepartmentName;
    private TextView             tvSelectedCount;
    private CheckBox             cbAll;
    private CheckBox             groupCbAll;
    private Button btnConfirm;
    /**
     * Shared selection keys: user ids as decimal strings, plus department keys ending in
     * DEPARMENT_ID that checkIsAll and the department toggles add and remove.
     */
    private ArrayList<String> selectedIds;
    /**
     * The selected people, kept in step with the user-id keys in selectedIds and posted as the
     * result.
     */
    private ArrayList<ContactsDeptUser> selectedUsers;
    /**
     * Ids from the caller that rows render unchecked and disabled, together with otherSelectedIds.
     * getAllChild and getChildUsers also skip these ids when adding or removing, and they read
     * both lists without a null check.
     */
    private ArrayList<String> alreadySentIds;
    private ArrayList<String> otherSelectedIds;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_dept_selected;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Toolbar toolbar            = findViewById(R.id.toolbar);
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

        // Tab order matters: position 0 is the level-by-level department view and position 1 is
        // the group view, and onTabSelected, the toolbar handler and onBackPressed all branch on
        // these indexes.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("默认选择"));
        tabLayout.addTab(tabLayout.newTab().setText("本部门分组"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching to tab 0 rebuilds its rows from the adapter's own data, so selections
                // made on tab 1 are reapplied from selectedIds.
                if (tab.getPosition() == 0) {
                    llGroup.setVisibility(View.GONE);
                    if (!deptNameList.isEmpty()) {
                        setTitle(deptNameList.get(deptNameList.size()-1).getDeptName());
                    }
                    // showContactList clears getDatas() before reading its argument, so the rows
                    // are copied into a fresh list first.
                    List<ContactsDeptUser> list = new ArrayList<>();
                    list.addAll(userListAdapter.getDatas());
                    showContactList(list);
                } else {
                    // Tab 1 redraws the level named by the last group breadcrumb entry, which also
                    // picks up selections made on tab 0.
                    llGroup.setVisibility(View.VISIBLE);
                    if (!groupNameList.isEmpty()) {
                        setTitle(groupNameList.get(groupNameList.size()-1).getDeptName());
                    }
                    // A breadcrumb of size 1 or less means the group tab is at its root. The root
                    // level is loaded with parentId 0 rather than the department id.
                    if (groupNameList.size() <= 1) {
                        toNext(0);
                    } else {
                        toNext(groupNameList.get(groupNameList.size()-1).getDeptId());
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

        Toolbar toolbar_ = findViewById(R.id.toolbar);
        toolbar_.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the active tab, a breadcrumb deeper than its root goes up one level. At the
                // root, the selection is posted and the screen closes.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    if (deptNameList.size() > 1) {
                        doBackUpperStory();
                        return;
                    }
                    EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                    finish();
                    return;
                }
                if (groupNameList.size() > 1) {
                    doBackGroupUpperStory();
                    return;
                }
                EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });

        // The right-hand text closes the screen without posting a MainEvent.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the toggle is applied, the box is set from checkIsAll rather than left as
                // clicked. An empty level therefore leaves it unchecked, and the level's parent
                // key in selectedIds is updated too.
                selectedAll(cbAll.isChecked());
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
            }
        });
        groupCbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the group tab's select-all box.
                groupSelectedAll(groupCbAll.isChecked());
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));
            }
        });
    }

    /**
     * Selects or clears every enabled row on tab 1; disabled rows keep their state. People change
     * selectedIds and selectedUsers at once, and when checking, a contains test keeps a person
     * from being added twice. Departments are gathered with their row positions and expanded
     * locally by getChildUser through groupList, with no presenter call.
     */
    private void groupSelectedAll(boolean isChecked) {
        List<ContactsDeptUser> list = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < groupUserListAdapter.getDatas().size(); i++) {
            ContactsDeptUser contactsDeptUser = groupUserListAdapter.getDatas().get(i);
            if (!contactsDeptUser.isEnable()) {
                continue;
            }
            contactsDeptUser.setChecked(isChecked);
            // Any type other than "person" is handled as a department; getType() must not return
            // null.
            if (contactsDeptUser.getType().equals("person")) {
                if (isChecked) {
                    if (!selectedIds.contains(contactsDeptUser.getUserId() + "")) {
                        selectedIds.add(contactsDeptUser.getUserId() + "");
                        selectedUsers.add(contactsDeptUser);
                    }
                } else {
                    selectedIds.remove(contactsDeptUser.getUserId() + "");
                    selectedUsers.remove(contactsDeptUser);
                }
            } else {
                list.add(contactsDeptUser);
                positions.add(i);
            }
        }
        getChildUser(list, positions, isChecked);
        userListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * 选择或反选所有
     *
     * @param isChecked isChecked
     */
    private void selectedAll(boolean isChecked) {
        List<ContactsDeptUser> list = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < userListAdapter.getDatas().size(); i++) {
            ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(i);
            if (!contactsDeptUser.isEnable()) {
                continue;
            }
            contactsDeptUser.setChecked(isChecked);
            if (contactsDeptUser.getType().equals("person")) {
                if (isChecked) {
                    if (!selectedIds.contains(contactsDeptUser.getUserId() + "")) {
                        selectedIds.add(contactsDeptUser.getUserId() + "");
                        selectedUsers.add(contactsDeptUser);
                    }
                } else {
                    selectedIds.remove(contactsDeptUser.getUserId() + "");
                    selectedUsers.remove(contactsDeptUser);
                }
            } else {
                list.add(contactsDeptUser);
                positions.add(i);
            }
        }
        // The guard skips the presenter call when the level has no enabled department rows.
        if (!list.isEmpty()) {
            mPresenter.getChildUsers(list, positions, isChecked);
        }

        userListAdapter.notifyDataSetChanged();
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Goes up one level on tab 0: reloads the second-to-last breadcrumb entry, then drops the last
     * one. Needs at least two entries; both callers check size > 1.
     */
    private void doBackUpperStory() {
        DeptNameInfo info = deptNameList.get(deptNameList.size()-2);
        mPresenter.getDeptUser(info.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size()-1);
        deptNameAdapter.notifyDataSetChanged();
    }
    /**
     * Goes up one level on tab 1. With exactly two entries the parent is the root, which is listed
     * with parentId 0; otherwise the parent's own id lists its children. For example, [Root, A, B]
     * calls toNext with A's id, leaves [Root, A] and sets the title to A.
     */
    private void doBackGroupUpperStory() {
        DeptNameInfo info = groupNameList.get(groupNameList.size() - 2);
        if (groupNameList.size() == 2) {
            toNext(0);
        } else {
            toNext(info.getDeptId());
        }
        groupNameList.remove(groupNameList.size()-1);
        groupDeptNameAdapter.notifyDataSetChanged();
        setTitle(groupNameList.get(groupNameList.size()-1).getDeptName());
    }

    @Override
    public void initData() {
        // mPresenter is created here, so it is null until initData runs.
        mPresenter = new WorkPresenter(this);
        // A missing KEY_ID gives 0. The breadcrumbs are seeded only when the id is non-zero and
        // equals the signed-in user's department. Otherwise both start empty, so Back closes at
        // once, tab switches leave the title alone and tab 1 lists parentId 0.
        int deptId = getIntent().getIntExtra(KEY_ID, 0);
        if (deptId != 0 && deptId == ConfigUtils.getUser().getDeptId()) {
            setTitle(ConfigUtils.getUser().getDeptName());
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);
            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName(ConfigUtils.getUser().getDeptName());
            deptNameInfo.setDeptId(ConfigUtils.getUser().getDeptId());
            // The same DeptNameInfo object heads both breadcrumbs.
            deptNameList.add(deptNameInfo);
            groupNameList.add(deptNameInfo);
        }
        // Rendering null-checks the caller's lists, but the selection handlers, getAllChild and
        // getChildUsers do not. These paths need all four lists present, even when empty.
        selectedIds = getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        selectedUsers = getIntent().getParcelableArrayListExtra(KEY_SELECTED_USERS);
        alreadySentIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SENT_IDS);
        otherSelectedIds = getIntent().getStringArrayListExtra(KEY_OTHER_SELECTED_IDS);
        // Requests the first level for tab 0 and the group tree for tab 1. showContactList and
        // showGroupContactList are the view methods that take such data.
        mPresenter.getDeptUser(deptId, ConfigUtils.getUserId());
        mPresenter.getGroupUserTree(deptId);

        initDeptNameAdapter();
        initUserListAdapter();
        // The count label stays at its layout value when no selected users were passed.
        if (selectedUsers != null) {
            tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm posts the current selectedUsers and closes the screen.
                EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });
    }

    /**
     * 部门名称adapter初始化及事件监听
     */
    private void initDeptNameAdapter() {
        // Horizontal breadcrumb bar for tab 0, built over deptNameList, so edits to that list show
        // after notifyDataSetChanged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(layoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.smart_emergency_dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Tapping the last entry does nothing, because that level is already shown.
                // Otherwise the tapped level is reloaded and every later entry is removed. For [A,
                // B, C, D], tapping B (1) makes the loop remove index 3 and then 2, leaving [A,
                // B]; tapping C (2) removes only index 3, leaving [A, B, C].
                if (position != (deptNameAdapter.getDatas().size() - 1)) {
                    DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(position);
                    mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());

                    if ((position + 1) == deptNameAdapter.getDatas().size() - 1) {
                        deptNameList.remove(position + 1);
                    } else {
                        // Removal runs from the end backwards, so each index still points at the
                        // entry it was computed for.
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                            deptNameList.remove(i);
                        }
                    }
                    setTitle(deptNameInfo.getDeptName());
                    deptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

        // Breadcrumb bar for tab 1, built the same way over groupNameList.
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcyGroupDeptList.setLayoutManager(groupLayoutManager);
        groupDeptNameAdapter = new DeptNameAdapter(this, R.layout.smart_emergency_dept_name_item, groupNameList);
        rcyGroupDeptList.setAdapter(groupDeptNameAdapter);
        groupDeptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                if (position != (groupDeptNameAdapter.getDatas().size() - 1)) {
                    DeptNameInfo deptNameInfo = groupDeptNameAdapter.getDatas().get(position);
                    // Position 0 is the root, listed by parentId 0; deeper entries list their
                    // children by their own department id. Trimming follows the same rule as on
                    // tab 0.
                    if (position == 0) {
                        toNext(0);
                    } else {
                        toNext(deptNameInfo.getDeptId());
                    }

                    if ((position + 1) == groupDeptNameAdapter.getDatas().size() - 1) {
                        groupNameList.remove(position + 1);
                    } else {
                        for (int i = groupDeptNameAdapter.getDatas().size() - 1; i > position; i--) {
                            groupNameList.remove(i);
                        }
                    }
                    setTitle(deptNameInfo.getDeptName());
                    groupDeptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initUserListAdapter() {
        ConfigUtils.configRecycleView(rcvUserList);
        userListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, final ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = (ImageView) holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = (ImageView) holder.getView(R.id.ivNextLevel);
                TextView  tvNextLevel = (TextView) holder.getView(R.id.tvNextLevel);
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
                
                // Rows match here on getUserId() as a string, for both row types. showContactList
                // matches a department by its DEPARMENT_ID key instead.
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
                    if (!contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    }
                } else {
                    if (!contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }
                }
                // Drilling into a department works only while it is unchecked: the click pushes a
                // breadcrumb entry, sets the title and requests that department's rows.
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!contactsDeptUser.isChecked()) {
                            setTitle(contactsDeptUser.getName());
                            DeptNameInfo deptNameInfo = new DeptNameInfo();
                            deptNameInfo.setDeptName(contactsDeptUser.getName());
                            deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                            deptNameList.add(deptNameInfo);
                            mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                            deptNameAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                // Disabled rows ignore taps. Tapping a department flips its check and sends it
                // alone, with its position, to mPresenter.getChildUsers so its people are added or
                // removed. Tapping a person edits selectedIds and selectedUsers directly and
                // refreshes the count.
                ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(position);
                if (contactsDeptUser.getType().equals("office")) {
                    if (contactsDeptUser.isChecked()) {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(false);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> list = new ArrayList<>();
                        list.add(contactsDeptUser);
                        List<Integer> positions = new ArrayList<>();
                        positions.add(position);
                        mPresenter.getChildUsers(list, positions, false);
                    } else {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> list = new ArrayList<>();
                        list.add(contactsDeptUser);
                        List<Integer> positions = new ArrayList<>();
                        positions.add(position);
                        mPresenter.getChildUsers(list, positions, true);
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
                // Both select-all boxes are recomputed after any tap, which also updates
                // department keys in selectedIds through checkIsAll.
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));
            }
        };
        rcvUserList.setAdapter(userListAdapter);
        
        
        
        ConfigUtils.configRecycleView(rcyGroupUserList);
        // Row adapter for tab 1. It draws rows the same way as tab 0, but drilling in walks
        // groupList through toNext, and department taps expand locally through getChildUser.
        groupUserListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, final ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = (ImageView) holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = (ImageView) holder.getView(R.id.ivNextLevel);
                TextView  tvNextLevel = (TextView) holder.getView(R.id.tvNextLevel);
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
                    if (!contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    }
                } else {
                    if (!contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }
                }
                // Pushes onto groupNameList and lists the department's children from groupList,
                // without a presenter call.
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!contactsDeptUser.isChecked()) {
                            setTitle(contactsDeptUser.getName());
                            DeptNameInfo deptNameInfo = new DeptNameInfo();
                            deptNameInfo.setDeptName(contactsDeptUser.getName());
                            deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                            groupNameList.add(deptNameInfo);
                            toNext(contactsDeptUser.getDeptId());
                            groupDeptNameAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                ContactsDeptUser contactsDeptUser = groupUserListAdapter.getDatas().get(position);
                if (contactsDeptUser.getType().equals("office")) {
                    if (contactsDeptUser.isChecked()) {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(false);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> list = new ArrayList<>();
                        list.add(contactsDeptUser);
                        List<Integer> positions = new ArrayList<>();
                        positions.add(position);
                        // getChildUser updates the selected count itself, so only the person
                        // branch below sets it here.
                        getChildUser(list, positions, false);
                    } else {
                        if (!contactsDeptUser.isEnable()) {
                            return;
                        }
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                        List<ContactsDeptUser> list = new ArrayList<>();
                        list.add(contactsDeptUser);
                        List<Integer> positions = new ArrayList<>();
                        positions.add(position);
                        getChildUser(list, positions, true);
                    }
                    groupUserListAdapter.notifyDataSetChanged();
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
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
                groupCbAll.setChecked(checkIsAll(groupUserListAdapter.getDatas()));
            }
        };
        rcyGroupUserList.setAdapter(groupUserListAdapter);
    }

    /**
     * Returns true when the list is non-empty and no enabled row is unchecked; disabled rows are
     * ignored. It also changes selectedIds. On true it adds the key of the first row's parent
     * department, and on false it removes the parent key of the first enabled unchecked row. For
     * example, if every enabled row has parentDeptId 12 and all are checked, "12department_id" is
     * added once. An empty list returns false and changes nothing.
     */
    private boolean checkIsAll(List<ContactsDeptUser> list) {
        if (list.size() == 0) {
            return false;
        }
        for (ContactsDeptUser model : list) {
            if (!model.isChecked() && model.isEnable()) {
                if (selectedIds.contains(model.getParentDeptId() + DEPARMENT_ID)) {
                    selectedIds.remove(model.getParentDeptId() + DEPARMENT_ID);
                }
                return false;
            }
        }
        if (!selectedIds.contains(list.get(0).getParentDeptId() + DEPARMENT_ID)) {
            selectedIds.add(list.get(0).getParentDeptId() + DEPARMENT_ID);
        }
        return true;
    }

    /**
     * 当层监听返回事件
     */
    @Override
    public void onBackPressed() {
        if ((tabLayout.getSelectedTabPosition() == 0 && deptNameList.size() > 1) ||
                (tabLayout.getSelectedTabPosition() == 1 && groupNameList.size() > 1)) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                doBackUpperStory();
            } else {
                doBackGroupUpperStory();
            }
            return;
        }
        super.onBackPressed();
        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
    }

    /**
     * 显示nextLevelList
     */
    @Override
    public void showContactList(List<ContactsDeptUser> list) {
        // Replaces tab 0's rows. All flags are reset first, then reapplied by key: userId 42 gives
        // "42", and a department with deptId 7 gives "7department_id". alreadySentIds and
        // otherSelectedIds are checked after selectedIds, so they win and leave the row unchecked
        // and disabled. checkIsAll then sets the select-all box.
        userListAdapter.getDatas().clear();
        for (ContactsDeptUser model : list) {
            model.setChecked(false);
            model.setEnable(true);
        }
        for (ContactsDeptUser contactsDeptUser : list) {
            String id = "";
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
        userListAdapter.addAll(list);
        cbAll.setChecked(checkIsAll(list));
        userListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupContactList(List<GroupDeptUserModel> list) {
        // Rebuilds groupList from the delivered tree, then shows the list exactly as passed in,
        // not a parentId 0 filter of it.
        groupList.clear();
        newGroupContactList(list);
        refresh(group2ContactsDeptUser(list));
    }

    /**
     * Depth-first flatten: a node's descendants are appended before the node itself, and a node
     * appears once for each place it occurs in the tree.
     */
    private void newGroupContactList(List<GroupDeptUserModel> list) {
        for (GroupDeptUserModel model : list) {
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                newGroupContactList(model.getChildren());
            }
            groupList.add(model);
        }
    }

    /**
     * Applies the same reset and key rules as showContactList, to tab 1's adapter and groupCbAll.
     */
    private void refresh(List<ContactsDeptUser> list) {
        groupUserListAdapter.getDatas().clear();
        for (ContactsDeptUser model : list) {
            model.setChecked(false);
            model.setEnable(true);
        }
        for (ContactsDeptUser contactsDeptUser : list) {
            String id = "";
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
        groupUserListAdapter.addAll(list);
        groupCbAll.setChecked(checkIsAll(list));
        groupUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Local counterpart of the presenter request, used for tab 1. getAllChild selects or clears
     * every person under each department in groupList. Then each given position in tab 1's rows
     * has its department key added or removed. The count is updated and tab 0 redrawn; callers
     * redraw tab 1.
     */
    private void getChildUser(List<ContactsDeptUser> list, List<Integer> positions, boolean isChecked) {
        for (ContactsDeptUser contactsDeptUser : list) {
            getAllChild(contactsDeptUser, isChecked);
        }
        for (int i : positions) {
            // Positions beyond the current rows are skipped.
            if (groupUserListAdapter.getDatas().size() > i) {
                ContactsDeptUser contactsDeptUser = groupUserListAdapter.getDatas().get(i);
                if (isChecked) {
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
     * Recursive walk of groupList: each node whose parentId equals this department's id becomes a
     * new row built as in group2ContactsDeptUser. Type-3 nodes are people. When checking, a person
     * is added unless already selected, sent or selected elsewhere; when clearing, it is removed
     * unless sent or selected elsewhere. Sub-departments with children are walked in turn. So if
     * department 5 holds person 9 and department 6, which holds person 11, checking 5 adds "9" and
     * "11".
     */
    private void getAllChild(ContactsDeptUser contactsDeptUser, boolean isChecked) {
        for (GroupDeptUserModel model : groupList) {
            if (model.getParentId() == contactsDeptUser.getDeptId()) {
                ContactsDeptUser item = new ContactsDeptUser();
                item.setName(model.getName());
                item.setUserGuid(model.getUserGuid());
                if (model.getUserOfficeType() == 3) {
                    item.setType("person");
                    item.setUserId(model.getId());
                } else {
                    item.setType("office");
                    item.setDeptId(model.getId());
                }
                if (model.getChildren() != null && model.getChildren().size() > 0) {
                    item.setHasChildren(true);
                } else {
                    item.setHasChildren(false);
                }
                item.setParentDeptId(model.getParentId());
                if (model.getUserOfficeType() == 3) {
                    if (isChecked) {
                        if (!otherSelectedIds.contains(item.getUserId() + "") && !alreadySentIds.contains(item.getUserId() + "") && !selectedIds.contains(item.getUserId() + "")) {
                            selectedIds.add(item.getUserId() + "");
                            selectedUsers.add(item);
                        }
                    } else {
                        if (!otherSelectedIds.contains(item.getUserId() + "") && !alreadySentIds.contains(item.getUserId() + "")) {
                            selectedIds.remove(item.getUserId() + "");
                            // List.remove matches by equals, because the item is a newly built
                            // object and not the one stored earlier.
                            selectedUsers.remove(item);
                        }
                    }
                } else {
                    if (model.getChildren() != null && model.getChildren().size() > 0) {
                        getAllChild(item, isChecked);
                    }
                }
            }
        }
    }

    /**
     * 进入下一层
     *
     * @param parentId
     */
    private void toNext(int parentId) {
        List<GroupDeptUserModel> list = new ArrayList<>();
        for (GroupDeptUserModel model : groupList) {
            if (model.getParentId() == parentId) {
                list.add(model);
            }
        }
        refresh(group2ContactsDeptUser(list));
    }

    /**
     * Maps tree nodes to rows. userOfficeType 3 becomes a person whose userId is the node id, and
     * any other value becomes a department whose deptId is the node id. hasChildren reflects a
     * non-empty children list, and parentDeptId copies parentId. Children are not carried into the
     * result.
     */
    private List<ContactsDeptUser> group2ContactsDeptUser(List<GroupDeptUserModel> list) {
        List<ContactsDeptUser> li = new ArrayList<>();
        for (GroupDeptUserModel model : list) {
            ContactsDeptUser item = new ContactsDeptUser();
            item.setName(model.getName());
            item.setUserGuid(model.getUserGuid());
            if (model.getUserOfficeType() == 3) {
                item.setType("person");
                item.setUserId(model.getId());
            } else {
                item.setType("office");
                item.setDeptId(model.getId());
            }
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                item.setHasChildren(true);
            } else {
                item.setHasChildren(false);
            }
            item.setParentDeptId(model.getParentId());
            li.add(item);
        }
        return li;
    }
    @Override
    public void getChildUsers(List<ContactsDeptUser> list, List<Integer> positions, boolean isChecked) {
        for (ContactsDeptUser contactsDeptUser : list) {
            if (isChecked) {
                if (!otherSelectedIds.contains(contactsDeptUser.getUserId() + "") && !alreadySentIds.contains(contactsDeptUser.getUserId() + "") && !selectedIds.contains(contactsDeptUser.getUserId() + "")) {
                    selectedIds.add(contactsDeptUser.getUserId() + "");
                    selectedUsers.add(contactsDeptUser);
                }
            } else {
                if (!otherSelectedIds.contains(contactsDeptUser.getUserId() + "") && !alreadySentIds.contains(contactsDeptUser.getUserId() + "")) {
                    selectedIds.remove(contactsDeptUser.getUserId() + "");
                    selectedUsers.remove(contactsDeptUser);
                }
            }
        }
        for (int i : positions) {
            if (userListAdapter.getDatas().size() > i) {
                ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(i);
                if (isChecked) {
                    selectedIds.add(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                }
            }
        }
        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        groupUserListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildError(List<Integer> positions, boolean isChecked) {
        for (int i : positions) {
            if (userListAdapter.getDatas().size() > i) {
                ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(i);
                contactsDeptUser.setChecked(!isChecked);
                if (isChecked) {
                    selectedIds.remove(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                } else if (!selectedIds.contains(contactsDeptUser.getDeptId() + DEPARMENT_ID)) {
                    selectedIds.add(contactsDeptUser.getDeptId() + DEPARMENT_ID);
                }
            }
        }
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Breadcrumb item adapter: the arrow is hidden on the first entry, the last entry (the level
     * on screen) takes a theme attribute colour, and earlier entries are drawn in md_blue_600.
     */
    class DeptNameAdapter extends CommAdapter<DeptNameInfo> {

        public DeptNameAdapter(Context context, int layoutId, List<DeptNameInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, DeptNameInfo deptNameInfo, int position) {
            super.convert(holder, deptNameInfo, position);
            TextView tvDeptName = (TextView) holder.getView(R.id.tvDeptName);
            ImageView ivArrow = (ImageView) holder.getView(R.id.ivArrow);
            if (position != 0) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            holder.setText(R.id.tvDeptName, deptNameInfo.getDeptName());
            
            if (position == getDatas().size() - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(
                        DeptSelectedActivity.this, ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_oa_333333_white)));
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(
                        DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }
    }
}

/*
 * Shows a department's contact list as a drill-down tree so people can be picked, and returns the
 * picks through an EventBus MainEvent when the screen closes. initData reads the incoming id
 * lists, asks WorkPresenter for the department's members, and the presenter answers through
 * showContactList, getChildUsers or getChildError. deptNameList is a breadcrumb of visited
 * departments: drilling into an office appends to it, and tapping a crumb or going back trims it,
 * each step reloading members for the new last department. selectedIds holds person keys (the user
 * id as text) and office keys (dept id followed by DEPARTMENT_ID text), while selectedUsers holds
 * the picked people whose count is shown.
 */
package com.normelia.module.complaint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IContactListView;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.bean.DeptNameInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptSelectedActivity extends WGAActivity<WorkPresenter> implements IContactListView {

    public static final String KEY_ID = "key_id";
    public static final String KEY_SELECTED_IDS = "key_selected_ids";
    public static final String KEY_ALREADY_SENT_IDS = "KEY_ALREADY_SENT_IDS";
    public static final String KEY_OTHER_SELECTED_IDS = "key_other_selected_ids";
    public static final String KEY_SELECTED_USERS = "key_selected_users";
    public static final String DEPARMENT_ID = "department_id";
    private RecyclerView rcvUserList;
    private RecyclerView rcvDeptList;

    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    private DeptNameAdapter deptNameAdapter;
    private ContactListAdapter userListAdapter;
    private CheckBox cbAll;
    private ArrayList<String> selectedIds;
    private ArrayList<String> alreadySentIds;
    private ArrayList<String> otherSelectedIds;
    private ArrayList<ContactsDeptUser> selectedUsers;
    private TextView tvSelectedCount;
    private TextView tvDepartmentName;
    private Button btnConfirm;

    /**
     * Each list is cast to ArrayList to fit the Intent extras, so callers must pass ArrayList
     * instances or the cast throws ClassCastException. deptId is stored as an int and read back
     * with a default of 0.
     */
    public static void startActivity(Context context, int deptId, List<String> selectedIds, List<ContactsDeptUser> selectedUsers,
                                     List<String> alreadySentIds, List<String> otherSelectedIds) {
        Intent intent = new Intent(context, DeptSelectedActivity.class);
        intent.putExtra(KEY_ID, deptId);
        intent.putStringArrayListExtra(KEY_SELECTED_IDS, (ArrayList<String>) selectedIds);
        intent.putStringArrayListExtra(KEY_ALREADY_SENT_IDS, (ArrayList<String>) alreadySentIds);
        intent.putStringArrayListExtra(KEY_OTHER_SELECTED_IDS, (ArrayList<String>) otherSelectedIds);
        intent.putParcelableArrayListExtra(KEY_SELECTED_USERS, (ArrayList<? extends Parcelable>) selectedUsers);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_dept_selected;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvRightText = findViewById(R.id.tvRightText);

        rcvDeptList = findViewById(R.id.rcvDeptList);
        rcvUserList = findViewById(R.id.rcvUserList);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        tvDepartmentName = findViewById(R.id.tvDepartmentName);
        btnConfirm = findViewById(R.id.btnConfirm);
        cbAll = findViewById(R.id.cb_all);

        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });
        // This listener replaces the one set just above. While the breadcrumb has more than one
        // level it steps up one level; at the root it posts the selection and finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deptNameList.size() > 1) {
                    doBackUpperStory();
                } else {
                    EventBus.getDefault().post(new MainEvent(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                    finish();
                }
            }
        });

        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //遍历全选控件选中状态
                selectedAll(cbAll.isChecked());
                //重置全选控件状态
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
            }
        });
    }


    /*全选*/
    private void selectedAll(boolean newState) {
        List<ContactsDeptUser> datas = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < userListAdapter.getDatas().size(); i++) {
            ContactsDeptUser user = userListAdapter.getDatas().get(i);
            if (user.isEnable()) {
                user.setChecked(newState);
                if (user.getType().equals("person")) {
                    if (newState) {
                        if (!selectedIds.contains("" + user.getUserId())) {
                            selectedIds.add("" + user.getUserId());
                            selectedUsers.add(user);
                        }
                    } else {
                        selectedIds.remove("" + user.getUserId());
                        selectedUsers.remove(user);
                    }
                } else {
                    datas.add(user);
                    positions.add(i);
                }
            }
        }
        mPresenter.getChildUsers(datas, positions, newState);
        userListAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the second-to-last crumb's department and drops the last crumb, so callers must
     * ensure deptNameList has at least two entries. For example [A, B, C] loads B's members and
     * leaves [A, B].
     */
    private void doBackUpperStory() {
        DeptNameInfo deptNameInfo = deptNameList.get(deptNameList.size() - 2);
        mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        int deptId = getIntent().getIntExtra(KEY_ID, 0);
        // The breadcrumb is seeded with a root entry only when the requested department is the
        // signed-in user's own. Otherwise deptNameList stays empty, and back or toolbar navigation
        // closes the screen straight away instead of stepping up.
        if (deptId != 0 && deptId == ConfigUtils.getUser().getDeptId()) {
            setTitle(ConfigUtils.getUser().getDeptName());
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);
            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName(ConfigUtils.getUser().getDeptName());
            deptNameInfo.setDeptId(ConfigUtils.getUser().getDeptId());
            deptNameList.add(deptNameInfo);

        }
        // These lists are mutated in place by the selection handlers. Only selectedIds and
        // alreadySentIds get null checks in some binding paths, so selectedIds, selectedUsers and
        // otherSelectedIds are assumed present whenever rows are clicked.
        selectedIds = getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        selectedUsers = getIntent().getParcelableArrayListExtra(KEY_SELECTED_USERS);
        alreadySentIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SENT_IDS);
        otherSelectedIds = getIntent().getStringArrayListExtra(KEY_OTHER_SELECTED_IDS);
        // The member request is sent before the adapters are built. The result arrives via
        // showContactList, which needs userListAdapter, so the callback is expected to come back
        // after initUserListAdapter has run.
        mPresenter.getDeptUser(deptId, ConfigUtils.getUserId());
        initDeptNameAdapter();
        initUserListAdapter();

        if (selectedUsers != null) {
            tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
                finish();
            }
        });

    }

    /**
     * The breadcrumb adapter is backed directly by deptNameList, so edits to that list appear
     * after notifyDataSetChanged.
     */
    private void initDeptNameAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(linearLayoutManager);
        deptNameAdapter = new DeptNameAdapter(DeptSelectedActivity.this, R.layout.im_dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int pos) {
                // Tapping the last crumb does nothing because it is already the current
                // department.
                if (pos != deptNameAdapter.getDatas().size() - 1) {

                    DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(pos);

                    mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
                    // Removes every crumb after the tapped one. For [A, B, C, D] and pos 1,
                    // startIndex is 2, which is not the last index 3, so the loop removes indexes
                    // 3 and then 2, giving [A, B]. For pos 2, startIndex 3 is the last index, so
                    // the single removal leaves [A, B, C]. The loop runs from the end so earlier
                    // indexes stay valid as items are removed.
                    int startIndex = pos + 1;
                    if (startIndex == deptNameAdapter.getDatas().size() - 1) {
                        deptNameList.remove(startIndex);
                    } else {
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > pos; --i) {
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
    }

    private void initUserListAdapter() {
        ConfigUtils.configRecycleView(rcvUserList);
        // Binds contacts and handles selection. Binding can change a model's checked and enabled
        // state, so what is displayed and selectAll both depend on the rows having been bound.
        userListAdapter = new ContactListAdapter(DeptSelectedActivity.this, R.layout.im_contact_list_item) {

            @Override
            public void convert(ViewHolder holder, final ContactsDeptUser contactsDeptUser, final int position) {

                super.convert(holder, contactsDeptUser, position);
                ImageView imgSelected = holder.getView(R.id.ivSelected);
                ImageView ivNextLevel = holder.getView(R.id.ivNextLevel);
                TextView tvNextLevel = holder.getView(R.id.tvNextLevel);
                holder.setText(R.id.tvName, contactsDeptUser.getName());

                // An office row shows the next-level link. When the office itself is checked, the
                // link uses the alternate icon and the lighter colour, and the click handler below
                // ignores it, so a checked office cannot be opened.
                if (contactsDeptUser.getType().equals("office")) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    imgSelected.setVisibility(View.VISIBLE);
                    if (contactsDeptUser.isChecked()) {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_false);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.md_blue_200));
                    } else {
                        ivNextLevel.setImageResource(R.mipmap.ic_inferior_true);
                        tvNextLevel.setTextColor(ContextCompat.getColor(tvNextLevel.getContext(), R.color.theme));
                    }
                } else if (contactsDeptUser.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                    imgSelected.setVisibility(View.VISIBLE);
                }
                // Rows whose user id appears in alreadySentIds or otherSelectedIds are forced
                // unchecked and disabled here, in addition to the same check in showContactList.
                if (alreadySentIds != null && alreadySentIds.size() > 0) {
                    for (int i = 0; i < alreadySentIds.size(); i++) {
                        if (("" + contactsDeptUser.getUserId()).equals(alreadySentIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }
                if (otherSelectedIds != null && otherSelectedIds.size() > 0) {
                    for (int i = 0; i < otherSelectedIds.size(); i++) {
                        if (("" + contactsDeptUser.getUserId()).equals(otherSelectedIds.get(i))) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(false);
                        }
                    }
                }
                // Disabled rows always show the unenable icon, whether checked or not. Only
                // enabled rows show the checked or unchecked icon.
                if (contactsDeptUser.isChecked()) {
                    if (contactsDeptUser.isEnable()) {
                        imgSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        imgSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                } else {
                    if (contactsDeptUser.isEnable()) {
                        imgSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    } else {
                        imgSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }
                }
                holder.setOnClickListener(R.id.llNextLevel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drilling in appends a crumb, sets the title and loads the office's
                        // members. The new crumb becomes the last entry and is rendered as the
                        // current one.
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
            public void onItemClick(View view, ViewHolder holder, int pos) {
                ContactsDeptUser user = userListAdapter.getDatas().get(pos);
                // Toggling an office flips its checked flag at once and asks the presenter for its
                // members. If that request fails, getChildError reverts the flag. Disabled rows
                // return early, which also skips the select-all refresh at the end.
                if (user.getType().equals("office")) {
                    if (user.isChecked()) {
                        if (!user.isEnable()) {
                            return;
                        } else {
                            user.setChecked(false);
                            user.setEnable(true);
                            List<ContactsDeptUser> dataList = new ArrayList<>();
                            dataList.add(user);
                            List<Integer> positions = new ArrayList<>();
                            positions.add(pos);
                            ((WorkPresenter) mPresenter).getChildUsers(dataList, positions, false);
                        }
                    } else {
                        if (!user.isEnable()) {
                            return;
                        } else {
                            user.setChecked(true);
                            user.setEnable(true);
                            List<ContactsDeptUser> dataList = new ArrayList<>();
                            dataList.add(user);
                            List<Integer> positions = new ArrayList<>();
                            positions.add(pos);
                            ((WorkPresenter) mPresenter).getChildUsers(dataList, positions, true);
                        }
                    }
                    userListAdapter.notifyDataSetChanged();
                } else if (user.getType().equals("person")) {
                    // Toggling a person updates selectedIds by the user id as text and
                    // selectedUsers by object. Removal relies on ContactsDeptUser equality to find
                    // the entry in selectedUsers.
                    if (user.isChecked()) {
                        if (!user.isEnable()) {
                            return;
                        } else {
                            user.setChecked(false);
                            user.setEnable(true);
                            selectedIds.remove("" + user.getUserId());
                            selectedUsers.remove(user);
                        }
                    } else {
                        if (!user.isEnable()) {
                            return;
                        } else {
                            user.setChecked(true);
                            user.setEnable(true);
                            selectedIds.add("" + user.getUserId());
                            selectedUsers.add(user);
                        }
                    }
                    tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                }
                // Recomputing select-all also updates the parent department key in selectedIds, as
                // a side effect of checkIsAll.
                cbAll.setChecked(checkIsAll(userListAdapter.getDatas()));
            }
        };
        rcvUserList.setAdapter(userListAdapter);
    }

    /**
     * Returns true only when no enabled row is unchecked, and keeps the parent department key
     * (parentDeptId followed by DEPARTMENT_ID) in step with the result. On the first enabled
     * unchecked row, the key is removed and the method returns false. If all rows pass, the key of
     * the first row's parent is added once. An empty list returns false without touching
     * selectedIds. For example, rows with parent 12 that are all checked add "12department_id".
     */
    private boolean checkIsAll(List<ContactsDeptUser> list) {
        if (list.size() == 0) {
            return false;
        }
        for (ContactsDeptUser user : list) {
            if (!user.isChecked() && user.isEnable()) {
                if (selectedIds.contains(user.getParentDeptId() + DEPARMENT_ID)) {
                    selectedIds.remove(user.getParentDeptId() + DEPARMENT_ID);
                }
                return false;
            }
        }
        if (!selectedIds.contains(list.get(0).getParentDeptId() + DEPARMENT_ID)) {
            selectedIds.add(list.get(0).getParentDeptId() + DEPARMENT_ID);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the toolbar: it steps up a level while there is more than one crumb,
        // and only at the root closes the screen and posts the selection.
        if (deptNameList.size() > 1) {
            doBackUpperStory();
        } else {
            super.onBackPressed();
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_SELECT_DEPT_MEMBER, selectedUsers));
        }

    }

    /**
     * Renders breadcrumb chips. Every chip after the first gets a leading arrow, the last chip
     * (the current department) uses the themed text colour, and earlier, clickable chips are blue.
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
            if (position != 0) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            holder.setText(R.id.tvDeptName, deptNameInfo.getDeptName());
            if (position == getDatas().size() - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this,
                        ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_oa_333333_white)));
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }

    }

    /**
     * Replaces the page contents. Every row first resets to unchecked and enabled, then is matched
     * on its key: a person by user id text, an office by dept id followed by DEPARTMENT_ID. A
     * match in selectedIds checks the row, but a match in alreadySentIds or otherSelectedIds
     * disables it, and because those checks run later they win over selectedIds.
     */
    @Override
    public void showContactList(List<ContactsDeptUser> contactsList) {

        userListAdapter.getDatas().clear();

        for (ContactsDeptUser user : contactsList) {
            user.setChecked(false);
            user.setEnable(true);
        }
        for (ContactsDeptUser user : contactsList) {
            String deptId;
            if (user.getType().equals("person")) {
                deptId = "" + user.getUserId();
            } else {
                deptId = user.getDeptId() + DEPARMENT_ID;
            }
            if (selectedIds != null && selectedIds.contains(deptId)) {
                user.setChecked(true);
                user.setEnable(true);
            }
            if (alreadySentIds != null && alreadySentIds.contains(deptId)) {
                user.setChecked(false);
                user.setEnable(false);
            }
            if (otherSelectedIds != null && otherSelectedIds.contains(deptId)) {
                user.setChecked(false);
                user.setEnable(false);
            }
        }
        userListAdapter.addAll(contactsList);
        // checkIsAll runs on the new list before it is redrawn, so the select-all box and the
        // parent department key reflect the page as it was just marked.
        cbAll.setChecked(checkIsAll(contactsList));
        userListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> data, List<Integer> positions, boolean isCheck) {

        // Users in data are added to or removed from the selection by user id. Ids listed as
        // already sent or selected elsewhere are left alone in both directions, and adding also
        // skips ids already in selectedIds so none is doubled.
        for (ContactsDeptUser user : data) {

            if (isCheck) {
                if (!otherSelectedIds.contains("" + user.getUserId()) &&
                        !alreadySentIds.contains("" + user.getUserId()) &&
                        !selectedIds.contains("" + user.getUserId())) {
                    selectedIds.add("" + user.getUserId());
                    selectedUsers.add(user);
                }
            } else {
                if (!otherSelectedIds.contains("" + user.getUserId()) &&
                        !alreadySentIds.contains("" + user.getUserId())) {
                    selectedIds.remove("" + user.getUserId());
                    selectedUsers.remove(user);
                }
            }
        }

        // Each office position still inside the current list gets its department key added or
        // removed. A position past the end, for instance after the page was reloaded, is skipped.
        // Adding here has no duplicate guard.
        for (int index : positions) {
            if (userListAdapter.getDatas().size() > index) {
                ContactsDeptUser user = userListAdapter.getDatas().get(index);
                if (isCheck) {
                    selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                } else {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                }
            }
        }

        tvSelectedCount.setText("已选择：" + selectedUsers.size() + "人");
    }

    @Override
    public void getChildError(List<Integer> positions, boolean isCheck) {
        for (int index : positions) {
            if (userListAdapter.getDatas().size() > index) {
                ContactsDeptUser user = userListAdapter.getDatas().get(index);
                user.setChecked(!isCheck);
                if (isCheck) {
                    selectedIds.remove(user.getDeptId() + DEPARMENT_ID);
                } else if (!selectedIds.contains(user.getDeptId() + DEPARMENT_ID)) {
                    selectedIds.add(user.getDeptId() + DEPARMENT_ID);
                }
            }
        }
        userListAdapter.notifyDataSetChanged();
    }

}

/*
 * Lets the user walk a department tree and pick people, either many with a confirm button or one
 * that is forwarded at once. Each move to a department calls mPresenter.getDeptUser, and the rows
 * to show arrive through showContactList, which rebuilds userListAdapter's data and sets each
 * row's checked and enable flags. deptNameList is the breadcrumb path drawn by DeptNameAdapter in
 * rcvDeptList; its last entry is the department on screen, and back or a crumb tap trims it and
 * reloads. Chosen accids live in selectedIds and go out over EventBus: 108 on confirm, 107 when
 * leaving from the root, and MainEvent.IM_FORWARD_TO_PERSON in single-select mode.
 */
package com.normelia.module_im.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_im.R;
import com.normelia.module_im.adapter.ContactListAdapter;
import com.normelia.module_im.main.bean.DeptNameInfo;
import com.normelia.module_im.main.view.IContactListView;
import com.normelia.module_im.presenter.IMPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptSelectedActivity extends WGAActivity<IMPresenter> implements IContactListView {

    private Toolbar toolbar;
    private TextView tvRightText;
    private RecyclerView rcvDeptList;
    private RecyclerView rcvUserList;

    private DeptNameAdapter deptNameAdapter;
    private ContactListAdapter userListAdapter;

    /**
     * Breadcrumb stack: index 0 is the starting department and the last entry is the one shown; a
     * size above 1 means back goes up a level instead of closing. It stays empty when the screen
     * starts from an office id.
     */
    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    /**
     * Accids picked so far. Comes from the intent and may be null until the first multi-select tap
     * creates it; this same list is what the 107 and 108 events carry.
     */
    private ArrayList<String> selectedIds;

    private TextView tvSelectedCount;
    private TextView tvDepartmentName;
    private Button btnConfirm;
    /**
     * Read in showContactList: "key_create_team" re-marks selectedIds and "key_invite_team_member"
     * locks teamMemberIds; any other value adds no marking beyond selectedIds.
     */
    private String action;
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_OFFICE_ID = "key_office_id";
    public static final String KEY_OFFICE_NAME = "key_office_name";
    public static final String KEY_SELECTED_IDS = "key_selected_ids";
    public static final String KEY_TEAM_MEMBER_IDS = "KEY_TEAM_MEMBER_IDS";
    public static final String KEY_IS_SINGLE_SELECT = "key_is_single_select";
    public static final String KEY_ACTION = "action";
    /**
     * When true, a person tap ends the screen with a forward event, so checkboxes and the bottom
     * bar are hidden.
     */
    private boolean isSingleSelect;
    private RelativeLayout rlBottomAction;

    /**
     * Accids of existing members; their rows show as checked but disabled and cannot be toggled.
     */
    private ArrayList<String> teamMemberIds;

    @Override
    public int intiLayout() {
        return R.layout.activity_team_member_selected2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvRightText = findViewById(R.id.tvRightText);
        rcvDeptList = findViewById(R.id.rcvDeptList);
        rcvUserList = findViewById(R.id.rcvUserList);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        tvDepartmentName = findViewById(R.id.tvDepartmentName);
        btnConfirm = findViewById(R.id.btnConfirm);
        rlBottomAction = findViewById(R.id.rlBottomAction);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainEvent<List<String>>(107, selectedIds));
                finish();
            }
        });
        // Toolbar back pops one crumb while a parent exists; at the root it posts 107 with the
        // selection before closing, matching onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deptNameList.size() > 1) {
                    doBackUpperStory();
                } else {
                    EventBus.getDefault().post(new MainEvent<List<String>>(107, selectedIds));
                    finish();
                }
            }
        });
        // Closes without posting any event, so the caller gets no selection from this path.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Goes up one level: requests the parent (the second-to-last crumb), retitles with its name
     * and drops the last crumb. Needs at least two crumbs, which both callers check; with [全部, A,
     * B] it loads A and leaves [全部, A].
     */
    private void doBackUpperStory() {
        DeptNameInfo deptNameInfo = deptNameList.get(deptNameList.size() - 2);
        mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());
        setTitle(deptNameInfo.getDeptName() != null ? deptNameInfo.getDeptName() : "");
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the start point from the extras: a nonzero KEY_ID wins over KEY_OFFICE_ID, an office
     * start shows a fixed label and pushes no crumb, and with neither the root is department 1
     * titled "全部".
     */
    @Override
    public void initData() {
        mPresenter = new IMPresenter(this);
        int id = getIntent().getIntExtra(KEY_ID, 0);
        String name = getIntent().getStringExtra(KEY_NAME);

        int officeId = getIntent().getIntExtra(KEY_OFFICE_ID, 0);
        String officeName = getIntent().getStringExtra(KEY_OFFICE_NAME);
        action = getIntent().getStringExtra(KEY_ACTION);
        isSingleSelect = getIntent().getBooleanExtra(KEY_IS_SINGLE_SELECT, false);

        // The bottom bar holds the count and the confirm button, which single-select mode never
        // uses.
        if (isSingleSelect) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
        }

        if (id != 0) {
            setTitle(name != null ? name : "");
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);
            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName(name == null ? "" : name);
            deptNameInfo.setDeptId(id);
            deptNameList.add(deptNameInfo);
            mPresenter.getDeptUser(id, ConfigUtils.getUserId());
        } else if (officeId != 0) {
            setTitle(officeName != null ? officeName : "");
            rcvDeptList.setVisibility(View.GONE);
            tvDepartmentName.setVisibility(View.VISIBLE);
            tvDepartmentName.setText(officeName == null ? "" : officeName);
            mPresenter.getDeptUser(officeId, ConfigUtils.getUserId());
        } else {
            setTitle("全部");
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);
            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName("全部");
            deptNameInfo.setDeptId(1);
            deptNameList.add(deptNameInfo);
            mPresenter.getDeptUser(1, ConfigUtils.getUserId());
        }


        selectedIds = getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        teamMemberIds = getIntent().getStringArrayListExtra(KEY_TEAM_MEMBER_IDS);

        initDeptNameAdapter();

        initUserListAdapter();
        // Without an incoming list, the count keeps its layout text until the first toggle.
        if (selectedIds != null) {
            tvSelectedCount.setText("已选择：" + selectedIds.size() + "人");
        }

        // Confirm posts 108 with selectedIds, which is null if none was passed and nothing was
        // tapped.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainEvent<List<String>>(108, selectedIds));
                finish();
            }
        });
    }


    /**
     * Horizontal crumb bar over deptNameList; code that changes that list calls
     * notifyDataSetChanged on this adapter afterwards.
     */
    private void initDeptNameAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(layoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The last crumb is the department already shown, so tapping it does nothing.
                if (position == deptNameAdapter.getDatas().size() - 1) return;
                DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(position);
                mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());

                setTitle(deptNameInfo.getDeptName() != null ? deptNameInfo.getDeptName() : "");
                // Drops every crumb after the tapped one. With [全部, A, B, C], tapping A (1) runs
                // the loop over indexes 3 and 2, leaving [全部, A]; tapping B (2) takes the
                // single-removal branch, leaving [全部, A, B].
                int nextPosition = position + 1;
                if (nextPosition == deptNameAdapter.getDatas().size() - 1) {
                    deptNameList.remove(nextPosition);
                } else {
                    for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                        deptNameList.remove(i);
                    }
                }

                deptNameAdapter.notifyDataSetChanged();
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
            public void convert(ViewHolder holder, ContactsDeptUser content, int position) {
                super.convert(holder, content, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                holder.setText(R.id.tvName, content.getName());
                // Rows typed "office" or "org" are sub-departments: they show the next-level arrow
                // and no checkbox. "person" rows get a checkbox unless in single-select mode.
                if ("office".equals(content.getType()) || "org".equals(content.getType())) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    ivSelected.setVisibility(View.GONE);
                } else if (content.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                    if (isSingleSelect) {
                        ivSelected.setVisibility(View.GONE);
                    } else {
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    // Runs on every bind and for any action: a row whose accid is in teamMemberIds
                    // is forced to checked and disabled.
                    if (teamMemberIds != null && teamMemberIds.size() > 0) {
                        for (int i = 0; i < teamMemberIds.size(); i++) {
                            if (content.getAccid().equals(teamMemberIds.get(i))) {
                                content.setChecked(true);
                                content.setEnable(false);
                            }
                        }
                    }

                }

                // Icon by flags: checked and enabled gives the normal check, checked but disabled
                // gives the grey one for locked members, and unchecked gives the empty box.
                if (content.isChecked()) {
                    if (content.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.nim_contact_checkbox_checked_grey);
                    }
                } else {
                    ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                }

            }

            // Directory rows push a crumb and load that department. Person rows either forward the
            // accid and close in single-select mode, or toggle selection; locked rows ignore the
            // tap.
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ContactsDeptUser contactsDeptUser = userListAdapter.getDatas().get(position);
                if ("office".equals(contactsDeptUser.getType()) || "org".equals(contactsDeptUser.getType())) {
                    setTitle(contactsDeptUser.getName());
                    DeptNameInfo deptNameInfo = new DeptNameInfo();
                    deptNameInfo.setDeptName(contactsDeptUser.getName());
                    deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                    deptNameList.add(deptNameInfo);
                    mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                    deptNameAdapter.notifyDataSetChanged();
                    return;
                } else if (contactsDeptUser.getType().equals("person")) {
                    if (isSingleSelect) {
                        EventBus.getDefault().post(new MainEvent<String>(MainEvent.IM_FORWARD_TO_PERSON, contactsDeptUser.getAccid()));
                        finish();
                        return;
                    }
                    // Created lazily so a tap still works when no list came with the intent.
                    if (selectedIds == null) {
                        selectedIds = new ArrayList<>();
                    }
                    // The toggle keeps flags and selectedIds in step: unchecking removes the
                    // accid, checking adds it, and a checked but disabled row returns before the
                    // count or list is touched.
                    if (contactsDeptUser.isChecked()) {
                        if (contactsDeptUser.isEnable()) {
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(true);
                            selectedIds.remove(contactsDeptUser.getAccid());
                        } else {
                            return;
                        }
                    } else {
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                        selectedIds.add(contactsDeptUser.getAccid());
                    }

                    tvSelectedCount.setText("已选择：" + selectedIds.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                }
            }
        };
        rcvUserList.setAdapter(userListAdapter);

    }

    /**
     * Hardware back mirrors the toolbar: up one crumb when possible; otherwise the base back
     * handling runs and then 107 is posted with the selection.
     */
    @Override
    public void onBackPressed() {
        if (deptNameList.size() > 1) {
            this.doBackUpperStory();
        } else {
            super.onBackPressed();
            EventBus.getDefault().post(new MainEvent<List<String>>(107, selectedIds));
        }
    }

    /**
     * A reply holding just one "ptAll" row is unwrapped by requesting that row's department; the
     * current rows are not cleared, so they stay on screen until the new rows arrive.
     */
    @Override
    public void showContactList(List<ContactsDeptUser> contactsDeptUsers) {
        if (contactsDeptUsers.size() == 1 && contactsDeptUsers.get(0).getType().equals("ptAll")) {
            mPresenter.getDeptUser(contactsDeptUsers.get(0).getDeptId(), ConfigUtils.getUserId());
        } else {
            userListAdapter.getDatas().clear();
            // Flags are set on each incoming page before it is shown. Accids already chosen are
            // checked but still toggleable. For invite, existing members are checked and locked.
            if (selectedIds != null) {
                for (ContactsDeptUser contactsDeptUser : contactsDeptUsers) {
                    if (selectedIds.contains(contactsDeptUser.getAccid())) {
                        contactsDeptUser.setChecked(true);
                        contactsDeptUser.setEnable(true);
                    }
                }
            }
            if (action != null) {
                if (action.equals("key_create_team")) {
                    if (selectedIds != null && selectedIds.size() > 0) {
                        for (String selected : selectedIds) {
                            for (ContactsDeptUser contactsDeptUser : contactsDeptUsers) {
                                if (selected.equals(contactsDeptUser.getAccid())) {
                                    contactsDeptUser.setChecked(true);
                                    contactsDeptUser.setEnable(true);
                                }
                            }
                        }
                    }
                } else if (action.equals("key_invite_team_member")) {
                    if (teamMemberIds != null && teamMemberIds.size() > 0) {
                        for (String memberId : teamMemberIds) {
                            for (ContactsDeptUser contactsDeptUser : contactsDeptUsers) {
                                if (memberId.equals(contactsDeptUser.getAccid())) {
                                    contactsDeptUser.setChecked(true);
                                    contactsDeptUser.setEnable(false);
                                }
                            }
                        }
                    }


                }

            }

            userListAdapter.addAll(contactsDeptUsers);
            userListAdapter.notifyDataSetChanged();

        }

    }


    /**
     * Draws one crumb: no leading arrow on the first, the theme's black text on the last as the
     * current place, and blue on the rest to mark them as tappable.
     */
    class DeptNameAdapter extends CommAdapter<DeptNameInfo> {

        public DeptNameAdapter(Context context, int resourceId, List<DeptNameInfo> datas) {
            super(context, resourceId, datas);
        }

        @Override
        public void convert(ViewHolder holder, DeptNameInfo content, int position) {
            super.convert(holder, content, position);
            TextView tvDeptName = holder.getView(R.id.tvDeptName);
            ImageView ivArrow = holder.getView(R.id.ivArrow);
            if (position == 0) {
                ivArrow.setVisibility(View.GONE);
            } else {
                ivArrow.setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.tvDeptName, content.getDeptName());
            if (position == getDatas().size() - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_text_black)));
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }
    }
}

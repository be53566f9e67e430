/*
 * Lets the user walk a department tree and pick people from it, either to build a group or to
 * invite members. deptNameList works as a breadcrumb stack: opening an office or org row pushes a
 * level, and back or a breadcrumb tap pops levels. Each move asks IMPresenter.getDeptUser for that
 * level, and the answer arrives in showContactList, which refills the person list. Picks build up
 * in selectedIds across levels. The result leaves over EventBus as a MainEvent: code 108 on
 * confirm, code 107 on leaving, or IM_FORWARD_TO_PERSON with one account in single-select mode.
 */
package com.normelia.wga.module_im.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.bean.DeptNameInfo;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.view.interfaces.IContactListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 建群部门人员选择
 * 邀请群成员
 */
public class DeptSelectedActivity extends WGAActivity<IMPresenter> implements IContactListView {

    /**
     * Intent extra keys read in initData. The action extra picks the marking rules in
     * showContactList, either "key_create_team" or "key_invite_team_member".
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_IS_SINGLE_SELECT = "key_is_single_select";
    public static final String KEY_SELECTED_IDS = "key_selected_ids";
    public static final String KEY_OFFICE_ID = "key_office_id";
    public static final String KEY_OFFICE_NAME = "key_office_name";
    public static final String KEY_TEAM_MEMBER_IDS ="KEY_TEAM_MEMBER_IDS";
    public static final String KEY_ACTION = "action";

    private RecyclerView rcvDeptList;
    private RecyclerView rcvUserList;
    /**
     * Breadcrumb from the starting level to the shown one, whose last entry is the current level.
     * It stays empty when the screen opens on an office id, so back then leaves at once.
     */
    private List<DeptNameInfo> deptNameList = new ArrayList<>();
    private DeptNameAdapter deptNameAdapter;
    private ContactListAdapter userListAdapter;
    private TextView tvSelectedCount;
    private TextView tvDepartmentName;
    private Button btnConfirm;
    private RelativeLayout rlBottomAction;

    /**
     * In single-select mode the bottom bar and the checkboxes are hidden, and tapping a person
     * ends the screen.
     */
    private boolean isSingleSelect;
    /**
     * Accounts picked so far, kept across levels. It is null until the caller passes it in or the
     * first pick creates it.
     */
    private ArrayList<String> selectedIds;
    /**
     * Accounts already in the team. Their rows are drawn checked but disabled, so they cannot be
     * dropped.
     */
    private ArrayList<String> teamMemberIds;
    private String action;


    @Override
    public int intiLayout() {
        return R.layout.im_activity_dept_selected;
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
        rlBottomAction = findViewById(R.id.rlBottomAction);

        Toolbar toolBar= findViewById(R.id.toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainEvent<List<String>>(107, selectedIds));
                finish();
            }
        });

        // The navigation button climbs one level while the breadcrumb holds more than one entry.
        // At the top it hands back the current picks under code 107 and closes.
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

        // The right-hand text closes the screen without posting any event.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Needs at least two breadcrumb entries, which both callers check. It loads the parent level
     * (the second-to-last entry), then drops the last entry; for [全部, A, B] it loads A and leaves
     * [全部, A].
     */
    private void doBackUpperStory() {
        DeptNameInfo backDeptName = deptNameList.get(deptNameList.size() - 2);
        mPresenter.getDeptUser(backDeptName.getDeptId(), ConfigUtils.getUserId());

        setTitle(backDeptName.getDeptName() != null ? backDeptName.getDeptName() : "");

        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        mPresenter = new IMPresenter(this);

        // One start mode is taken, in this order: a department id, else an office id, else the
        // root level with id 1 labelled 全部. A zero id counts as absent, because 0 is the default
        // read back when the extra is missing.
        int deptId = getIntent().getIntExtra(KEY_ID, 0);
        String deptName = getIntent().getStringExtra(KEY_NAME);
        int officeId = getIntent().getIntExtra(KEY_OFFICE_ID, 0);
        String officeName = getIntent().getStringExtra(KEY_OFFICE_NAME);
        action = getIntent().getStringExtra(KEY_ACTION);
        isSingleSelect = getIntent().getBooleanExtra(KEY_IS_SINGLE_SELECT, false);
        if (isSingleSelect){
            rlBottomAction.setVisibility(View.GONE);
        }else {
            rlBottomAction.setVisibility(View.VISIBLE);
        }

        if (deptId != 0) {
            setTitle(deptName != null ? deptName : "");
            rcvDeptList.setVisibility(View.VISIBLE);
            tvDepartmentName.setVisibility(View.GONE);

            DeptNameInfo deptNameInfo = new DeptNameInfo();
            deptNameInfo.setDeptName(deptName==null?"":deptName);
            deptNameInfo.setDeptId(deptId);
            deptNameList.add(deptNameInfo);

            mPresenter.getDeptUser(deptId, ConfigUtils.getUserId());
        } else if (officeId != 0) {
            setTitle(officeName != null ? officeName : "");

            rcvDeptList.setVisibility(View.GONE);
            tvDepartmentName.setVisibility(View.VISIBLE);
            tvDepartmentName.setText(officeName==null?"":officeName);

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

        // Preselected accounts and existing-member accounts; either may be null when the caller
        // passes none.
        selectedIds=getIntent().getStringArrayListExtra(KEY_SELECTED_IDS);
        teamMemberIds=getIntent().getStringArrayListExtra(KEY_TEAM_MEMBER_IDS);

        initDeptNameAdapter();
        initUserListAdapter();
        // The count is written here only when preselected ids arrive; otherwise it is first
        // written on the first pick.
        if (selectedIds != null) {
            tvSelectedCount.setText("已选择：" + selectedIds.size() + "人");
        }
        // Confirm hands back selectedIds under code 108. This may be null if nothing was passed in
        // and nothing was picked.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MainEvent<List<String>>(108, selectedIds));
                finish();
            }
        });
    }

    /**
     * Builds the horizontal breadcrumb. Tapping the last entry does nothing, since that level is
     * already shown; tapping an earlier one loads it and removes every entry after it. With four
     * entries and a tap on position 1, the loop removes index 3 and then index 2, leaving two
     * entries. Removing from the end keeps the lower indexes valid. When only one entry follows,
     * the single-remove branch gives the same result.
     */
    private void initDeptNameAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(DeptSelectedActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptList.setLayoutManager(layoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.im_dept_name_item, deptNameList);
        rcvDeptList.setAdapter(deptNameAdapter);
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                if (position != deptNameAdapter.getDatas().size() - 1) {
                    DeptNameInfo deptNameInfo = deptNameAdapter.getDatas().get(position);
                    mPresenter.getDeptUser(deptNameInfo.getDeptId(), ConfigUtils.getUserId());

                    setTitle(deptNameInfo.getDeptName() != null ? deptNameInfo.getDeptName() : "");

                    if (position + 1 == deptNameAdapter.getDatas().size() - 1) {
                        deptNameList.remove(position + 1);
                    } else {
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                            deptNameList.remove(i);
                        }
                    }
                    deptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Person list adapter. Row binding and clicks both read and write the checked and enable flags
     * on each ContactsDeptUser, and the row icons are drawn from those flags.
     */
    private void initUserListAdapter() {
        ConfigUtils.configRecycleView(rcvUserList);
        userListAdapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);

                ImageView ivSelected = holder.getView(R.id.ivSelected);
                holder.setText(R.id.tvName, contactsDeptUser.getName());

                // Office and org rows lead to a sub-level, so they show the next-level arrow and
                // no checkbox.
                if ("office".equals(contactsDeptUser.getType()) || "org".equals(contactsDeptUser.getType())) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                    ivSelected.setVisibility(View.GONE);

                } else if (contactsDeptUser.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                   if (isSingleSelect) {
                        ivSelected.setVisibility(View.GONE);
                    } else {
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    //把群里已经存在的成员设置成不可点击
                    if (teamMemberIds!=null&&teamMemberIds.size()>0){
                        // Each match against a team member sets the row to checked and disabled,
                        // which the click handler treats as locked.
                        for(int i=0;i<teamMemberIds.size();i++){
                            if (contactsDeptUser.getAccid().equals(teamMemberIds.get(i))){
                                contactsDeptUser.setChecked(true);
                                contactsDeptUser.setEnable(false);
                            }
                        }
                    }
                }

                // Icon choice: checked and enabled gets the normal tick, checked but disabled gets
                // the grey tick of an existing member, and unchecked gets the empty box.
                if (contactsDeptUser.isChecked()) {
                    if (contactsDeptUser.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.nim_contact_checkbox_checked_grey);
                    }
                } else {
                    ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                }

            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
               // Office or org rows push a breadcrumb entry and load that level. Person rows
               // either end the screen or toggle the pick.
               ContactsDeptUser contactsDeptUser=userListAdapter.getDatas().get(position);
                if ("office".equals(contactsDeptUser.getType()) || "org".equals(contactsDeptUser.getType())) {
                    setTitle(contactsDeptUser.getName());
                    DeptNameInfo deptNameInfo=new DeptNameInfo();
                    deptNameInfo.setDeptName(contactsDeptUser.getName());
                    deptNameInfo.setDeptId(contactsDeptUser.getDeptId());
                    deptNameList.add(deptNameInfo);
                    mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                    deptNameAdapter.notifyDataSetChanged();

                } else if (contactsDeptUser.getType().equals("person")) {
                    if (isSingleSelect) {
                        // Single-select returns just this account and closes, without touching
                        // selectedIds.
                        EventBus.getDefault().post(new MainEvent<String>(MainEvent.IM_FORWARD_TO_PERSON, contactsDeptUser.getAccid()));
                        finish();
                    } else {
                        if (selectedIds == null) {
                            selectedIds = new ArrayList<>();
                        }
                        // A checked but disabled row is an existing member and ignores taps.
                        // Otherwise the tap flips the mark and keeps selectedIds in step, so the
                        // count shown below is its size.
                        if (contactsDeptUser.isChecked()) {
                            if (!contactsDeptUser.isEnable()){
                                return;
                            }
                            contactsDeptUser.setChecked(false);
                            contactsDeptUser.setEnable(true);
                            selectedIds.remove(contactsDeptUser.getAccid());
                        } else {
                            contactsDeptUser.setChecked(true);
                            contactsDeptUser.setEnable(true);
                            selectedIds.add(contactsDeptUser.getAccid());
                        }
                        tvSelectedCount.setText("已选择：" + selectedIds.size() + "人");
                        userListAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        rcvUserList.setAdapter(userListAdapter);
    }

    /**
     * Mirrors the toolbar navigation: it climbs a level while possible, otherwise it closes and
     * posts the picks under code 107.
     */
    @Override
    public void onBackPressed() {
        if (deptNameList.size() > 1) {
            doBackUpperStory();
        } else {
            super.onBackPressed();
            EventBus.getDefault().post(new MainEvent<List<String>>(107, selectedIds));
        }
    }

    @Override
    public void showContactList(List<ContactsDeptUser> data) {

        // A reply made of one ptAll row is not shown. Its dept id is loaded instead, with no
        // breadcrumb entry, so the next reply fills the list.
        if (data.size() == 1 && data.get(0).getType().equals("ptAll")) {
            mPresenter.getDeptUser(data.get(0).getDeptId(), ConfigUtils.getUserId());
        } else {
            userListAdapter.getDatas().clear();

            // Marks are applied to the fresh rows before they are added, since each load brings
            // new objects. Earlier picks are marked in every mode.
            if (selectedIds != null) {
                for (ContactsDeptUser contactsData : data) {
                    if (selectedIds.contains(contactsData.getAccid())) {
                        contactsData.setChecked(true);
                        contactsData.setEnable(true);
                    }
                }
            }
            // Invite mode runs after the general marking, so a team member who is also in
            // selectedIds ends up disabled. Create-team mode marks the selectedIds rows the same
            // way as the block above.
            if (action!=null) {
                if (action.equals("key_create_team")) {
                    if (selectedIds != null && selectedIds.size() > 0) {
                        for (String id : selectedIds) {
                            for (ContactsDeptUser contactsData : data) {
                                if (id.equals(contactsData.getAccid())) {
                                    contactsData.setChecked(true);
                                    contactsData.setEnable(true);
                                }
                            }
                        }
                    }
                }else if (action.equals("key_invite_team_member")) {
                    if (teamMemberIds != null && teamMemberIds.size() > 0) {
                        for (String id : teamMemberIds) {
                            for (ContactsDeptUser contactsData : data) {
                                if (id.equals(contactsData.getAccid())) {
                                    contactsData.setChecked(true);
                                    contactsData.setEnable(false);
                                }
                            }
                        }
                    }
                }
            }

            userListAdapter.addAll(data);
            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Breadcrumb adapter. An arrow precedes every entry but the first. The last entry, the current
     * level, uses the theme's black text, while earlier, tappable entries are blue.
     */
    class DeptNameAdapter extends CommAdapter<DeptNameInfo> {

        public DeptNameAdapter(Context context, int layoutId, List<DeptNameInfo> list) {
            super(context, layoutId, list);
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
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, ConfigUtils.getAttributeResourceId(DeptSelectedActivity.this, R.attr.color_text_black)));
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(DeptSelectedActivity.this, R.color.md_blue_600));
            }
        }
    }
}

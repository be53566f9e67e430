/*
 * Lets the user pick contacts by walking a department tree, either returning one user at once or
 * collecting several to confirm. initData reads the intent, builds the horizontal breadcrumb list
 * and the user list, asks DeptAndUserPresenter for the starting department, and attaches item
 * clicks; the presenter answers through getDeptUser, which replaces the list contents.
 * deptNameList is the breadcrumb stack shared by drilling down, breadcrumb taps and back
 * navigation, and its first entry is the start department. Results go back to the caller as
 * fastjson strings under RESULT_USER, either one user or the whole selected list.
 */
package com.normelia.module_rota.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.R;
import com.normelia.module.common.activity.SingleUserSearchActivity;
import com.normelia.module.common.adapter.DeptNameAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.UserListAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.OUTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:
 * 选择用户界面
 */
public class SelectUserActivity extends WGAActivity<CommPresenter> implements OUTreeView {

    private Toolbar toolbar;
    private RecyclerView rcvDeptNameList;
    private RecyclerView rcvUserList;
    private RelativeLayout rlBottomAction;
    private Button btnConfirm;
    public static final String KEY_SELECT_TYPE = "key_select_type";
    /**
     * 已选择需要回填的用户列表
     */
    public static final String KEY_SELECTED_USER_LIST = "key_selected_user_list";
    public static final String KEY_DISABLE_USER_LIST = "key_disable_user_list";
    public static final String KEY_DEPT_ID = "key_dept_id";
    public static final String KEY_MAX_SELECT = "key_max_select";
    /**
     * 下级审批授权范围，上级部门名。
     */
    public static final String KEY_NEXT_APPROVE_RANGE = "Next_Approve_Range";
    /**
     * Not final; used as the extra key both for results sent back and for reading the search
     * screen's result.
     */
    public static String RESULT_USER = "result_user";
    private RelativeLayout rlSearch;
    private DeptNameAdapter deptNameAdapter;
    /**
     * Breadcrumb stack from the start department down to the one currently listed; the start entry
     * is never removed, because back navigation pops only while more than one entry remains.
     */
    private List<ContactsDeptUser> deptNameList = new ArrayList<>();
    private UserListAdapter userListAdapter;
    /**
     * 1： 直接返回一个用户
     * 2:  返回多个用户，用于前一个界面回填
     */
    private int selectType = 1;
    /**
     * Filled only in multi-select mode and null when selectType is 1, which is why the click
     * handler checks it for null.
     */
    private List<ContactsDeptUser> selectedList;
    /**
     * User ids that cannot be picked; like selectedList, it is set only in multi-select mode.
     */
    private List<Integer> disableList;
    /**
     * Department the tree starts from; 0 means the whole directory under the root entry named 全部.
     */
    private int depeId;
    private TextView tvSelectedCount;
    /**
     * Upper bound on the size of selectedList when rows are tapped; the default leaves it
     * effectively unlimited.
     */
    int maxSelect = Integer.MAX_VALUE;


    @Override
    public int intiLayout() {
        return R.layout.activity_select_user;
    }

    @Override
    public void initView(Bundle paramBundle) {
        toolbar = findViewById(R.id.toolbar);
        TextView tvRightText = findViewById(R.id.tvRightText);

        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setVisibility(View.GONE);
        rcvDeptNameList = findViewById(R.id.rcvDeptNameList);
        rcvUserList = findViewById(R.id.rcvUserList);
        rlBottomAction = findViewById(R.id.rlBottomAction);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        btnConfirm = findViewById(R.id.btnConfirm);

        rlSearch.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果当前有上级，则返回上级，如果已经最顶级，则直接关闭界面
                if (deptNameList.size() > 1) {
                    doBackUpperStory();
                } else {
                    finish();
                }
            }
        });

        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.rlSearch) {
            Intent intent = new Intent(this, SingleUserSearchActivity.class);
            intent.putExtra(KEY_DEPT_ID, depeId);
            // The search screen's answer comes back under request code 327, which onActivityResult
            // matches.
            startActivityForResult(intent, 327);
        } else if (v.getId() == R.id.btnConfirm) {
            Intent intent = new Intent();
            // Returns the full accumulated list, including users that were preselected through the
            // intent.
            intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {

        setTitle("通讯录");

        // Order matters: parseIntent fills deptNameList and the selection state before initRcv
        // hands deptNameList to the breadcrumb adapter, the adapters exist before the first
        // request can call back into getDeptUser, and click listeners are attached only once the
        // adapters are built.
        parseIntent();
        initRcv();
        initUserListDate();
        initItemClickAction();

    }

    private void initUserListDate() {

        // mPresenter is replaced with a DeptAndUserPresenter here, and every later request casts
        // it back to that type.
        mPresenter = new DeptAndUserPresenter(this);

        ((DeptAndUserPresenter) mPresenter).getDeptUser(depeId, ConfigUtils.getUserId());

    }

    private void parseIntent() {

        selectType = getIntent().getIntExtra(KEY_SELECT_TYPE, 1);

        depeId = getIntent().getIntExtra(KEY_DEPT_ID, 0);

        String superDeptName = getIntent().getStringExtra(KEY_NEXT_APPROVE_RANGE);

        ContactsDeptUser userDept;
        // Builds the first breadcrumb entry: deptId 0 gives the whole-directory root, and any
        // other id keeps that id.
        if (depeId == 0) {
            userDept = new ContactsDeptUser();
            userDept.setName("全部");
            userDept.setDeptId(0);
        } else {
            userDept = new ContactsDeptUser();
            userDept.setDeptId(depeId);
            //未传上级部门名时使用当前用户的部门名
            if (TextUtils.isEmpty(superDeptName)) {
                userDept.setName(ConfigUtils.getUser().getDeptName());
            } else {
                userDept.setName(superDeptName);
            }

        }
        deptNameList.add(userDept);


        if (selectType == 1) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            // A missing extra parses to null, which the checks below replace with empty lists so
            // that later loops and adds need no null checks.
            selectedList = JSON.parseArray(
                    getIntent().getStringExtra(KEY_SELECTED_USER_LIST), ContactsDeptUser.class);
            disableList = JSON.parseArray(
                    getIntent().getStringExtra(KEY_DISABLE_USER_LIST), Integer.class);
            maxSelect = getIntent().getIntExtra(KEY_MAX_SELECT, Integer.MAX_VALUE);

            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }

            if (disableList == null) {
                disableList = new ArrayList<>();
            }

            // The counter starts from the preselected users; for example, three passed in shows
            // 已选择：3人.
            tvSelectedCount.setText("已选择：" + selectedList.size() + "人");

        }
    }

    private void initRcv() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rcvDeptNameList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rcvUserList.setLayoutManager(linearLayoutManager2);

        deptNameAdapter = new DeptNameAdapter(this, R.layout.deptname_list_item, deptNameList);
        rcvDeptNameList.setAdapter(deptNameAdapter);

        userListAdapter = new UserListAdapter(this, R.layout.user_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);

                // When a listing holds a single ptAll entry, binding that row requests the entry's
                // department instead of drawing it, and the callback then replaces the list, so
                // that level is skipped without a tap. getType() must not return null here.
                if (userListAdapter.getDatas().size() == 1
                        && contactsDeptUser.getType().equals("ptAll")) {
                    ((DeptAndUserPresenter) mPresenter)
                            .getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                    return;
                }

                ImageView ivSelected = holder.getView(R.id.ivSelected);
                LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
                TextView tvName = holder.getView(R.id.tvName);
                // Mode 1 never shows the selection icon; in mode 2 only person rows show it, and
                // the disabled image takes priority over the checked one.
                if (selectType == 1) {
                    ivSelected.setVisibility(View.GONE);
                }else if(selectType == 2){
                    if (!contactsDeptUser.getType().equals("person")) {
                        ivSelected.setVisibility(View.GONE);
                    }else{
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    if(contactsDeptUser.getDisabled()){
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    }else if(contactsDeptUser.isChecked()){
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    }else if(!contactsDeptUser.isChecked()){
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }
                }

                // Rows other than person show llNextLevel, which matches setOnUserListClickAction
                // drilling into any non-person row.
                if (contactsDeptUser.getType().equals("person")) {
                    llNextLevel.setVisibility(View.GONE);
                } else {
                    llNextLevel.setVisibility(View.VISIBLE);
                }

                tvName.setText(contactsDeptUser.getName());


            }


        };
        rcvUserList.setAdapter(userListAdapter);
    }

    private void initItemClickAction() {

        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ViewHolder viewHolder, int position) {

                // position indexes the adapter's current data, which getDeptUser replaces on each
                // load.
                setOnUserListClickAction(userListAdapter.getDatas().get(position));

            }

            @Override
            public boolean onItemLongClick(View itemView, ViewHolder viewHolder, int position) {
                return false;
            }
        });


        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, ViewHolder viewHolder, int position) {

                // Tapping the last breadcrumb, the department already shown, does nothing.
                if (position == deptNameAdapter.getDatas().size() - 1) {
                } else {
                    //当前点击某个部门获得其下属
                    ContactsDeptUser deptName = deptNameAdapter.getDatas().get(position);
                    ((DeptAndUserPresenter) mPresenter)
                            .getDeptUser(deptName.getDeptId(), ConfigUtils.getUserId());

                    //删除当前点击项之后的所有层级
                    int nextPos = position + 1;
                    // Both branches drop every entry after position. With four entries, tapping
                    // position 2 removes index 3, while tapping position 0 removes indexes 3, 2
                    // and 1, working from the end down so the remaining indexes stay valid.
                    if (nextPos == deptNameAdapter.getDatas().size() - 1) {
                        deptNameList.remove(nextPos);
                    } else {
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                            deptNameList.remove(i);
                        }
                    }

                    deptNameAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public boolean onItemLongClick(View itemView, ViewHolder viewHolder, int position) {
                return false;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the search screen's result: in mode 2 the found user is appended and the whole
        // list is returned, in mode 1 only that user is returned; in both cases this screen also
        // closes.
        if (requestCode == 327) {
            if (resultCode == RESULT_OK) {
                String strUser = data.getStringExtra(RESULT_USER);
                ContactsDeptUser contactsDeptUser = JSON.parseObject(strUser, ContactsDeptUser.class);
                Intent intent = new Intent();
                if (selectType == 2) {
                    selectedList.add(contactsDeptUser);
                    intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
                } else {
                    intent.putExtra(RESULT_USER, JSON.toJSONString(contactsDeptUser));
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }


    }

    /**
     * Taps on disabled persons do nothing. Checking is refused with a toast once selectedList
     * reaches maxSelect; for example, with maxSelect 3 and three users chosen, a fourth tap is
     * blocked. Unchecking is always allowed.
     */
    private void setOnUserListClickAction(ContactsDeptUser contactsDeptUser) {
        //如果是用户，则点击后直接返回选择值，如果往下的机构单位，则显示机构单位下的人和机构单位
        if (contactsDeptUser.getType().equals("person")) {
            if(!contactsDeptUser.getDisabled()){
                if(contactsDeptUser.isChecked()){
                    contactsDeptUser.setChecked(false);
                    if(selectedList !=null){
                        // Removal relies on ContactsDeptUser.equals, because for preselected users
                        // the matching entry is a separate instance parsed from the intent.
                        selectedList.remove(contactsDeptUser);
                    }
                }else{
                    if(selectedList !=null && selectedList.size()>=maxSelect){
                        toastShort("最多选择"+maxSelect+"人！");
                        return;
                    }
                    contactsDeptUser.setChecked(true);
                    if(selectedList !=null){
                        selectedList.add(contactsDeptUser);
                    }
                }
                // In mode 1 the tap returns at once; selectedList is null there, so the steps
                // above leave it untouched.
                if (selectType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_USER, JSON.toJSONString(contactsDeptUser));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else if(selectType == 2){
                    tvSelectedCount.setText("已选择："+selectedList.size()+"人");
                    userListAdapter.notifyDataSetChanged();
                }
            }
            } else {

            // Drilling down: the tapped department becomes the title and a new breadcrumb, and its
            // contents are requested.
            setTitle(contactsDeptUser.getName());

            deptNameList.add(contactsDeptUser);

            //获得机构单位下的用户列表
            ((DeptAndUserPresenter) mPresenter).getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());

            deptNameAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Presenter callback with a department's contents: the old rows are cleared, and in mode 2
     * each item is marked checked when its userGuid equals that of a selected user and disabled
     * when a disableList entry compares equal with == to its user id, so the marks survive moving
     * between departments.
     */
    @Override
    public void getDeptUser(List<ContactsDeptUser> list) {
        userListAdapter.getDatas().clear();
        if (selectType == 2) {
            for (ContactsDeptUser item : list) {
                for (ContactsDeptUser aCheckedList : selectedList) {
                    if (aCheckedList.getUserGuid().equals(item.getUserGuid())) {
                        item.setChecked(true);
                    }
                }
                for(Integer itemDisd:disableList){
                    if(itemDisd == item.getUserId()){
                        item.setDisabled(true);
                    }
                }
            }
        }
        userListAdapter.addAll(list);
        userListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> list, boolean b) {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> list) {

    }

    /**
     * Back walks up one breadcrumb level before it closes the screen, the same as the toolbar
     * arrow.
     */
    @Override
    public void onBackPressed() {
        if (deptNameList.size() > 1) {
            doBackUpperStory();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Callers make sure at least two breadcrumbs exist. With [全部, A, B] it requests A and leaves
     * [全部, A].
     */
    private void doBackUpperStory() {
        ContactsDeptUser item = deptNameList.get(deptNameList.size() - 2);
        ((DeptAndUserPresenter) mPresenter).getDeptUser(item.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

}

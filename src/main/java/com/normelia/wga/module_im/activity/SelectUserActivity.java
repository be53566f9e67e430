/*
 * Lets the user browse the contacts tree one department at a time and pick people from it, in
 * single-select, multi-select, business-card or open-profile mode chosen by Intent extras. The
 * department path is kept in deptNameList and shown as a horizontal breadcrumb, while the members
 * of the current department come from DeptAndUserPresenter and land in getDeptUser. Clicking a
 * department row pushes it onto the path and reloads. Clicking a breadcrumb item or going back
 * trims the path and reloads the department that is now last. Picks are returned to the caller as
 * JSON under RESULT_USER, whether they come from the list, the confirm button or the search
 * screen.
 */
package com.normelia.wga.module_im.activity;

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
import com.normelia.wga.module_im.utils.IMMessageUtil;
import com.normelia.wga.module_im.utils.IMUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择通讯录中的人员
 */
public class SelectUserActivity extends WGAActivity<CommPresenter> implements OUTreeView {

    //点击跳转到用户详情
    public static final String KEY_IS_JUMP_2_USER_INFO = "key_is_jump_2_user_info";
    /**
     * When true, parseIntent builds the starting breadcrumb from the KEY_DEPT_IDS and
     * KEY_DEPT_NAMES lists instead of from KEY_DEPT_ID.
     */
    public static final String KEY_IS_FROM_USER_INFO = "key_is_from_user_info";
    //所在部门ID和组织名称数据
    public static final String KEY_DEPT_IDS = "key_dept_ids";
    public static final String KEY_DEPT_NAMES = "key_dept_names";
    public static final String KEY_DEPT_ID = "key_dept_id";
    public static final String KEY_DEPT_NAME = "key_dept_name";
    // 是否发送名片
    public static final String KEY_IS_SEND_BUSINESS_CARD = "KEY_IS_SEND_BUSINESS_CARD";
    /**
     * Conversation that sendBusinessCard posts the chosen user's card into.
     */
    public static final String KEY_IS_CONVERSATION_ID = "KEY_IS_CONVERSATION_ID";
    //选择类型
    public static final String KEY_SELECT_TYPE = "key_select_type";
    /**
     * JSON array of users already picked; it is read only when selectType is not 1.
     */
    public static final String KEY_SELECTED_USER_LIST = "key_selected_user_list";
    /**
     * When present and the starting deptId is non-zero, it replaces the root breadcrumb label,
     * though the title still uses KEY_DEPT_NAME.
     */
    public static final String KEY_NEXT_APPROVE_RANGE = "Next_Approve_Range";
    //返回值
    public static String RESULT_USER = "result_user";

    /**
     * Breadcrumb path, root at index 0 and current department last. DeptNameAdapter is built on
     * this same list, so a change plus notifyDataSetChanged updates the bar. A size above 1 means
     * there is a level to go back up to.
     */
    private List<ContactsDeptUser> deptNameList = new ArrayList<>();
    private DeptNameAdapter deptNameAdapter;
    private UserListAdapter userListAdapter;
    /**
     * 2 means multi-select with checkboxes.
     */
    private int selectType = 1;//默认表示单选
    /**
     * When true, clicking a person opens their IM profile instead of returning a result, and
     * search goes to SearchActivity.
     */
    private boolean isJump2UserInfo;
    private boolean isFromUserInfo;
    /**
     * Checked before isJump2UserInfo, so card mode wins when both are set.
     */
    private boolean isSendBusinessCard;
    private String conversationId;


    private Toolbar toolbar;
    private RelativeLayout rlSearch;     //搜索框
    private RecyclerView rcvDeptNameList;//部门名称列表
    private RecyclerView rcvUserList;    //人员列表
    private RelativeLayout rlBottomAction;
    private TextView tvSelectedCount;
    private Button btnConfirm;           //多选确认
    /**
     * Only created when selectType is not 1, so it stays null in single-select; hence the null
     * checks when toggling.
     */
    private List<ContactsDeptUser> selectedList;
    /**
     * Department currently shown; search is scoped to it.
     */
    private int deptId;
    private String deptName;

    @Override
    public int intiLayout() {
        return R.layout.activity_select_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        TextView tvRightText = findViewById(R.id.tvRightText);
        rlSearch = findViewById(R.id.rlSearch);
        rcvDeptNameList = findViewById(R.id.rcvDeptNameList);
        rcvUserList = findViewById(R.id.rcvUserList);

        rlBottomAction = findViewById(R.id.rlBottomAction);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        btnConfirm = findViewById(R.id.btnConfirm);

        rlSearch.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Navigation climbs one breadcrumb level while the path is deeper than the root, the same
        // as onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deptNameList.size() > 1) {
                    doBackUpperStory();
                } else {
                    finish();
                }

            }
        });
        // Right-hand text closes the screen without setting a result.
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
            // Profile mode starts search without waiting for an answer; other modes use request
            // 327, which onActivityResult handles.
            if (isJump2UserInfo){
                Intent intent = new Intent(this,SearchActivity.class);
                intent.putExtra(KEY_DEPT_ID,deptId);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, SingleUserSearchActivity.class);
                intent.putExtra(KEY_DEPT_ID, deptId);
                startActivityForResult(intent, 327);
            }

        } else if (v.getId() == R.id.btnConfirm) {
            // Multi-select confirm returns the whole selection as a JSON array.
            Intent intent = new Intent();
            intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {
        setTitle("通讯录");

        // Order matters: parseIntent fills deptNameList and selectType before initRcv binds and
        // scrolls the breadcrumb, and the presenter is created before the click handlers that call
        // it.
        parseIntent();
        initRcv();
        initUserListDate();
        initItemClickAction();
    }

    private void initUserListDate() {
        // The loaded members are handled by getDeptUser below, which this class implements for
        // OUTreeView.
        mPresenter = new DeptAndUserPresenter(this);
        ((DeptAndUserPresenter)mPresenter).getDeptUser(deptId,ConfigUtils.getUserId());
    }

    private void parseIntent() {
        // A missing extra keeps the field default of 1, single-select. Only 2 draws checkboxes and
        // refreshes the count on click.
        selectType = getIntent().getIntExtra(KEY_SELECT_TYPE, 1);
        deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        deptName = getIntent().getStringExtra(KEY_DEPT_NAME);
        String  nextApproveRange =  getIntent().getStringExtra(KEY_NEXT_APPROVE_RANGE);
        isJump2UserInfo = getIntent().getBooleanExtra(KEY_IS_JUMP_2_USER_INFO, false);
        isSendBusinessCard = getIntent().getBooleanExtra(KEY_IS_SEND_BUSINESS_CARD, false);
        conversationId = getIntent().getStringExtra(KEY_IS_CONVERSATION_ID);
        isFromUserInfo = getIntent().getBooleanExtra(KEY_IS_FROM_USER_INFO, false);
        if (isFromUserInfo) {
            List<Integer> deptIds = getIntent().getIntegerArrayListExtra(KEY_DEPT_IDS);
            List<String> deptNames = getIntent().getStringArrayListExtra(KEY_DEPT_NAMES);
            if (deptIds != null && deptNames != null && deptIds.size() > 0 && deptNames.size() > 0) {
                // The last id is the deepest department and is loaded first. For ids [1,5,9] with
                // names [All,Sales,East], deptId becomes 9, the breadcrumb holds three items and
                // the title is "All".
                deptId = deptIds.get(deptIds.size() - 1);
                for (int i = 0; i < deptIds.size(); i++) {
                    // Ids without a matching name are skipped, so the breadcrumb is no longer than
                    // the names list.
                    if (i < deptNames.size()) {
                        ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                        contactsDeptUser.setDeptId(deptIds.get(i));
                        contactsDeptUser.setName(deptNames.get(i));
                        deptNameList.add(contactsDeptUser);
                        if (i == 0) {
                            setTitle(deptNames.get(i));
                        }
                    }
                }
            } else {
                // An absent or empty list falls back to the root entry with id 0.
                ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                contactsDeptUser.setName("全部");
                contactsDeptUser.setDeptId(0);
                deptNameList.add(contactsDeptUser);
                setTitle("全部");
            }
        } else {
            if (deptId == 0) {
                ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                contactsDeptUser.setName("全部");
                contactsDeptUser.setDeptId(0);
                deptNameList.add(contactsDeptUser);
                setTitle("全部");
            } else {
                ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                contactsDeptUser.setDeptId(deptId);
                if (TextUtils.isEmpty(nextApproveRange)) {
                    contactsDeptUser.setName(deptName == null ? "" : deptName);
                } else {
                    contactsDeptUser.setName(nextApproveRange);
                }
                deptNameList.add(contactsDeptUser);
                setTitle(deptName == null ? "" : deptName);
            }
        }

        // Single-select hides the confirm bar and leaves selectedList null. This relies on
        // initView having found rlBottomAction and tvSelectedCount.
        if (selectType == 1) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            // A null parse result is replaced by an empty list, so the later size, add and remove
            // calls work.
            selectedList = JSON.parseArray(getIntent().getStringExtra(KEY_SELECTED_USER_LIST), ContactsDeptUser.class);
            if (selectedList == null) {
                selectedList = new ArrayList<ContactsDeptUser>();
            }
            tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
        }
    }

    private void initRcv() {
        // Horizontal layout for the breadcrumb bar.
        LinearLayoutManager rcvDeptLayoutManger = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptNameList.setLayoutManager(rcvDeptLayoutManger);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvUserList.setLayoutManager(layoutManager);

        deptNameAdapter = new DeptNameAdapter(this, R.layout.deptname_list_item, deptNameList);
        rcvDeptNameList.setAdapter(deptNameAdapter);
        // Scrolls to the last item so the deepest level of a prebuilt path is visible.
        if (deptNameAdapter.getItemCount() > 0) {
            rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount() - 1);
        }

        userListAdapter = new UserListAdapter(this, R.layout.user_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser ou, int position) {
                super.convert(holder, ou, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
                TextView tvName = holder.getView(R.id.tvName);
                // Checkboxes appear only for persons in multi-select. Departments instead show the
                // next-level indicator.
                if (selectType == 1) {
                    ivSelected.setVisibility(View.GONE);
                } else if (selectType == 2) {
                    if (!ou.getType().equals("person")) {
                        ivSelected.setVisibility(View.GONE);
                    } else {
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    // The checked flag is set on the row object by getDeptUser or by a click.
                    if (ou.isChecked()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }

                }
                if (ou.getType().equals("person")) {
                    llNextLevel.setVisibility(View.GONE);
                } else {
                    llNextLevel.setVisibility(View.VISIBLE);
                }
                tvName.setText(ou.getName());
            }
        };
        rcvUserList.setAdapter(userListAdapter);
    }

    private void initItemClickAction() {
        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                ContactsDeptUser ou = userListAdapter.getDatas().get(position);
                setOnUserListClickAction(ou);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });

        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                // Clicking the last breadcrumb item, the current department, does nothing.
                if (position != deptNameAdapter.getDatas().size() - 1) {
                    ContactsDeptUser deptUser = deptNameAdapter.getDatas().get(position);
                    ((DeptAndUserPresenter)mPresenter).getDeptUser(deptUser.getDeptId(),ConfigUtils.getUserId());
                    setTitle(deptUser.getName() == null ? "" : deptUser.getName());
                    deptId = deptUser.getDeptId();
                    // Everything after the clicked item is removed. For the path [All,A,B,C],
                    // clicking position 1 removes indexes 3 and 2, leaving [All,A]. Clicking
                    // position 2 takes the single-remove branch and drops index 3.
                    int startRemoveIndex = position + 1;
                    if (startRemoveIndex == deptNameAdapter.getDatas().size() - 1) {//移除单个元素
                        deptNameList.remove(startRemoveIndex);
                    } else {
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--) {
                            deptNameList.remove(i);
                        }
                    }
                    deptNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 327 is the request code used when search was started for a result.
        if (requestCode == 327) {
            if (resultCode == RESULT_OK) {
                ContactsDeptUser deptUser = JSON.parseObject(data.getStringExtra(RESULT_USER), ContactsDeptUser.class);
                // Same priority as a list click: business card, then profile, then return the
                // pick.
                if (isSendBusinessCard) {
                    sendBusinessCard(deptUser);
                } else if (isJump2UserInfo) {
                    checkUserIsExit(deptUser);
                } else {
                    Intent intent1 = new Intent();
                    // Multi-select appends the searched user to the existing selection and returns
                    // the whole array. Single-select returns one JSON object.
                    if (selectType == 2) {
                        selectedList.add(deptUser);
                        intent1.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
                    } else {
                        intent1.putExtra(RESULT_USER, JSON.toJSONString(deptUser));
                    }
                    setResult(RESULT_OK, intent1);
                }
                // The screen closes after any successful search result. In card mode,
                // sendBusinessCard has already called finish.
                finish();
            }
        }
    }

    private void checkUserIsExit(ContactsDeptUser deptUser) {
        // Opens the user's IM profile by accid and user guid.
        IMUtils.jump2UserProfile(this, deptUser.getAccid(), deptUser.getUserGuid());
    }

    private void sendBusinessCard(ContactsDeptUser deptUser) {
        // Posts a card for the user, carrying accid and name, into conversationId, then closes the
        // picker.
        IMMessageUtil.sendMessage(conversationId, deptUser.getAccid(), deptUser.getName());
        finish();
    }

    private void setOnUserListClickAction(ContactsDeptUser ou) {
        // Rows whose type is not "person" are departments and are drilled into.
        if (ou.getType().equals("person")) {
            if (isSendBusinessCard){
                sendBusinessCard(ou);
            }else {
                if (isJump2UserInfo) {
                    checkUserIsExit(ou);
                } else {
                    // Toggles both the row's checked flag and its membership in selectedList,
                    // keeping the two consistent.
                    if (ou.isChecked()) {
                        ou.setChecked(false);
                        if (selectedList != null)
                            selectedList.remove(ou);
                    } else {
                        ou.setChecked(true);
                        if (selectedList != null)
                            selectedList.add(ou);
                    }
                    // Single-select returns the clicked user at once. Multi-select only refreshes
                    // the counter and the checkboxes.
                    if (selectType == 1) {
                        Intent intent = new Intent();
                        String json = JSON.toJSONString(ou);
                        intent.putExtra(RESULT_USER, json);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (selectType == 2) {
                        tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
                        userListAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else {//查看下一级
            // Drilling down pushes the department onto the path, reloads the list for it and
            // scrolls the breadcrumb to the new end.
            setTitle(ou.getName());
            deptId = ou.getDeptId();
            deptNameList.add(ou);
            ((DeptAndUserPresenter)mPresenter).getDeptUser(ou.getDeptId(),ConfigUtils.getUserId());
            deptNameAdapter.notifyDataSetChanged();
            if (deptNameAdapter.getItemCount() > 0) {
                rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> list) {
        // A lone "ptAll" entry is not shown; its deptId is requested straight away, so the list
        // that finally appears is one level further in.
        if (list.size() == 1 && list.get(0).getType().equals("ptAll")) {
            ((DeptAndUserPresenter)mPresenter).getDeptUser(list.get(0).getDeptId(),ConfigUtils.getUserId());
        } else {
            // The old rows are cleared first so the new department's members replace them rather
            // than append.
            userListAdapter.getDatas().clear();
            if (selectType == 2) {
                // Rows arrive as new objects, so checkmarks are restored by matching accid with
                // selectedList. A loaded row whose accid is "u1" is checked if any selected user
                // has accid "u1".
                for (ContactsDeptUser ou1 : list) {
                    for (ContactsDeptUser ou2 : selectedList) {
                        if (ou2.getAccid().equals(ou1.getAccid())) {
                            ou1.setChecked(true);
                        }
                    }
                }
            }
            userListAdapter.addAll(list);
            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: this screen loads members only through getDeptUser.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> list, boolean b) {

    }

    /**
     * Left empty, as recent contacts are not shown here.
     */
    @Override
    public void getRecentContact(List<ContactsDeptUser> list) {

    }

    @Override
    public void onBackPressed() {
        // Back climbs the breadcrumb until only the root is left, then closes normally.
        if (deptNameList.size() > 1) {
            doBackUpperStory();
        } else {
            super.onBackPressed();
        }
    }

    private void doBackUpperStory() {
        // Needs at least two path entries; callers check size above 1. For [All,A,B] this loads A,
        // sets title and deptId to A, then pops B.
        ContactsDeptUser deptUser1 = deptNameList.get(deptNameList.size() - 2);
        //第一步：获取到当前部门上一级的deptId,然后重新获取人员列表
        ((DeptAndUserPresenter)mPresenter).getDeptUser(deptUser1.getDeptId(),ConfigUtils.getUserId());

        //第二步：更新地址栏数据；更新title
        setTitle(deptUser1.getName() == null ? "" : deptUser1.getName());
        //第三步：更新deptId
        deptId = deptUser1.getDeptId();
        // The current level is removed only after its parent's data has been read from index
        // size-2.
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }
}

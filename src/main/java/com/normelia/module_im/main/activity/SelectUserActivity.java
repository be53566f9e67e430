/*
 * Contact picker that walks a department tree and either returns chosen users to the caller as
 * JSON or opens a user's profile. deptNameList works as a breadcrumb stack: its last entry is the
 * department being shown. Drilling into a department pushes an entry; tapping a breadcrumb or
 * going back pops entries and asks DeptAndUserPresenter for that department again. The presenter
 * answers through getDeptUser, which refills the user list and, in multi-select, re-marks users
 * already in selectedList. Single-select returns on the first person tap, while multi-select
 * gathers users until confirm.
 */
package com.normelia.module_im.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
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
import com.normelia.module_im.contact.activity.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends WGAActivity<CommPresenter> implements OUTreeView {
    /**
     * Extra key for the JSON payload in both directions: the result this screen returns, and the
     * user handed back by SingleUserSearchActivity in onActivityResult.
     */
    public static String RESULT_USER = "result_user";
    public static final String KEY_SELECT_TYPE = "key_select_type";
    public static final String KEY_DEPT_ID = "key_dept_id";
    public static final String KEY_DEPT_NAME = "key_dept_name";
    public static final String KEY_SELECTED_USER_LIST = "key_selected_user_list";
    public static final String KEY_NEXT_APPROVE_RANGE = "Next_Approve_Range";
    public static final String KEY_IS_JUMP_2_USER_INFO = "key_is_jump_2_user_info";
    public static final String KEY_IS_FROM_USER_INFO = "key_is_from_user_info";
    public static final String KEY_DEPT_IDS = "key_dept_ids";
    public static final String KEY_DEPT_NAMES = "key_dept_names";
    private int selectType= 1;//1:单选   2：多选
    private Toolbar toolbar;
    private RelativeLayout rlSearch;
    private RecyclerView rcvDeptNameList,rcvUserList;
    private RelativeLayout rlBottomAction;
    private TextView tvSelectedCount;
    private Button btnConfirm;
    private UserListAdapter userListAdapter;
    private int deptId;
    private String deptName;
    private DeptNameAdapter deptNameAdapter;
    /**
     * Created only in parseIntent's non-single-select branch, so it stays null in single-select;
     * the null checks in setOnUserListClickAction depend on that.
     */
    private List<ContactsDeptUser> selectedList;
    /**
     * Breadcrumb stack: index 0 is the starting department and the last index is the one currently
     * listed. A size above 1 means back goes up a level instead of closing.
     */
    private List<ContactsDeptUser> deptNameList = new ArrayList<>();
    /**
     * When true, tapping a person or picking a search result opens that user's profile instead of
     * returning a result.
     */
    private boolean isJump2UserInfo;
    /**
     * 是否从用户详情跳转来的
     */
    private boolean isFromUserInfo;

    @Override
    public int intiLayout() {
        return R.layout.activity_select_user;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: climb one level while the breadcrumb holds more than
                // its first entry, otherwise close.
                if (deptNameList.size()>1){
                    doBackUpperStory();
                }else {
                    finish();
                }

            }
        });
        tvRightText.setVisibility(View.VISIBLE);
        // Closes without calling setResult, so the caller gets Android's default cancelled result.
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
            // In profile mode the search screen is started with no result expected; otherwise
            // request code 0x147 routes the picked user back through onActivityResult.
            if (isJump2UserInfo){
                Intent intent = new Intent(this,SearchActivity.class);
                intent.putExtra(KEY_DEPT_ID,deptId);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, SingleUserSearchActivity.class);
                intent.putExtra(KEY_DEPT_ID,deptId);
                startActivityForResult(intent,0x147);
            }
        } else if (v.getId() == R.id.btnConfirm) {
            // This button sits in the bottom bar, which is only visible outside single-select, so
            // selectedList has been created by the time it is serialized.
            Intent intent = new Intent();
            intent.putExtra(RESULT_USER,JSON.toJSONString(selectedList));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void initData() {
        setTitle("通讯录");
        // Order matters: parseIntent fills deptId and deptNameList, initRcv builds the adapters
        // from them, the first fetch uses deptId, and the click listeners need the adapters
        // initRcv created.
        parseIntent();
        initRcv();
        initUserListDate();
        initItemClickAction();
    }

    private void initUserListDate() {
        // mPresenter is replaced here, and every later cast to DeptAndUserPresenter relies on this
        // assignment having run.
        mPresenter = new DeptAndUserPresenter(this);
        ((DeptAndUserPresenter)mPresenter).getDeptUser(deptId, ConfigUtils.getUserId());
    }

    private void parseIntent() {
        // A missing extra keeps the field's default of 1, single-select. Any value other than 1 takes the
        // multi-select branch below, which shows the bottom bar and parses a selection list.
        selectType = getIntent().getIntExtra(KEY_SELECT_TYPE, 1);
        // 0 is treated below as the root: it produces a single breadcrumb entry titled "全部".
        deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        deptName = getIntent().getStringExtra(KEY_DEPT_NAME);
        String nextApproveRange = getIntent().getStringExtra(KEY_NEXT_APPROVE_RANGE);
        isJump2UserInfo = getIntent().getBooleanExtra(KEY_IS_JUMP_2_USER_INFO, false);
        isFromUserInfo = getIntent().getBooleanExtra(KEY_IS_FROM_USER_INFO, false);
        if (isFromUserInfo){
            // The two extras are parallel lists describing a path. The last id becomes the current
            // department, and the title comes from the first name. Example: ids [0, 12, 35] with
            // names ["全部", "A", "B"] gives deptId 35, three breadcrumb entries and the title "全部".
            // An id with no name at the same index gets no breadcrumb entry, but it can still be
            // the last id used as deptId.
            List<Integer> deptIds = getIntent().getIntegerArrayListExtra(KEY_DEPT_IDS);
            List<String> deptNames = getIntent().getStringArrayListExtra(KEY_DEPT_NAMES);
            if (deptIds != null && deptNames != null && deptIds.size() > 0 && deptNames.size() > 0){
                deptId = deptIds.get(deptIds.size() -1);
                for (int i = 0 ; i < deptIds.size(); i ++){
                    if (i < deptNames.size()){
                        ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                        contactsDeptUser.setDeptId(deptIds.get(i));
                        contactsDeptUser.setName(deptNames.get(i));
                        deptNameList.add(contactsDeptUser);
                        if (i == 0){
                            setTitle(deptNames.get(i));
                        }
                    }
                }
            }else{
                // With either list missing or empty, the code falls back to a single root entry
                // with id 0.
                ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                contactsDeptUser.setName("全部");
                contactsDeptUser.setDeptId(0);
                deptNameList.add(contactsDeptUser);
                setTitle("全部");
            }
 } else if (deptId == 0) {
            ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
            contactsDeptUser.setName("全部");
            contactsDeptUser.setDeptId(0);
            deptNameList.add(contactsDeptUser);
            setTitle("全部");
        } else {
            // For a given department the breadcrumb label prefers the approval-range text when one
            // is supplied, while the title always uses deptName (or "" when it is null).
            ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
            contactsDeptUser.setDeptId(deptId);
            if (TextUtils.isEmpty(nextApproveRange)){
                contactsDeptUser.setName(deptName != null ? deptName : "");
            }else{
                contactsDeptUser.setName(nextApproveRange);
            }
            deptNameList.add(contactsDeptUser);
            setTitle(deptName != null ? deptName : "");
        }
        if (selectType == 1) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            // A null parse result is replaced with an empty list, so the count label and the later
            // add/remove calls always have a list to work on.
            selectedList = JSON.parseArray(getIntent().getStringExtra(KEY_SELECTED_USER_LIST),ContactsDeptUser.class);
            if (selectedList == null){
                selectedList = new ArrayList<>();
            }
            tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
        }
    }

    private void initRcv() {
        // The breadcrumb bar is horizontal and is scrolled to its last item so the current
        // department stays in view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        rcvDeptNameList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rcvUserList.setLayoutManager(linearLayoutManager2);
        deptNameAdapter = new DeptNameAdapter(this,R.layout.deptname_list_item,deptNameList);
        rcvDeptNameList.setAdapter(deptNameAdapter);
        if (deptNameAdapter.getItemCount() > 0){
            rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount()-1);
        }
        userListAdapter = new UserListAdapter(this,R.layout.user_list_item){
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
                TextView tvName = holder.getView(R.id.tvName);
                if (selectType == 1){
                    ivSelected.setVisibility(View.GONE);
                }else if (selectType == 2){
                    if (!contactsDeptUser.getType().equals("person")){
                        ivSelected.setVisibility(View.GONE);
                    }else{
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    if (contactsDeptUser.isChecked()){
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    }else{
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }
                }
                if (contactsDeptUser.getType().equals("person")){
                    llNextLevel.setVisibility(View.GONE);
                }else {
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
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The row is looked up from the adapter's current data, so it refers to whatever
                // the latest getDeptUser call loaded.
                setOnUserListClickAction(userListAdapter.getDatas().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Tapping the last breadcrumb (the department already shown) does nothing. Any
                // other tap reloads that department and trims the stack so the tapped entry
                // becomes last. Example: with [全部, A, B, C], tapping A (position 1) removes
                // indices 3 and then 2, leaving [全部, A]. Removing from the end downward keeps each
                // remaining index valid.
                if (position != deptNameAdapter.getDatas().size() - 1){
                    ContactsDeptUser contactsDeptUser = deptNameAdapter.getDatas().get(position);
                    ((DeptAndUserPresenter)mPresenter).getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                    setTitle(contactsDeptUser.getName()!=null?contactsDeptUser.getName():"");
                    deptId = contactsDeptUser.getDeptId();
                    int nextPosition = position + 1;
                    if (nextPosition == deptNameAdapter.getDatas().size() - 1){
                        deptNameList.remove(nextPosition);
                    }else{
                        for (int i = deptNameAdapter.getDatas().size() - 1; i > position; i--){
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x147 matches the request code used for SingleUserSearchActivity. finish() runs in every
        // branch, so in profile mode the profile is opened from the async lookup's callback after
        // this screen has already been asked to close.
        if (requestCode == 0x147 && resultCode == RESULT_OK){
            ContactsDeptUser contactsDeptUser = JSON.parseObject(data.getStringExtra(RESULT_USER), ContactsDeptUser.class);
            if (isJump2UserInfo){
                checkUserIsExit(contactsDeptUser);
            }else {
                Intent intent = new Intent();
                if (selectType == 2){
                    // The searched user is appended without checking whether selectedList already
                    // holds it, and the whole list is returned.
                    selectedList.add(contactsDeptUser);
                    intent.putExtra(RESULT_USER,JSON.toJSONString(selectedList));
                }else{
                    intent.putExtra(RESULT_USER,JSON.toJSONString(contactsDeptUser));
                }
                setResult(RESULT_OK,intent);
            }
            finish();
        }
    }

    private void checkUserIsExit(ContactsDeptUser contactsDeptUser) {
        // The lookup is asynchronous and keyed by accid. Success with a user opens the profile,
        // and success with no user shows a one-button notice. A failure shows a toast chosen by
        // response code: timeout, exception, or the raw code otherwise.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactsDeptUser.getAccid(), new SimpleCallback<NimUserInfo>() {

            @Override
            public void onResult(boolean success, NimUserInfo user, int code) {
                DialogMaker.dismissProgressDialog();
                if (success) {
                    if (user != null){
                        UserProfileActivity.start(SelectUserActivity.this, contactsDeptUser.getAccid(),contactsDeptUser.getUserGuid());
                    }else{
                        EasyAlertDialogHelper.showOneButtonDiolag(SelectUserActivity.this, com.normelia.module_im.R.string.user_not_exsit,
                                com.normelia.module_im.R.string.user_tips, com.normelia.module_im.R.string.ok, false, null);
                    }
                } else {
                    if (code == ResponseCode.RES_ETIMEOUT) {
                        Toast.makeText(SelectUserActivity.this, com.normelia.module_im.R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                    }
                    else if (code == ResponseCode.RES_EXCEPTION) {
                        Toast.makeText(SelectUserActivity.this, "on exception", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(SelectUserActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setOnUserListClickAction(ContactsDeptUser contactsDeptUser) {
        // Person rows are selected or looked up; any other type is treated as a department and
        // drilled into.
        if (contactsDeptUser.getType().equals("person")) {
            if (isJump2UserInfo){
                checkUserIsExit(contactsDeptUser);
            }else{
                // The checked flag and selectedList are kept in step. List.remove matches by
                // equals, so whether an entry parsed from the incoming JSON is removed depends on
                // ContactsDeptUser's equality.
                if (contactsDeptUser.isChecked()) {
                    contactsDeptUser.setChecked(false);
                    if (selectedList != null){
                        selectedList.remove(contactsDeptUser);
                    }
                } else {
                    contactsDeptUser.setChecked(true);
                    if (selectedList != null){
                        selectedList.add(contactsDeptUser);
                    }
                }
                // In single-select the first person tap returns that one user as a JSON object
                // (not an array) and closes the screen.
                if (selectType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_USER,JSON.toJSONString(contactsDeptUser));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if(selectType == 2){
                    tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Drilling down pushes the tapped department onto the breadcrumb, fetches its
            // children, and scrolls the bar to show the new last entry.
            setTitle(contactsDeptUser.getName());
            deptId = contactsDeptUser.getDeptId();
            deptNameList.add(contactsDeptUser);
            ((DeptAndUserPresenter)mPresenter).getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
            deptNameAdapter.notifyDataSetChanged();
            if (deptNameAdapter.getItemCount() > 0){
                rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount()-1);
            }
        }
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> itemList) {
        // A reply made up of exactly one "ptAll" item is not shown. Its deptId is fetched instead,
        // and the list the user sees comes from that second reply.
        if (itemList.size() == 1 && itemList.get(0).getType().equals("ptAll")){
            ((DeptAndUserPresenter)mPresenter).getDeptUser(itemList.get(0).getDeptId(), ConfigUtils.getUserId());
        }else{
            // The old rows are cleared before adding. In multi-select each new row is marked
            // checked when its accid matches any entry in selectedList, which restores check marks
            // when a department is revisited.
            userListAdapter.getDatas().clear();
            if (selectType == 2){
                for (ContactsDeptUser contactsDeptUser : itemList){
                    for (ContactsDeptUser deptUser : selectedList){
                        if (deptUser.getAccid().equals(contactsDeptUser.getAccid())){
                            contactsDeptUser.setChecked(true);
                        }
                    }
                }
            }
            userListAdapter.addAll(itemList);
            userListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back climbs one breadcrumb level until only the first entry remains, then
        // closes normally.
        if (deptNameList.size() > 1){
            doBackUpperStory();
        }else{
            super.onBackPressed();
        }
    }

    private void doBackUpperStory() {
        // size - 2 is the parent of the current department. It is fetched and made current, and
        // then the last entry is dropped. Example: [全部, A, B] loads A and leaves [全部, A].
        ContactsDeptUser contactsDeptUser = deptNameList.get(deptNameList.size() - 2);
        ((DeptAndUserPresenter)mPresenter).getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
        setTitle(contactsDeptUser.getName()!=null?contactsDeptUser.getName():"");
        deptId = contactsDeptUser.getDeptId();
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }

    /**
     * Required by OUTreeView; it does nothing, so any data delivered here is not shown.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> contactsDeptUsers, boolean isSearched) {

    }

    /**
     * Required by OUTreeView; it does nothing, so recent contacts delivered here are ignored.
     */
    @Override
    public void getRecentContact(List<ContactsDeptUser> contactsDeptUsers) {

    }
}

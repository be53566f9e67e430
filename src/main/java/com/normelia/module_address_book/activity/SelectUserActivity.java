/*
 * Lets the user browse an organisation tree of departments and people, either to open a person's
 * detail page or to pick one or several people and hand them back to the caller as JSON.
 * parseIntent reads the launching Intent and builds the breadcrumb list deptNameList and the
 * selection state. The presenter is then asked for user info, and onUserInfo requests the members
 * of deptId; the members come back through getDeptUser into the user list. Tapping a department
 * pushes it onto the breadcrumb and reloads, while tapping an earlier crumb, the toolbar arrow or
 * back pops entries and reloads the parent. deptNameList, deptId and selectedList are shared state
 * that every navigation path keeps in step.
 */
package com.normelia.module_address_book.activity;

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
import com.normelia.module.common.activity.SingleUserSearchActivity;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module_address_book.R;
import com.normelia.module_address_book.adapter.DeptNameAdapter;
import com.normelia.module_address_book.adapter.UserListAdapter;
import com.normelia.module_address_book.model.ContactsDeptUser;
import com.normelia.module_address_book.presenter.AddressBookPresenter;
import com.normelia.module_address_book.view.IUserInfoView;
import com.normelia.module_address_book.view.OUTreeView;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;

/**
 * Registered with ARouter under the address book main path, so other modules can open this screen
 * by path rather than by class.
 */
@Route(path = RoutePath.ADDRESS_BOOK_MAIN)
public class SelectUserActivity extends WGAActivity<AddressBookPresenter> implements OUTreeView , IUserInfoView {
    private Toolbar toolbar;
    private RelativeLayout rlSearch;
    private RecyclerView rcvDeptNameList;
    private RecyclerView rcvUserList;
    private RelativeLayout rlBottomAction;
    private TextView tvSelectedCount;
    /**
     * People picked in multi-select mode. It is only created in parseIntent when selectType is not
     * 1, so in single-select mode it stays null, which is why the click handler checks it for null
     * before adding or removing.
     */
    private List<ContactsDeptUser> selectedList;
    private Button btnConfirm;
    /**
     * Id of the department currently listed. It is set to the id of the last breadcrumb entry
     * whenever the user navigates, and it is passed to the search screens and to the load in
     * onUserInfo; null means the root "全部" level.
     */
    private String deptId;
    private String deptName;
    private boolean isFromUserInfo;
    /**
     * Defaults to true in parseIntent: tapping a person opens the detail page instead of selecting
     * them.
     */
    private boolean isJump2UserInfo;

    /**
     * 1 单选 2 多选
     */
    private int selectType = 1;
    public final static String KEY_SELECT_TYPE = "key_select_type";
    /**
     * Extra holding a JSON array of people already chosen, so they show up checked and counted
     * when the screen opens.
     */
    public final static String KEY_SELECTED_USER_LIST = "key_selected_user_list";

    /**
     * Result
     */
    public static String RESULT_USER = "result_user";

    /**
     * 获取组织部门ID
     */
    public final static String KEY_DEPT_ID = "key_dept_id";
    public final static String KEY_DEPT_NAME = "key_dept_name";
    /**
     * Parallel id and name lists, read only when KEY_IS_FROM_USER_INFO is true, used to rebuild
     * the full breadcrumb path.
     */
    public final static String KEY_DEPT_IDS = "key_dept_ids";
    public final static String KEY_DEPT_NAMES = "key_dept_names";
    /**
     * When present, replaces the breadcrumb label of the starting department; the title still uses
     * the department name.
     */
    public final static String KEY_NEXT_APPROVE_RANGE = "Next_Approve_Range";
    /**
     * 当前页面是否从User
     */
    public static final String KEY_IS_FROM_USER_INFO = "key_is_from_user_info";
    /**
     * 是否跳转至用户详情界面
     */
    public final static String KEY_IS_JUMP_2_USER_INFO = "key_is_jump_2_user_info";

    private DeptNameAdapter deptNameAdapter;
    private UserListAdapter userListAdapter;

    /**
     * Breadcrumb stack, with the root first and the current department last. It is handed to
     * DeptNameAdapter in initRcv, and every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private List<ContactsDeptUser> deptNameList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.address_book_activity_select_user;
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops one breadcrumb level while more than one exists and closes the screen only
                // at the root, the same rule onBackPressed applies.
                if (deptNameList.size() >1){
                    doBackUpperStory();
                }else {
                    finish();
                }

            }
        });
        tvRightText.setVisibility(View.VISIBLE);
        // Closes the screen without calling setResult on this path.
        tvRightText .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() ==R.id.rlSearch){
            // In browse mode the search screen is simply started. In selection mode
            // SingleUserSearchActivity is started for a result under request code 327, and
            // onActivityResult handles that result.
            if (isJump2UserInfo){
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra(KEY_DEPT_ID,deptId);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, SingleUserSearchActivity.class);
                intent.putExtra(KEY_DEPT_ID,deptId);
                startActivityForResult(intent,327);
            }

        }else if (v.getId() ==R.id.btnConfirm){
            // The confirm button sits in the bottom bar, which is only visible when selectType is
            // not 1, so selectedList is non-null here and is returned as a JSON array.
            Intent intent = new Intent();
            intent.putExtra(RESULT_USER,JSON.toJSONString(selectedList));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void initData() {
        setTitle("通讯录");
        // parseIntent must run before initRcv, because the breadcrumb adapter is built from
        // deptNameList and scrolls to its last entry.
        parseIntent();
        initRcv();
        initUserListDate();
        initItemClickAction();
    }

    private void initUserListDate() {
        // onUserInfo, the IUserInfoView callback, is where the first member list for deptId is
        // requested.
        mPresenter = new AddressBookPresenter(this);
        mPresenter.userInfo();
    }


    private void parseIntent() {
        selectType = getIntent().getIntExtra(KEY_SELECT_TYPE, 1);
        deptId = getIntent().getStringExtra(KEY_DEPT_ID);
        deptName = getIntent().getStringExtra(KEY_DEPT_NAME);
        String nextApproveRange = getIntent().getStringExtra(KEY_NEXT_APPROVE_RANGE);
        isJump2UserInfo = getIntent().getBooleanExtra(KEY_IS_JUMP_2_USER_INFO, true);
        isFromUserInfo = getIntent().getBooleanExtra(KEY_IS_FROM_USER_INFO, false);
        // Rebuilds the whole breadcrumb path. The current department is the last id, and an entry
        // is only created for an index that exists in both lists. For example, three ids and two
        // names give two crumbs, yet deptId becomes the third id. The title is taken from the
        // first name.
        if (isFromUserInfo){
            List<String> deptIds = getIntent().getStringArrayListExtra(KEY_DEPT_IDS);
            List<String> deptNames = getIntent().getStringArrayListExtra(KEY_DEPT_NAMES);
            if (deptIds != null && deptNames != null && deptIds.size() >0 && deptNames.size() >0){
                deptId = deptIds.get(deptIds.size() -1);
                for (int i = 0;i<deptIds.size();i++){
                    if (i < deptNames.size()){
                        ContactsDeptUser deptUser = new ContactsDeptUser();
                        deptUser.setDeptId(deptIds.get(i));
                        deptUser.setName(deptNames.get(i));
                        deptNameList.add(deptUser);
                        if (i ==0){
                            setTitle(deptNames.get(i));
                        }
                    }
                }
            }else {
                // Falls back to a single root crumb with a null id when the path lists are missing
                // or empty.
                ContactsDeptUser deptUser = new ContactsDeptUser();
                deptUser.setName("全部");
                deptUser.setDeptId(null);
                deptNameList.add(deptUser);
                setTitle("全部");
            }
        }else {
            // Without a department id the screen starts at the root. Otherwise it starts with one
            // crumb for the given department.
            if (deptId == null) {
                ContactsDeptUser deptUser = new ContactsDeptUser();
                deptUser.setName("全部");
                deptUser.setDeptId(null);
                deptNameList.add(deptUser);
                setTitle("全部");
            } else {
                ContactsDeptUser deptUser = new ContactsDeptUser();
                deptUser.setDeptId(deptId);
                if (TextUtils.isEmpty(nextApproveRange)) {
                    deptUser.setName(deptName == null ? "" : deptName);
                } else {
                    deptUser.setName(nextApproveRange);
                }

                deptNameList.add(deptUser);
                setTitle(deptName == null ? "" : deptName);
            }
        }
        //底部已选闭合
        if (selectType == 1) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            // If parsing yields null, an empty list is used instead, so the count shows 0 and
            // later adds work.
            String userListStr = getIntent().getStringExtra(KEY_SELECTED_USER_LIST);
            selectedList = JSON.parseArray(userListStr, ContactsDeptUser.class);
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }
            tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
        }
    }

    private void initRcv() {
        // The breadcrumb scrolls horizontally and is scrolled to its last item, so the current
        // department stays visible.
        LinearLayoutManager deptLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptNameList.setLayoutManager(deptLayoutManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvUserList.setLayoutManager(layoutManager);
        deptNameAdapter = new DeptNameAdapter(this, R.layout.deptname_list_item, deptNameList);
        rcvDeptNameList.setAdapter(deptNameAdapter);
        if (deptNameAdapter.getItemCount() > 0) {
            rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount() - 1);
        }
        // Binds each row. A checkbox appears only in multi-select mode and only for "person" rows,
        // and its image follows isChecked. The next-level arrow appears for every row that is not
        // a person, meaning departments you can enter. A selectType other than 1 or 2 leaves the
        // checkbox as inflated.
        userListAdapter = new UserListAdapter(this, R.layout.user_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser data, int position) {
                super.convert(holder, data, position);
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
                TextView tvName = holder.getView(R.id.tvName);
                if (selectType == 1) {
                    ivSelected.setVisibility(View.GONE);
                } else if (selectType == 2) {
                    if (!data.getType().equals("person")) {
                        ivSelected.setVisibility(View.GONE);
                    } else {
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    if (data.isChecked()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                    }
                }
                if (data.getType().equals("person")) {
                    llNextLevel.setVisibility(View.GONE);
                } else {
                    llNextLevel.setVisibility(View.VISIBLE);
                }
                tvName.setText(data.getName());
            }
        };
        rcvUserList.setAdapter(userListAdapter);
    }

    private void initItemClickAction() {
        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                //获取当前点击数据
                ContactsDeptUser user = userListAdapter.getDatas().get(position);
                setOnUserListClickAction(user);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Tapping the current, last crumb does nothing.
                if (position == deptNameAdapter.getDatas().size() - 1) return;
                ContactsDeptUser nowUser = deptNameAdapter.getDatas().get(position);
                mPresenter.getDeptUser(nowUser.getDeptId(),"");
                setTitle(nowUser.getName() != null ? nowUser.getName() : "");
                deptId = nowUser.getDeptId();
                // Drops every crumb after the tapped one. For example, with [A,B,C,D] and a tap on
                // B at position 1, the loop removes index 3 and then index 2, leaving [A,B].
                // Removing from the end backwards keeps the remaining indexes valid. If only one
                // crumb follows the tapped one, it is removed directly.
                if (position+1 == deptNameAdapter.getDatas().size() -1){
                    deptNameList.remove(position+1);
                }else {
                    for (int i = deptNameAdapter.getDatas().size() -1;i>position;i--){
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 327 is the request code used when launching the single-user search. In browse mode the
        // found person's details are opened. In multi-select mode the person is appended and the
        // whole list is returned, while single-select returns just that person. Either way the
        // screen then finishes.
        if (requestCode == 327 && resultCode == RESULT_OK) {
            String userStr = data.getStringExtra(RESULT_USER);
            ContactsDeptUser user = JSON.parseObject(userStr, ContactsDeptUser.class);
            if (isJump2UserInfo) {
                //跳转至用户详情
                checkUserIsExit(user);
            } else {
                //返回 '通讯录'模式 当前为单选、多选
                Intent intent = new Intent();
                if (selectType == 2) {
                    selectedList.add(user);
                    intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
                } else {
                    intent.putExtra(RESULT_USER, JSON.toJSONString(user));
                }
                setResult(RESULT_OK, intent);
            }

            finish();
        }
    }

    private void checkUserIsExit(ContactsDeptUser user) {
        // Opens the detail screen through the Kotlin companion's start method, passing the
        // person's user guid.
        DetailActivity.Companion.start(this, user.getUserGuid());
    }

    //用户列表点击：人员则选择或查看详情，部门则进入下级
    private void setOnUserListClickAction(ContactsDeptUser selectUser) {
        // Person rows are viewed or selected; any other type is treated as a department and
        // entered.
        if (selectUser.getType().equals("person")) {
            ContactsDeptUser deptUser = (ContactsDeptUser) selectUser;
            if (isJump2UserInfo) {
                //到用户详情界面
                checkUserIsExit(deptUser);
            } else {
                //选择模式
                if (deptUser.isChecked()) {
                    deptUser.setChecked(false);
                    if (selectedList != null) {
                        selectedList.remove(deptUser);
                    }
                } else {
                    deptUser.setChecked(true);
                    if (selectedList != null) {
                        selectedList.add(deptUser);
                    }
                }
                // Single-select returns the tapped person at once. Multi-select only refreshes the
                // count and redraws the checkboxes.
                if (selectType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_USER, JSON.toJSONString(deptUser));
                    setResult(RESULT_OK, intent);
                    this.finish();
                } else if (selectType == 2) {
                    tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
                    userListAdapter.notifyDataSetChanged();
                }
            }

        } else {
            // Pushes the department onto the breadcrumb, requests its members and scrolls the
            // breadcrumb to the new last crumb.
            setTitle(selectUser.getName());
            deptId = selectUser.getDeptId();
            deptNameList.add(selectUser);
            mPresenter.getDeptUser(selectUser.getDeptId(),"");
            deptNameAdapter.notifyDataSetChanged();
            if (deptNameAdapter.getItemCount() > 0) {
                rcvDeptNameList.scrollToPosition(deptNameAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> users) {
       // A result made of a single "ptAll" node is not shown. Its id is requested straight away,
       // so the user lands one level below it.
       if (users.size() ==1 && users.get(0).getType().equals("ptAll")){
           //只有一个全部节点时，直接请求其下级
           mPresenter.getDeptUser(users.get(0).getDeptId(),"");
       }else {
           // Replaces the whole list. In multi-select mode, each incoming person whose accid
           // matches someone in selectedList is marked checked, so earlier picks stay ticked after
           // moving between departments.
           userListAdapter.getDatas().clear();
           if (selectType == 2) {
               for (ContactsDeptUser user : users) {
                   for (ContactsDeptUser user1 : selectedList) {
                       if (user1.getAccid().equals(user.getAccid())) {
                           user.setChecked(true);
                       }
                   }
               }
           }
           userListAdapter.addAll(users);
           userListAdapter.notifyDataSetChanged();
       }

    }

    @Override
    public void onNoPermission() {
        // Shows the no-permission image.
        findViewById(R.id.ivNoPermission).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
       if (deptNameList.size() >1){
           doBackUpperStory();
       }else {
           super.onBackPressed();
       }
    }

    private void doBackUpperStory() {
        // The parent is the second-to-last crumb, so callers must ensure there are at least two.
        // The parent is loaded and deptId is set before the last crumb is removed.
        ContactsDeptUser upperUser = deptNameList.get(deptNameList.size() -2);
        mPresenter.getDeptUser(upperUser.getDeptId(),"");
        setTitle(upperUser.getName() != null ? upperUser.getName() : "");
        deptId = upperUser.getDeptId();
        deptNameList.remove(deptNameList.size()-1);
        deptNameAdapter.notifyDataSetChanged();
    }


    /**
     * Child-user results are not used by this screen.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> users, boolean isRecent) {
    }

    @Override
    public void onUserInfo() {
        // Loads the members of the starting department; at the root deptId is null. The second
        // argument is always an empty string in this class.
        mPresenter.getDeptUser(deptId,"");
    }

    /**
     * Recent-contact results are not used by this screen.
     */
    @Override
    public void getRecentContact(List<ContactsDeptUser> users) {

    }
}

/*
 * Lets the user browse a department tree and pick one person (select type 1) or several (select
 * type 2), then returns the choice as JSON under RESULT_USER. deptNameList is a breadcrumb path
 * from the starting department to the level being shown. Opening a non-person row adds a crumb.
 * Tapping an earlier crumb, the toolbar arrow or the back key trims the path, and each of these
 * reloads a level through DeptAndUserPresenter. Loaded rows arrive in getDeptUser, which marks
 * them checked or disabled against the lists passed in the intent. Search is handed to
 * SingleUserSearchActivity, and its pick is forwarded straight back to this activity's caller.
 */
package com.normelia.module.common.activity;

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

public class SelectUserActivity extends WGAActivity<CommPresenter> implements OUTreeView {

    private Toolbar toolbar;
    private RelativeLayout rlSearch;
    private RecyclerView rcvDeptNameList;
    private RecyclerView rcvUserList;
    private RelativeLayout rlBottomAction;
    private TextView tvSelectedCount;
    private Button btnConfirm;

    private DeptNameAdapter deptNameAdapter;
    private UserListAdapter userListAdapter;

    /**
     * Extra key for the returned JSON: one ContactsDeptUser object in single mode, or an array of
     * them in multi mode. SingleUserSearchActivity uses the same key for its result.
     */
    public static String RESULT_USER = "result_user";
    public static final String KEY_IS_WJW = "key_is_wjw";
    public static final String KEY_SELECT_TYPE = "key_select_type";
    public static final String KEY_NEXT_APPROVE_RANGE = "Next_Approve_Range";
    public static final String KEY_SELECTED_USER_LIST = "key_selected_user_list";
    public static final String KEY_DIS_ENABLE_LIST = "key_dis_enable_list";
    public static final String KEY_DEPT_ID = "key_dept_id";
    /**
     * 1 means single choice, where tapping a person returns at once; 2 means multiple choice, with
     * checkmarks and a confirm bar. Read from KEY_SELECT_TYPE, with 1 as the default.
     */
    private int selectType = 1;
    /**
     * Persons picked so far. It is only created when selectType is not 1, so in single mode it
     * stays null, and the click handler checks for that.
     */
    private List<ContactsDeptUser> selectedList;
    /**
     * Persons drawn with the disabled icon and ignored on tap. A row matches an entry by userGuid
     * when both have one, otherwise by userId.
     */
    private List<ContactsDeptUser> disEnableList = new ArrayList<>();
    /**
     * Breadcrumb path: index 0 is the starting department and the last entry is the level now
     * listed. A size above 1 means there is an upper level to go back to.
     */
    private List<ContactsDeptUser> deptNameList = new ArrayList<>();
    /**
     * Department to start from; 0 means the whole directory, whose crumb is named "全部".
     */
    private int depeId;
    private boolean isWjw;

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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With more than one crumb, the arrow climbs one level instead of closing the
                // screen.
                if (deptNameList.size()>1) {
                    doBackUpperStory();
                    return;
                }
                finish();
            }
        });

        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling setResult, so the caller gets RESULT_CANCELED and no
                // data.
                finish();
            }
        });

    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.rlSearch) {
            Intent intent = new Intent(this,SingleUserSearchActivity.class);
            intent.putExtra(KEY_DEPT_ID,depeId);
            // The request code 0x147 is matched in onActivityResult to pick up the search result.
            startActivityForResult(intent,0x147);
        } else if (view.getId() == R.id.btnConfirm) {
            Intent intent = new Intent();
            // Returns the whole selected list. The confirm bar is only visible when selectType is
            // not 1, which is also when parseIntent creates selectedList.
            intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {

        setTitle("通讯录");

        // Order matters. parseIntent seeds deptNameList and selectedList before initRcv gives
        // deptNameList to the breadcrumb adapter, and both adapters must exist before the first
        // load and before the click listeners are attached.
        parseIntent();

        initRcv();

        initUserListDate();

        initItemClickAction();

    }

    private void initUserListDate() {
        // loadDeptUser casts mPresenter to DeptAndUserPresenter, so this assignment must happen
        // before the first load.
        mPresenter = new DeptAndUserPresenter(this);
        loadDeptUser(depeId,ConfigUtils.getUserId());

    }

    private void loadDeptUser(int  depeId,int userId) {

        // In isWjw mode at the root (id 0), it loads via getDept using the current user's own
        // department id instead of calling getDeptUser with 0.
        if (isWjw && depeId==0){
            ((DeptAndUserPresenter) mPresenter).getDept(ConfigUtils.getUser().getDeptId(),userId);
        }else {
            ((DeptAndUserPresenter) mPresenter).getDeptUser(depeId,userId);
        }
    }

    private void parseIntent() {
        selectType = getIntent().getIntExtra(KEY_SELECT_TYPE, 1);
        depeId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        isWjw = getIntent().getBooleanExtra(KEY_IS_WJW, false);
        String nextApproveRange = getIntent().getStringExtra(KEY_NEXT_APPROVE_RANGE);
        ContactsDeptUser deptUser;
        // Builds the first crumb. Id 0 is named "全部". Any other id takes the
        // KEY_NEXT_APPROVE_RANGE text, or the user's own department name when that extra is empty.
        if (depeId ==0){
            deptUser = new ContactsDeptUser();
            deptUser.setName("全部");
            deptUser.setDeptId(0);
        }else {
            deptUser = new ContactsDeptUser();
            deptUser.setDeptId(depeId);
                if (TextUtils.isEmpty(nextApproveRange)) {
                    deptUser.setName(ConfigUtils.getUser().getDeptName());
                }else {
                    deptUser.setName(nextApproveRange);
                }
        }
        deptNameList.add(deptUser);
        // Single mode hides the confirm bar and never parses the two lists, which leaves
        // selectedList null.
        if (selectType == 1) {
            rlBottomAction.setVisibility(View.GONE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            selectedList = JSON.parseArray(getIntent().getStringExtra(KEY_SELECTED_USER_LIST), ContactsDeptUser.class);
            disEnableList = JSON.parseArray(getIntent().getStringExtra(KEY_DIS_ENABLE_LIST), ContactsDeptUser.class);
            // Missing extras become empty lists, so the count label and the matching loops in
            // getDeptUser can iterate without null checks.
            if (selectedList == null)
                selectedList = new ArrayList<>();
            if (disEnableList == null)
                disEnableList = new ArrayList<>();
            tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
        }
    }

    private void initRcv() {
        // Breadcrumbs scroll horizontally; department and person rows scroll vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvDeptNameList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rcvUserList.setLayoutManager(linearLayoutManager2);

        deptNameAdapter = new DeptNameAdapter(this, R.layout.deptname_list_item, deptNameList);
        rcvDeptNameList.setAdapter(deptNameAdapter);

        userListAdapter = new UserListAdapter(this, R.layout.user_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser item, int position) {
                super.convert(holder, item, position);
                // If a level holds only one row and its type is "ptAll", that row is not drawn. It
                // immediately loads its department, so the placeholder is replaced by that
                // department's contents when getDeptUser answers.
                if (userListAdapter.getDatas().size() == 1 && item.getType().equals("ptAll")) {
                    loadDeptUser(item.getDeptId(), ConfigUtils.getUserId());
                    return;
                }
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
                TextView tvName = holder.getView(R.id.tvName);
                //单选
                if (selectType == 1) {
                    ivSelected.setVisibility(View.GONE);
                } else if (selectType == 2) {
                    // Only person rows show the selector. A disabled row gets the disabled icon
                    // whatever its checked state.
                    if (!item.getType().equals("person")) {
                        ivSelected.setVisibility(View.GONE);
                    } else {
                        ivSelected.setVisibility(View.VISIBLE);
                    }
                    if (!item.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_unenable);
                    } else {
                        if (item.isChecked()) {
                            ivSelected.setImageResource(R.drawable.comm_icon_checked);
                        } else {
                            ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                        }
                    }
                }

                // The next-level arrow marks rows that can be opened, meaning every row type
                // except "person".
                if (item.getType().equals("person")) {
                    llNextLevel.setVisibility(View.GONE);
                } else {
                    llNextLevel.setVisibility(View.VISIBLE);
                }
                tvName.setText(item.getName());
            }
        };

        rcvUserList.setAdapter(userListAdapter);
    }


    private void initItemClickAction() {
        userListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                setOnUserListClickAction(userListAdapter.getDatas().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });

        deptNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                // Tapping the last crumb does nothing, because that level is already shown.
                // Otherwise it loads the tapped department and drops every crumb after it.
                if (position != deptNameAdapter.getDatas().size() - 1) {
                    ContactsDeptUser deptUser = deptNameAdapter.getDatas().get(position);
                    loadDeptUser(deptUser.getDeptId(), ConfigUtils.getUserId());
                    if (position + 1 == deptNameAdapter.getDatas().size() - 1) {
                        // The common case of stepping back one crumb: only a single entry follows
                        // the tapped position.
                        deptNameList.remove(position + 1);
                    } else {
                        // Removes from the end so that lower indices stay valid. Example: crumbs
                        // [A,B,C,D] and a tap on B (position 1) removes index 3, then index 2,
                        // which leaves [A,B].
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
        // In multi mode the searched person is appended to selectedList and the whole list is
        // returned. In single mode only that person is returned. Either way this screen closes
        // too, so the pick reaches the original caller.
        if (requestCode == 0x147 && resultCode == RESULT_OK) {
            //单人，多人
            ContactsDeptUser user = JSON.parseObject(data.getStringExtra(RESULT_USER), ContactsDeptUser.class);
            Intent intent = new Intent();
            if (selectType==2){
                selectedList.add(user);
                intent.putExtra(RESULT_USER, JSON.toJSONString(selectedList));
            }else {
                intent.putExtra(RESULT_USER, JSON.toJSONString(user));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setOnUserListClickAction(ContactsDeptUser item) {
        // Rows disabled by disEnableList ignore taps in both modes. In single mode getDeptUser
        // enables every row.
        if (!item.isEnable()) return;
        // A non-person row is a department: push it as a crumb, show its name as the title, and
        // load its children.
        if (!item.getType().equals("person")) {
            setTitle(item.getName());
            deptNameList.add(item);
            loadDeptUser(item.getDeptId(), ConfigUtils.getUserId());
            deptNameAdapter.notifyDataSetChanged();
        } else {
            // Toggles the person and mirrors the change in selectedList. In single mode the list
            // is null, so only the flag flips before the person is returned.
            if (item.isChecked()) {
                item.setChecked(false);
                if (selectedList != null)
                    selectedList.remove(item);
            } else {
                item.setChecked(true);
                if (selectedList != null)
                    selectedList.add(item);
            }
            if (selectType == 1) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_USER, JSON.toJSONString(item));
                setResult(RESULT_OK, intent);
                finish();
            } else if (selectType == 2) {
                // Refreshes the count and redraws the rows so the checkmark icon follows the new
                // state.
                tvSelectedCount.setText("已选择：" + selectedList.size() + "人");
                userListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> recentList) {
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> deptUserList) {
        // Replaces the rows with the newly loaded level. It only ever sets checked to true here;
        // rows start unchecked or keep whatever state the presenter delivered.
        userListAdapter.getDatas().clear();
        if (selectType == 2) {
            for (ContactsDeptUser user : deptUserList) {
                for (ContactsDeptUser item : selectedList) {
                    // Matching rule, used for both lists: compare userGuid when both sides have
                    // one, otherwise userId. Example: a selected entry with a null guid and userId
                    // 7 checks the row whose userId is 7, even if that row has a guid.
                    if (item.getUserGuid() != null && user.getUserGuid() != null) {
                        if (item.getUserGuid().equals(user.getUserGuid())) {
                            user.setChecked(true);
                        }
                    } else {
                        if (item.getUserId() == user.getUserId()) {
                            user.setChecked(true);
                        }
                    }
                }
            }
            for (ContactsDeptUser user : deptUserList) {
                // Enabled by default; any matching disEnableList entry turns the row off.
                user.setEnable(true);
                for (ContactsDeptUser item : disEnableList) {
                    if (item.getUserGuid() != null && user.getUserGuid() != null) {
                        if (item.getUserGuid().equals(user.getUserGuid())) {
                            user.setEnable(false);
                        }
                    } else {
                        if (item.getUserId() == user.getUserId()) {
                            user.setEnable(false);
                        }
                    }
                }
            }
        } else {
            //单选都是可用
            for (ContactsDeptUser user : deptUserList) {
                user.setEnable(true);
            }
        }

        userListAdapter.addAll(deptUserList);
        userListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> contactsDeptUsers, boolean b) {
    }

    @Override
    public void onBackPressed() {
        // The back key uses the same rule as the toolbar arrow: climb one level while there is
        // one, otherwise close.
        if (deptNameList.size()>1){
            doBackUpperStory();
            return;
        }
        super.onBackPressed();
    }

    private void doBackUpperStory() {
        // Loads the second-to-last crumb, then drops the last one. It needs at least two crumbs,
        // and both callers check for that first.
        ContactsDeptUser user = deptNameList.get(deptNameList.size() - 2);
        loadDeptUser(user.getDeptId(), ConfigUtils.getUserId());
        deptNameList.remove(deptNameList.size() - 1);
        deptNameAdapter.notifyDataSetChanged();
    }
}

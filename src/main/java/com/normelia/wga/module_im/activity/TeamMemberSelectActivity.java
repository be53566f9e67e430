/*
 * Contact-picker screen for three jobs: inviting people to an existing team, choosing people for a
 * new single or group chat, and forwarding to one person. initData reads the intent extras to
 * choose the mode and fills the shared fields teamId, action, isCreate, teamMemberIds and
 * isForwardToPerson, so it must run before initMyFriend, whose adapter reads them. Picks reach
 * selectedUsers from three places: taps in the friends list, EventBus events sent back by
 * DeptSelectedActivity, and the result of SelectUserActivity. doCreateTeam then either returns the
 * selection to the caller, invites the new accounts to teamId through TeamRepo, or fetches user
 * profiles and uploads an avatar before returning a team-creation result.
 */
package com.normelia.wga.module_im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.FriendsAdapter;
import com.normelia.wga.module_im.bean.FriendInfo;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.repo.FriendRepo;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.team.helper.TeamHelper;
import com.normelia.wga.module_im.utils.AvatarUtils;
import com.normelia.wga.module_im.utils.IMUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class TeamMemberSelectActivity extends WGAActivity<IMPresenter> {

    /**
     * Request code for the SelectUserActivity launched in forward mode; onActivityResult matches
     * it.
     */
    public static final int COMMON_CONTACT = 291;
    /**
     * Marker value for teamId when a filter list was passed in; it means no real team is bound, so
     * doCreateTeam returns a selection or builds a creation result instead of inviting.
     */
    private static final String NULL_TEAM_ID = "NULL_TEAM_ID";
    private RecyclerView rcvMyFriends;
    private FriendsAdapter friendsAdapter;
    private TextView tvSelectedCount;
    private TextView tvCompanyName;
    private TextView tvDeptName;
    private TextView tvGroupName;
    private RelativeLayout rlCompany;

    private Button btnConfirm;
    private RelativeLayout rlDept;
    private RelativeLayout rlMyGroup;
    private RelativeLayout rlBottomAction;

    /**
     * Accounts picked so far. List taps add and remove entries, EventBus events replace the whole
     * list, and it is sent to DeptSelectedActivity as the already-selected ids.
     */
    private ArrayList<String> selectedUsers = new ArrayList<>();
    public static final String CREATE_TEAM_RESULT_DATA = "CREATE_TEAM_RESULT_DATA";
    public static final String CREATE_TEAM_EXTRA_DATA = "CREATE_TEAM_EXTRA_DATA";

    private String teamId;
    /**
     * Set in initData only when a filter list is present and either lacks the current account or
     * has exactly one entry; doCreateTeam then fetches profiles and an avatar rather than just
     * returning the selection.
     */
    private boolean isCreate = false;
    private RelativeLayout rlCommonContact;
    /**
     * When true, one tap in the list ends the screen with that account, and the check icons and
     * bottom bar are hidden.
     */
    public boolean isForwardToPerson;
    private String action;
    /**
     * Accounts already in the team, or the filter list; the adapter shows them as selected and
     * disabled, and invites leave them out.
     */
    private ArrayList<String> teamMemberIds;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.im_activity_team_member_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rlCompany = findViewById(R.id.rlCompany);
        rlDept = findViewById(R.id.rlDept);
        rlMyGroup = findViewById(R.id.rlMyGroup);
        tvCompanyName = findViewById(R.id.tvCompanyName);
        tvDeptName = findViewById(R.id.tvDeptName);
        tvGroupName = findViewById(R.id.tvGroupName);
        rcvMyFriends = findViewById(R.id.rcvMyFriends);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
        btnConfirm = findViewById(R.id.btnConfirm);
        rlBottomAction = findViewById(R.id.rlBottomAction);
        rlCommonContact = findViewById(R.id.rlCommonContact);

        // The activity itself is the listener; onWidgetClick routes clicks by view id.
        btnConfirm.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        rlMyGroup.setOnClickListener(this);
        rlCommonContact.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // teamId and action come from the caller, but both are overwritten below when a non-empty
        // selector_filter list is present.
        teamId = getIntent().getStringExtra("Teamid");
        action = getIntent().getStringExtra("key_action");
        /**
         * 创单聊群聊逻辑
         */
        teamMemberIds = getIntent().getStringArrayListExtra("selector_filter");
        // With no filter list, the existing members are read from "TeamIds" instead, and teamId
        // and action keep the caller's values.
        if (teamMemberIds == null || teamMemberIds.isEmpty()) {
            teamMemberIds = getIntent().getStringArrayListExtra("TeamIds");
        } else {
            //群成员中不包含当前登录用户或群成员列表大小为1(群成员中只有即单聊用户)则是创建群聊或单聊
            if (!teamMemberIds.contains(IMUtils.getAccount()) || teamMemberIds.size() == 1) {
                // Example with current account "me": filter ["a"] sets isCreate and becomes
                // ["a","me"]; filter ["me"] sets isCreate without adding; filter ["me","a"] leaves
                // isCreate false.
                isCreate = true;
                if (!teamMemberIds.contains(IMUtils.getAccount())) {
                    teamMemberIds.add(IMUtils.getAccount());
                }
            }
            //存在过滤列表时不绑定具体的群，按邀请成员处理
            teamId = NULL_TEAM_ID;
            action = "key_invite_team_member";
        }

        isForwardToPerson = getIntent().getBooleanExtra("isForwardToPerson", false);
        if (isForwardToPerson) {
            setTitle("转发到个人");
            rlBottomAction.setVisibility(View.GONE);
            rlCommonContact.setVisibility(View.VISIBLE);
        } else {
            rlBottomAction.setVisibility(View.VISIBLE);
            rlCommonContact.setVisibility(View.GONE);
            // Existing members count as selected only when a real team is bound; with a filter
            // list they stay out of selectedUsers, and the create path in doCreateTeam appends
            // them itself.
            if (teamMemberIds != null && teamMemberIds.size() > 0) {
                if (!Objects.equals(teamId, NULL_TEAM_ID)) {
                    selectedUsers.addAll(teamMemberIds);
                    setupSelectedNum();
                }
                setTitle("邀请群成员");
            } else setTitle("选择联系人");
        }
        tvCompanyName.setText(ConfigUtils.getUser().getDeptName());
        tvDeptName.setText("组织架构");
        // Falls back to the department name when the office name is null or empty.
        tvGroupName.setText(ConfigUtils.getUser().getOfficeName() != null && !TextUtils.isEmpty(ConfigUtils.getUser().getOfficeName()) ? ConfigUtils.getUser().getOfficeName() : ConfigUtils.getUser().getDeptName());
        // Called last because the adapter's convert reads teamMemberIds and isForwardToPerson,
        // which are set above.
        initMyFriend();

    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.btnConfirm) {
            doCreateTeam();
        } else if (view.getId() == R.id.rlDept) {
            // The department picker gets the current selection, the action, the members and the
            // single-select flag; its choice returns as a MainEvent, not as an activity result.
            Intent intent = new Intent(this, DeptSelectedActivity.class);
            intent.putExtra("key_id", ConfigUtils.getUser().getDeptId());
            intent.putExtra("key_name", ConfigUtils.getUser().getDeptName());
            intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
            intent.putExtra("action", action);
            intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
            intent.putExtra("key_is_single_select", isForwardToPerson);
            startActivity(intent);
        } else if (view.getId() == R.id.rlMyGroup) {
            Intent intent = new Intent(this, DeptSelectedActivity.class);
            // An office id of 0 is treated as no office, so both the id and the name fall back to
            // the department's.
            int key_officeId = ConfigUtils.getUser().getOfficeId() == 0 ? ConfigUtils.getUser().getDeptId() : ConfigUtils.getUser().getOfficeId();
            String key_officeName = ConfigUtils.getUser().getOfficeId() == 0 ? ConfigUtils.getUser().getDeptName() : ConfigUtils.getUser().getOfficeName();
            intent.putExtra("key_office_id", key_officeId);
            intent.putExtra("key_office_name", key_officeName);
            intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
            intent.putExtra("action", action);
            intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
            intent.putExtra("key_is_single_select", isForwardToPerson);
            startActivity(intent);
        } else if (view.getId() == R.id.rlCommonContact) {
            // In forward mode the common-contact row opens SelectUserActivity for a result, which
            // onActivityResult turns into a single-account finish.
            if (isForwardToPerson) {
                Intent intent = new Intent(this, SelectUserActivity.class);
                intent.putExtra("key_select_type", 1);
                startActivityForResult(intent, COMMON_CONTACT);
                return;
            }
            Intent intent = new Intent(this, DeptSelectedActivity.class);
            intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
            intent.putExtra("action", action);
            intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
            intent.putExtra("key_is_single_select", isForwardToPerson);
            startActivity(intent);
        }
    }

    /**
     * Does nothing when action is null, empty, or any value other than the two handled below.
     */
    private void doCreateTeam() {
        if (!TextUtils.isEmpty(action)) {
            // Team creation returns only the picked accounts under CREATE_TEAM_RESULT_DATA; an
            // empty selection shows a toast and keeps the screen open.
            if (action.equals("key_create_team")) {
                if (selectedUsers.size() <= 0) {
                    toastShort("请选择人员");
                    return;
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra(CREATE_TEAM_RESULT_DATA, selectedUsers);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (action.equals("key_invite_team_member")) {
                if (selectedUsers.size() <= 0) {
                    toastShort("请选择人员");
                    return;
                }
                // For a real team only newcomers are invited. Example: selected [a,b,c] and
                // members [a] invites [b,c]; if nothing new remains, the screen just closes.
                if (!Objects.equals(teamId, NULL_TEAM_ID)) {
                    // Only accounts not yet in the team are invited.
                    ArrayList<String> newUsers = new ArrayList<>(selectedUsers);
                    if (teamMemberIds != null) {
                        newUsers.removeAll(teamMemberIds);
                    }
                    if (!newUsers.isEmpty()) {
                        inviteMembers(newUsers);
                    }
                    // Finishes right away without waiting for the invite callback.
                    finish();
                    return;
                }
                // A filter list that did not trigger creation returns the plain selection under
                // "selected_friends".
                if (!isCreate) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selected_friends", selectedUsers);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
                /**
                 * 创建群
                 */
                ArrayList<String> teamIds = new ArrayList<>();
                teamIds.addAll(selectedUsers);
                // teamMemberIds already holds the current account, added in initData, so the
                // profile fetch covers the caller's list, the current user and the picks.
                teamMemberIds.forEach(id -> teamIds.add(id));
                // If the fetch fails or returns no users, nothing further happens and the screen
                // stays open.
                UserRepo.getInstance().getUserByIds(teamIds, new FetchCallback<List<V2NIMUser>>() {
                    @Override
                    public void onSuccess(List<V2NIMUser> users) {
                        if (users != null && !users.isEmpty()) {
                            final ArrayList<String> selectUsers = new ArrayList<>();
                            for (int i = 0; i < users.size(); i++) {
                                // Leaves the current account out of the returned names.
                                if (!Objects.equals(IMUtils.getAccount(), users.get(i).getAccountId())) {
                                    selectUsers.add(users.get(i).getName());
                                }
                            }
                            AvatarUtils.uploadAvatar(users, new AvatarUtils.UploadListener() {
                                @Override
                                public void onUploadSuccess(String path) {
                                    finishCreate(path, selectUsers);
                                }

                                @Override
                                public void onUploadError() {
                                    // A failed upload still completes creation, just without an
                                    // icon path.
                                    finishCreate(null, selectUsers);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
            }
        }
    }

    /**
     * The returned accounts are only the picks, while the names cover every fetched user except
     * the current one.
     */
    private void finishCreate(String path, ArrayList<String> userNames) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selected_friends", selectedUsers);
        intent.putStringArrayListExtra("contact_select_friends_name", userNames);
        intent.putExtra("team_teamIcon", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initMyFriend() {
        friendsAdapter = new FriendsAdapter(this, R.layout.im_team_member_item_layout) {
            @Override
            public void convert(ViewHolder holder, FriendInfo friendInfo, int position) {
                super.convert(holder, friendInfo, position);
                // Runs on every bind and writes the selected and disabled flags into the
                // FriendInfo itself, so existing members stay locked after scrolling.
                if (teamMemberIds != null && teamMemberIds.size() > 0) {
                    for (int i = 0; i < teamMemberIds.size(); i++) {
                        if (friendInfo.getUserInfo().getAccount().equals(teamMemberIds.get(i))) {
                            friendInfo.setSelected(true);
                            friendInfo.setEnable(false);
                        }
                    }
                }
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                holder.setText(R.id.tvUsername, friendInfo.getUserInfo().getName());
                if (isForwardToPerson) {
                    holder.setVisibility(R.id.ivSelected, View.GONE);
                } else {
                    holder.setVisibility(R.id.ivSelected, View.VISIBLE);
                }
                // Three looks: selected and enabled is checked, selected and disabled (an existing
                // member) is gray, and unselected is unchecked.
                if (friendInfo.isSelected()) {
                    if (friendInfo.isEnable()) {
                        ivSelected.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        ivSelected.setImageResource(R.drawable.im_selected_gray);
                    }
                } else {
                    ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
                }

            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);
                // The position indexes the adapter's data list directly, so it must match the
                // order in which addAll loaded it.
                FriendInfo friendInfo = friendsAdapter.getDatas().get(position);
                if (isForwardToPerson) {
                    finishForResult(friendInfo.getUserInfo().getAccount());
                    return;
                }
                if (friendInfo.isSelected()) {
                    // Disabled entries are existing members and cannot be unselected.
                    if (!friendInfo.isEnable()) {
                        return;
                    }
                    friendInfo.setSelected(false);
                    friendInfo.setEnable(true);
                    selectedUsers.remove(friendInfo.getUserInfo().getAccount());
                } else {
                    friendInfo.setSelected(true);
                    friendInfo.setEnable(true);
                    selectedUsers.add(friendInfo.getUserInfo().getAccount());
                }
                // update num
                tvSelectedCount.setText("已选择:" + selectedUsers.size() + "人");
                // Rebinds every row, which also re-applies the member lock in convert.
                friendsAdapter.notifyDataSetChanged();
            }
        };
        ConfigUtils.configRecycleView(rcvMyFriends);
        rcvMyFriends.setAdapter(friendsAdapter);
        // Friends load asynchronously. Entries without a user profile are skipped, and on an error
        // or an empty result the list stays empty.
        FriendRepo.getInstance().getFriends(new FetchCallback<List<V2NIMFriend>>() {
            @Override
            public void onSuccess(@Nullable List<V2NIMFriend> param) {
                if (param != null && param.size() > 0) {
                    List<FriendInfo> list = new ArrayList<>();
                    for (V2NIMFriend v2NIMFriend : param) {
                        FriendInfo friendInfo = new FriendInfo();
                        V2NIMUser v2NIMUser = v2NIMFriend.getUserProfile();
                        if (v2NIMUser != null) {
                            FriendInfo.MyUserInfo myUserInfo = new FriendInfo.MyUserInfo(v2NIMUser.getAccountId(), v2NIMUser.getName(), v2NIMUser.getAvatar());
                            friendInfo.setUserInfo(myUserInfo);
                            list.add(friendInfo);
                        }
                    }
                    friendsAdapter.addAll(list);
                    friendsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    /**
     * Returns exactly one account inside a list under "RESULT_DATA" and closes the screen.
     */
    private void finishForResult(String account) {
        Intent intent = new Intent();
        ArrayList<String> userAccounts = new ArrayList<>();
        userAccounts.add(account);
        intent.putStringArrayListExtra("RESULT_DATA", userAccounts);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case COMMON_CONTACT:
                    // The chosen user comes back as JSON under SelectUserActivity.RESULT_USER; its
                    // accid is returned as the forward target.
                    ContactsDeptUser contactsDeptUser = JSON.parseObject(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                    finishForResult(contactsDeptUser.getAccid());
                    break;
            }
        }
    }

    /**
     * IM_SELECT_DEPT_MEMBER replaces the selection; IM_NEW_CREATE_TEAM replaces it and submits at
     * once through doCreateTeam; IM_FORWARD_TO_PERSON finishes with the given account.
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.IM_SELECT_DEPT_MEMBER) {
            selectedUsers = (ArrayList<String>) event.getValue();
            setupSelectedNum();
        } else if (event.getCode() == MainEvent.IM_NEW_CREATE_TEAM) {
            selectedUsers = (ArrayList<String>) event.getValue();
            setupSelectedNum();
            doCreateTeam();
        } else if (event.getCode() == MainEvent.IM_FORWARD_TO_PERSON) {
            finishForResult((String) event.getValue());
        }

    }

    private void setupSelectedNum() {
        tvSelectedCount.setText("已选择:" + selectedUsers.size() + "人");
    }

    /**
     * Invites the accounts to teamId as a normal team. A null or empty returned list shows a
     * success toast, a non-empty one is handed to TeamHelper.onMemberTeamNumOverrun, and an error
     * shows a failure toast.
     */
    private void inviteMembers(ArrayList<String> accountIds) {
        TeamRepo.inviteTeamMembers(teamId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, accountIds, new FetchCallback<List<String>>() {
            @Override
            public void onError(int code, @Nullable String msg) {
                Toast.makeText(TeamMemberSelectActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(@Nullable List<String> param) {
                if (param == null || param.isEmpty()) {
                    Toast.makeText(TeamMemberSelectActivity.this, "添加群成员成功", Toast.LENGTH_SHORT).show();
                } else {
                    TeamHelper.onMemberTeamNumOverrun(param, TeamMemberSelectActivity.this);
                }
            }
        });
    }
}

/*
 * Lets the user pick IM contacts, either to gather accounts for a new discussion group, to invite
 * people into an existing team, or, in forward mode, to pick a single person and return at once.
 * initData reads the launch extras and picks the mode. The friend list and the department screens
 * all share the selectedUsers list: local taps edit it directly, while the department screens get
 * it as an extra and send a replacement back through onMainThreadEvent. The confirm button, a
 * department result or a single-person pick ends the screen, either with a result intent or with a
 * team invite call.
 */
package com.normelia.module_im.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_im.R;
import com.normelia.module_im.adapter.FriendsAdapter;
import com.normelia.module_im.main.bean.FriendInfo;
import com.normelia.module_im.presenter.IMPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 讨论组成员选择
 * 注意此界面需要区分创建讨论组
 * 邀请成员
 */
@Route(path = "/im/SelectMember")
public class TeamMemberSelectActivity extends WGAActivity<IMPresenter> {

    //创建讨论组的数据Key
    public static final String CREATE_TEAM_EXTRA_DATA = "CREATE_TEAM_EXTRA_DATA";
    public static final String CREATE_TEAM_RESULT_DATA = "CREATE_TEAM_RESULT_DATA";
    /**
     * Request code for the contact picker; onActivityResult acts only when a result comes back
     * with this code.
     */
    public static final int COMMON_CONTACT = 291;
    private RelativeLayout rlCompany;//机构(单位)
    private RelativeLayout rlDept;//部门
    private RelativeLayout rlMyGroup;
    private TextView tvCompanyName;
    private TextView tvDeptName;
    private TextView tvGroupName;
    private RecyclerView rcvMyFriends;//联系人
    private FriendsAdapter friendsAdapter;
    /**
     * Account IDs chosen so far; in invite mode it also holds the existing member IDs, and
     * onMainThreadEvent can replace the whole list.
     */
    private ArrayList<String> selectedUsers = new ArrayList<>();
    private TextView tvSelectedCount;
    private Button btnConfirm;
    /**
     * Mode string from the key_action extra; doCreateTeam does nothing unless it is
     * key_create_team or key_invite_team_member.
     */
    private String action;
    private RelativeLayout rlBottomAction;
    public boolean isForwardToPerson;//消息转发给个人的Flag
    private RelativeLayout rlCommonContact;//常用联系人
    /**
     * Null unless the TeamIds extra was passed; when present it switches the screen into invite
     * mode and marks those friends as locked.
     */
    private ArrayList<String> teamMemberIds;//邀请群成员页面已存在的成员
    private String teamId;//群id

    @Override
    public int intiLayout() {
        return R.layout.activity_team_member_select;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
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
        btnConfirm.setOnClickListener(this);
        rlDept.setOnClickListener(this);
        rlMyGroup.setOnClickListener(this);
        rlCommonContact.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The extras must be read before the branch below, since the mode and the title depend on
        // isForwardToPerson and teamMemberIds.
        teamMemberIds = getIntent().getStringArrayListExtra("TeamIds");
        teamId = getIntent().getStringExtra("Teamid");//群id
        action = getIntent().getStringExtra("key_action");
        isForwardToPerson = getIntent().getBooleanExtra("isForwardToPerson", false);
        // Forward mode hides the confirm bar and shows the common-contact entry instead, because a
        // single tap ends the screen.
        if(isForwardToPerson){
            setTitle("转发到个人");
            rlBottomAction.setVisibility(View.GONE);
            rlCommonContact.setVisibility(View.VISIBLE);
        }else{
            rlBottomAction.setVisibility(View.VISIBLE);
            rlCommonContact.setVisibility(View.GONE);
            if(null != teamMemberIds && teamMemberIds.size() > 0){
                // In invite mode the list starts with the existing member IDs. The count shown
                // includes them, but only the newly picked accounts are passed to inviteMembers.
                selectedUsers.addAll(teamMemberIds);
                // Sets the count label right away, so a team with 3 existing members opens showing
                // 已选择:3人.
                setupSelectedNum();
                setTitle("邀请群成员");
            }else{
                setTitle("选择联系人");
            }
        }

        tvCompanyName.setText(ConfigUtils.getUser().getDeptName());
        tvDeptName.setText("组织架构");
        // Uses the office name when it is non-empty and falls back to the department name
        // otherwise.
        tvGroupName.setText((null != ConfigUtils.getUser().getOfficeName())
                && !TextUtils.isEmpty(ConfigUtils.getUser().getOfficeName())
                ? ConfigUtils.getUser().getOfficeName()
                : ConfigUtils.getUser().getDeptName());
        // Called last, after teamMemberIds is set, because the adapter's convert reads it to lock
        // existing members.
        initMyFriend();
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        // Each department-screen branch passes the current selection and teamMemberIds along, so
        // that screen can show the same picks and the existing members.
        if (v.getId() == R.id.btnConfirm) {
            doCreateTeam();
        } else if (v.getId() == R.id.rlDept) {
            Intent intent = new Intent(this, DeptSelectedActivity.class);
            intent.putExtra("key_id", ConfigUtils.getUser().getDeptId());
            intent.putExtra("key_name", ConfigUtils.getUser().getDeptName());
            intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
            intent.putExtra("action", action);
            intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
            intent.putExtra("key_is_single_select",isForwardToPerson);
            startActivity(intent);
        } else if (v.getId() == R.id.rlMyGroup) {
            Intent intent = new Intent(this, DeptSelectedActivity.class);
            // An office ID of 0 counts as no office, so the user's department ID and name are sent
            // instead.
            int officeId = ConfigUtils.getUser().getOfficeId() != 0
                    ? ConfigUtils.getUser().getOfficeId()
                    : ConfigUtils.getUser().getDeptId();
            String str = ConfigUtils.getUser().getOfficeId() != 0
                    ? ConfigUtils.getUser().getOfficeName()
                    : ConfigUtils.getUser().getDeptName();
            intent.putExtra("key_office_id", officeId);
            intent.putExtra("key_office_name", str);
            intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
            intent.putExtra("action", action);
            intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
            intent.putExtra("key_is_single_select",isForwardToPerson);
            startActivity(intent);
        } else if (v.getId() == R.id.rlCommonContact) {
            // In forward mode this entry opens the contact picker for a result; otherwise it opens
            // the department screen with no department or office extras.
            if(isForwardToPerson){
                Intent intent = new Intent(this, SelectUserActivity.class);
                intent.putExtra("key_select_type", 1);
                startActivityForResult(intent, COMMON_CONTACT);
            }else{
                Intent intent = new Intent(this, DeptSelectedActivity.class);
                intent.putStringArrayListExtra("key_selected_ids", selectedUsers);
                intent.putExtra("action", action);
                intent.putStringArrayListExtra("KEY_TEAM_MEMBER_IDS", teamMemberIds);
                intent.putExtra("key_is_single_select",isForwardToPerson);
                startActivity(intent);
            }

        }
    }

    /**
     * 点击确定按钮创建讨论组
     */
    private void doCreateTeam() {
        // With no action set, the method returns before finish(), so confirm leaves the screen
        // open.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals("key_create_team")) {
            // An empty selection only shows a toast and keeps the screen open.
            if (selectedUsers.size() <= 0) {
                toastShort("请选择人员");
                return;
            }
            Intent intent = new Intent();
            // Create mode sends every selected account back to the caller, which builds the group.
            intent.putStringArrayListExtra(CREATE_TEAM_RESULT_DATA, selectedUsers);
            setResult(RESULT_OK, intent);
        } else if (action.equals("key_invite_team_member")) {
            // Invite mode sends only the new accounts: with existing [a, b] and selected [a, b,
            // c], removeAll leaves [c].
            ArrayList<String> newUsers = new ArrayList<>();
            if (null != selectedUsers) {
                newUsers.addAll(selectedUsers);
            }
            if (null != teamMemberIds) {
                newUsers.removeAll(teamMemberIds);
            }
            // When nothing new was picked, no request is made and the screen just closes.
            if (!newUsers.isEmpty()) {
                inviteMembers(newUsers);//调用网易云信的部分
            }
        }
        // finish() runs right after the invite request starts, so the callback toasts may appear
        // after this screen has closed.
        finish();
    }

    private void initMyFriend() {
        friendsAdapter = new FriendsAdapter(this, R.layout.team_member_item_layout) {
            @Override
            public void convert(ViewHolder holder, FriendInfo friendInfo, int position) {
                super.convert(holder, friendInfo, position);
                // Runs on every bind: any friend whose account is already in the team is forced to
                // selected and disabled, so it shows the gray icon and cannot be unticked.
                if (null != teamMemberIds && teamMemberIds.size() > 0) {
                    for (int j = 0; j < teamMemberIds.size(); j++) {
                        if(friendInfo.getUserInfo().getAccount().equals(teamMemberIds.get(j))){
                            friendInfo.setSelected(true);
                            friendInfo.setEnable(false);
                        }
                    }
                }
                ImageView imageView = holder.getView(R.id.ivSelected);
                holder.setText(R.id.tvUsername, friendInfo.getUserInfo().getName());
                // The check icon is hidden in forward mode, since a tap returns that person at
                // once.
                if(isForwardToPerson){
                    holder.setVisibility(R.id.ivSelected,View.GONE);
                }else{
                    holder.setVisibility(R.id.ivSelected,View.VISIBLE);
                }
                // Selected and enabled shows the normal check, selected but disabled shows gray,
                // and anything else shows the empty box.
                if (friendInfo.isSelected()) {
                    if (friendInfo.isEnable()) {
                        imageView.setImageResource(R.drawable.comm_icon_checked);
                    } else {
                        imageView.setImageResource(R.drawable.selected_gray);
                    }

                } else {
                    imageView.setImageResource(R.drawable.comm_icon_unchecked);
                }
            }

            @Override
            public void onItemClick(View itemView, ViewHolder viewHolder, int position) {
                super.onItemClick(itemView, viewHolder, position);
                FriendInfo friendInfo = friendsAdapter.getDatas().get(position);
                /** start 如果是转发消息到个人判断，直接跳转 **/
                if(isForwardToPerson){
                   // In forward mode the tapped friend's account is returned right away, with no
                   // toggling.
                   finishForResult(friendInfo.getUserInfo().getAccount());
                   return;
                }
                 /** end 如果是转发消息到个人判断，直接跳转 **/
                if (friendInfo.isSelected()) {
                    // Disabled rows are existing team members; the early return leaves both the
                    // row and the count unchanged.
                    if (friendInfo.isEnable()) {
                        friendInfo.setSelected(false);
                        friendInfo.setEnable(true);
                        // Removing by account value keeps selectedUsers in step with the row's
                        // selected flag.
                        selectedUsers.remove(friendInfo.getUserInfo().getAccount());
                    } else {
                        return;
                    }
                } else {
                    friendInfo.setSelected(true);
                    friendInfo.setEnable(true);
                    selectedUsers.add(friendInfo.getUserInfo().getAccount());
                }
                tvSelectedCount.setText("已选择:" + selectedUsers.size() + "人");
                // The whole list is redrawn, so convert runs again and repaints every icon.
                friendsAdapter.notifyDataSetChanged();
            }
        };
        ConfigUtils.configRecycleView(rcvMyFriends);
        rcvMyFriends.setAdapter(friendsAdapter);

        // Only the local friend list is read here, and the adapter stays empty when it has no
        // entries.
        List<Friend> friends = NIMClient.getService(FriendService.class).getFriends();
        if (null != friends && friends.size() > 0) {
            List<FriendInfo> list = new ArrayList<>();
            for (Friend f : friends) {
                FriendInfo friendInfo = new FriendInfo();
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(f.getAccount());
                // Friends with no cached user info are skipped, so convert can assume
                // getUserInfo() is never null.
                if (null != userInfo) {
                    friendInfo.setUserInfo(userInfo);
                    list.add(friendInfo);
                }

            }
            friendsAdapter.addAll(list);
            friendsAdapter.notifyDataSetChanged();
        }
    }

    /**********转发消息，将选择的人员传入上一个页面**********/
    private void finishForResult(String userId){
        Intent intent = new Intent();
        ArrayList<String> deptUserList = new ArrayList<>();
        deptUserList.add(userId);
        intent.putStringArrayListExtra("RESULT_DATA", deptUserList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the screen stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == COMMON_CONTACT) {
                String userJson = data.getStringExtra(SelectUserActivity.RESULT_USER);
                // The picker returns the user as JSON; only its accid is used, and it becomes the
                // forwarding target.
                ContactsDeptUser user = JSON.parseObject(userJson, ContactsDeptUser.class);
                String accid = user.getAccid();
                finishForResult(accid);
            }
        }
    }

    //点击选人后返回刷新已选人数和选择处理后的集合
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.IM_SELECT_DEPT_MEMBER) {
            selectedUsers = (ArrayList<String>) event.getValue();
            setupSelectedNum();
        } else if (event.getCode() == MainEvent.IM_NEW_CREATE_TEAM) {
            // Used when confirm is pressed on the department screen: the new list is applied first
            // so that doCreateTeam sends it.
            selectedUsers = (ArrayList<String>) event.getValue();
            setupSelectedNum();
            doCreateTeam();//往创建讨论组，数据返回的上一个页面
        }else if(event.getCode() == MainEvent.IM_FORWARD_TO_PERSON) {//组织架构单选(直接确定)转发消息
            // A single pick from the department screen finishes this screen just like a tap on a
            // friend row.
            finishForResult((String) event.getValue());
        }
    }

    /**
     * Only the label is updated here; the rows are not redrawn, so icons change only when the
     * adapter refreshes.
     */
    private void setupSelectedNum() {
        tvSelectedCount.setText("已选择:" + selectedUsers.size() + "人");
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into event delivery, which onMainThreadEvent depends on.
        return true;
    }


    /**********===============调用网易云信的部分===============**********
     * ===============注意创建讨论组由上一个页面点击确定时返回===============
     * **********/

    /**
     * 增加群成员
     */
    private void inviteMembers(ArrayList<String> selectedUsers) {
        // Sends the team ID from the Teamid extra together with the new accounts; the outcome is
        // reported only through toasts in the callback.
        NIMClient.getService(TeamService.class).addMembers(teamId, selectedUsers)
                .setCallback(new RequestCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> param) {
                        // A non-empty list in onSuccess is passed to
                        // TeamHelper.onMemberTeamNumOverrun; an empty or null list shows a success
                        // toast.
                        if (param != null && !param.isEmpty()) {
                            TeamHelper.onMemberTeamNumOverrun(param, TeamMemberSelectActivity.this);
                        } else {
                            Toast.makeText(TeamMemberSelectActivity.this, "添加群成员成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure code 810 shows the UI kit's invite-success text; any other code
                        // shows and logs the code.
                        if (code == 810) {
                            Toast.makeText(TeamMemberSelectActivity.this, com.netease.nim.uikit.R.string.team_invite_members_success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TeamMemberSelectActivity.this, "invite members failed, code=" + code, Toast.LENGTH_SHORT).show();
                            Log.e("lmsg", "invite members failed, code=" + code);
                        }

                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Appending "" turns a null message into the text null instead of passing
                        // null to the toast.
                        Toast.makeText(TeamMemberSelectActivity.this, exception.getMessage() + "", Toast.LENGTH_SHORT).show();

                    }
                });
    }
}

/*
 * Shows another user's (or the signed-in user's own) profile in the IM module and lets the viewer
 * add or remove them as a friend, start a chat, dial their phones and toggle message
 * notifications. onCreate reads the account id and an optional guid from the launching intent. It
 * then asks IMPresenter for the organisation record: by guid when one is given, otherwise by
 * account. That record arrives through onGetUserInfoSuccess or onGetUserInfoForAccidSuccess and
 * fills the name, phones, department list and the isLeader/isSameDepartment flags. Every onResume
 * re-reads the IM friend or user record (alias, avatar, gender, email) and, for other users, the
 * mute mode and friend status, which updateUserOperatorView uses to pick which action buttons
 * show. Listeners registered in onCreate and removed in onDestroy re-run the friend check on
 * contact events and keep the notification switch in step with mute-mode changes.
 */
package com.normelia.wga.module_im.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType;
import com.netease.yunxin.kit.corekit.im2.listener.ContactListener;
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.entity.IUserInfo;
import com.normelia.module.common.entity.UserInfo;
import com.normelia.module.common.entity.UserInfoResbean;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.circledialog.InputDialog;
import com.normelia.module.common.widget.circledialog.view.listener.OnInputClickListener;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.DeptListAdapter;
import com.normelia.wga.module_im.bean.DeptNameBean;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.repo.FriendRepo;
import com.normelia.wga.module_im.repo.IMSettingRepo;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.interfaces.IUserProfile;
import com.normelia.wga.module_im.view.interfaces.IUserProfileView;
import com.normelia.wga.module_im.view.widget.HeadImageView;
import com.normelia.wga.module_im.view.widget.NimToolBarOptions;
import com.normelia.wga.module_im.view.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IUserProfileView so that the IMPresenter built in onCreate can hand its lookup
 * results back through the onGetUserInfo… overrides. Screen state lives in the fields below and is
 * rewritten by several asynchronous callbacks, so the last response to arrive wins for any shared
 * view.
 */
public class UserProfileActivity extends UI implements IUserProfileView, IUserProfile {
    private static final String TAG = "UserProfileActivity";

    // constant
    private static final String KEY_USER_GUID = "key_user_guid";
    /**
     * Because this is false, the add-friend button always goes through the verification dialog,
     * and the doAddFriend("", true) branch in onClickListener is not taken.
     */
    private final boolean FLAG_ADD_FRIEND_DIRECTLY = false; // 显示消息验证

    /**
     * Keys used as SwitchButton tags and as toggleStateMap keys; OnChanged dispatches on them by
     * string equality.
     */
    private final String KEY_BLACK_LIST = "black_list";
    private final String KEY_MSG_NOTICE = "msg_notice";

    // model
    private String account;

    /**
     * Non-null when the screen was opened by guid; the name then comes from the presenter's
     * C_Name, and updateUserInfoView and updateAlias skip writing the plain IM name.
     */
    private String userGuid;

    // view
    private HeadImageView headImageView;
    private TextView nameText, nickText;
    private ImageView genderImage;
    private TextView accountText;
    private ViewGroup toggleLayout;
    private Button addFriendBtn, removeFriendBtn, chatBtn;
    private RelativeLayout emailLayout, signatureLayout, aliasLayout, telephoneLayout, phoneLayout;
    private TextView telephoneText, mobileText, emailText, signatureText, aliasText;
    private ImageView ivTelephoneCall, ivPhonephoneCall;
    private SwitchButton noticeSwitch, blackSwitch;
    private TextView tvCompanyName;

    /**
     * Backing list handed to DeptListAdapter by reference, so the presenter callbacks clear and
     * refill this same instance and then call notifyDataSetChanged instead of replacing it.
     */
    private List<DeptNameBean> deptList = new ArrayList<>();
    private RecyclerView recyclerView;
    private DeptListAdapter adapter;
    // data status
    private Map<String, Boolean> toggleStateMap; // 各开关的状态
    /**
     * Both flags are written by onGetUserInfo and read by updateUserOperatorView to decide whether
     * a non-friend still gets the chat button.
     */
    private boolean isLeader = false;
    private boolean isSameDepartment = false;
    private int deptId;

    // 打开用户资料页
    public static void start(Context context, String account, String guid) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileActivity.class);
        intent.putExtra("contact_accountId", account);
        intent.putExtra(KEY_USER_GUID, guid);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before findViews, and account/userGuid must be read from the
        // intent before initActionbar and the presenter call, which both depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_user_profile_activity);
        ((TextView) findViewById(R.id.tvToolTitle)).setText(getString(R.string.user_profile));
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBar(R.id.toolbar, options);
        account = getIntent().getStringExtra("contact_accountId");
        userGuid = getIntent().getStringExtra(KEY_USER_GUID);
        initActionbar();
        findViews();
        // Listeners are attached before the presenter request, so contact events arriving while
        // the profile loads still refresh the buttons.
        registerObserver(true);
        /**
         * 获取用户信息
         */
        IMPresenter imPresenter = new IMPresenter(this);
        // A guid selects the organisation lookup by guid (answered in onGetUserInfoSuccess);
        // otherwise the IM account is used (answered in onGetUserInfoForAccidSuccess).
        if (userGuid != null) {
            imPresenter.getUserinfoByGuid(userGuid);
        } else {
            imPresenter.getUserInfoByAccid(account);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so changes made in the alias editor or the settings
        // screen show up when the user comes back.
        super.onResume();
        updateUserInfo();
        updateToggleView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerObserver(true) in onCreate, so the repositories stop calling into
        // this activity once it is destroyed.
        registerObserver(false);
    }

    /**
     * Any contact change, friend application or rejection re-runs the friend check; the events are
     * not filtered by account, so changes about other contacts trigger a refresh too.
     */
    ContactListener contactListener = new ContactListener() {
        @Override
        public void onContactChange(ContactChangeType type, List<? extends UserWithFriend> data) {
            updateUserOperatorView();
        }

        @Override
        public void onFriendAddApplication(FriendAddApplicationInfo applicationInfo) {
            updateUserOperatorView();
        }

        @Override
        public void onFriendAddRejected(FriendAddApplicationInfo rejectAddApplicationInfo) {
            updateUserOperatorView();
        }
    };

    Observer<MuteListChangedNotify> muteListChangedNotifyObserver =
            new Observer<MuteListChangedNotify>() {
                @Override
                public void onEvent(MuteListChangedNotify notify) {
                    // 通过通知来更新免打扰开关
                    setToggleBtn(noticeSwitch, !notify.isMute());
                }
            };

    /**
     * Only reacts to mute changes for the shown account. Mode OFF means not muted, so the
     * notification switch is checked exactly when messages from this contact still notify.
     */
    IMSettingRepo.IMSettingListener imSettingListener =
            new IMSettingRepo.IMSettingListener() {
                @Override
                public void onP2PMessageMuteModeChanged(
                        String contactId, V2NIMP2PMessageMuteMode mode) {
                    if (contactId != null && contactId.equals(account)) {
                        setToggleBtn(
                                noticeSwitch,
                                mode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF);
                    }
                }
            };

    /**
     * The register flag is passed straight through to IMSettingRepo in both branches, so one
     * method attaches and detaches both listeners symmetrically.
     */
    private void registerObserver(boolean register) {
        if (register) {
            ContactRepo.addContactListener(contactListener);
            IMSettingRepo.getInstance().registerMessageMuteModeChangeListener(register, imSettingListener);
        } else {
            ContactRepo.removeContactListener(contactListener);
            IMSettingRepo.getInstance().registerMessageMuteModeChangeListener(register, imSettingListener);
        }
    }

    /**
     * The telephone, phone, email, signature and alias rows reuse one row layout with the same
     * child ids (attribute, value, ivCall), so each child is looked up inside its own row rather
     * than from the activity root.
     */
    private void findViews() {
        headImageView = findView(R.id.user_head_image);
        nameText = findView(R.id.user_name);
        genderImage = findView(R.id.gender_img);
        accountText = findView(R.id.user_account);
        toggleLayout = findView(R.id.toggle_layout);
        addFriendBtn = findView(R.id.add_buddy);
        chatBtn = findView(R.id.begin_chat);
        removeFriendBtn = findView(R.id.remove_buddy);
        telephoneLayout = findView(R.id.telephone);
        nickText = findView(R.id.user_nick);
        telephoneText = telephoneLayout.findViewById(R.id.value);
        ivTelephoneCall = telephoneLayout.findViewById(R.id.ivCall);
        phoneLayout = findView(R.id.phone);
        mobileText = phoneLayout.findViewById(R.id.value);
        ivPhonephoneCall = phoneLayout.findViewById(R.id.ivCall);
        emailLayout = findView(R.id.email);
        emailText = emailLayout.findViewById(R.id.value);
        signatureLayout = findView(R.id.signature);
        signatureText = signatureLayout.findViewById(R.id.value);
        aliasLayout = findView(R.id.alias);
        aliasText = aliasLayout.findViewById(R.id.value);
        ((TextView) telephoneLayout.findViewById(R.id.attribute)).setText(R.string.telephone);
        ((TextView) phoneLayout.findViewById(R.id.attribute)).setText(R.string.phone);
        ((TextView) emailLayout.findViewById(R.id.attribute)).setText(R.string.email);
        ((TextView) signatureLayout.findViewById(R.id.attribute)).setText(R.string.signature);
        ((TextView) aliasLayout.findViewById(R.id.attribute)).setText(R.string.alias);
        tvCompanyName = findView(R.id.tvCompanyName);
        // Both call icons and the three action buttons share onClickListener, which tells them
        // apart by view identity.
        ivPhonephoneCall.setOnClickListener(onClickListener);
        ivTelephoneCall.setOnClickListener(onClickListener);
        // 设置操作区域
        addFriendBtn.setOnClickListener(onClickListener);
        chatBtn.setOnClickListener(onClickListener);
        removeFriendBtn.setOnClickListener(onClickListener);
        /** 别名设置跳转 */
        aliasLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the single-field editor for this account; updateUserInfo in
                        // onResume shows the edited alias when the user returns.
                        UserProfileEditItemActivity.startActivity(
                                UserProfileActivity.this, 7, account);
                    }
                });
        recyclerView = findViewById(R.id.recyclerViewCompanyName);
        // Vertical scrolling is switched off for the department list's own layout manager.
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLinearLayout);
        // Each row's company name is set after the adapter's own binding, from the DeptNameBean at
        // that position.
        adapter = new DeptListAdapter(this, R.layout.im_item_dept_name, deptList) {
            @Override
            public void convert(ViewHolder holder, DeptNameBean deptNameBean, int pos) {
                super.convert(holder, deptNameBean, pos);
                holder.setText(R.id.tvCompanyName, deptNameBean.getCompanyName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                // Ignores clicks on positions past the end of the list, which can happen if the
                // list was cleared before the click was delivered.
                if (position >= deptList.size()) {
                    return;
                }
                DeptNameBean deptNameBean = deptList.get(position);
                Intent intent = new Intent(UserProfileActivity.this, SelectUserActivity.class);
                intent.putExtra("key_select_type", 1);
                intent.putExtra("key_is_jump_2_user_info", true);
                intent.putExtra("key_is_from_user_info", true);
                // The casts require the bean's lists to be ArrayList instances at run time; any
                // other List implementation would throw ClassCastException here.
                intent.putIntegerArrayListExtra("key_dept_ids", (ArrayList<Integer>) deptNameBean.getDeptIds());
                intent.putStringArrayListExtra("key_dept_names", (ArrayList<String>) deptNameBean.getDeptNames());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initActionbar() {
        TextView rightTitle = findView(R.id.action_bar_right_clickable_textview);
        // The Edit action appears only on the user's own profile; for anyone else it is hidden and
        // no click handler is set.
        if (!IMUtils.getAccount().equals(account)) {
            rightTitle.setVisibility(View.GONE);
            return;
        }
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.edit);
        rightTitle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserProfileSettingActivity.start(
                                UserProfileActivity.this, account);
                    }
                });
    }

    /**
     * Builds the notification switch and keeps it in noticeSwitch, so later refreshes in
     * updateToggleView only change its checked state instead of adding another row.
     */
    private void addToggleBtn(boolean isBlack, boolean checkState) {
        noticeSwitch =
                addToggleItemView(KEY_MSG_NOTICE, R.string.msg_notice, checkState);
    }

    /**
     * Only sets the checked state; the change listener is left attached.
     */
    private void setToggleBtn(SwitchButton toggleBtn, boolean checkState) {
        toggleBtn.setCheck(checkState);
    }

    /**
     * Dispatches by comparing the clicked view with the stored fields, so the same listener
     * instance must be the one set on these views in findViews.
     */
    private View.OnClickListener onClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == addFriendBtn) {
                        if (FLAG_ADD_FRIEND_DIRECTLY) {
                            doAddFriend("", true);
                        } else {
                            onAddFriendByVerify();
                        }
                    } else if (v == removeFriendBtn) {
                        onRemoveFriend();
                    } else if (v == chatBtn) {
                        onChat();
                    } else if (v == ivTelephoneCall) {
                        // The dial number is whatever text the row currently shows, trimmed; the
                        // row is only shown when onGetUserInfo found a non-empty number.
                        callPhone(telephoneText.getText().toString().trim());
                    } else if (v == ivPhonephoneCall) {
                        callPhone(mobileText.getText().toString().trim());
                    }
                }
            };

    /**
     * Calls equals on account, so it needs a non-null account.
     */
    private boolean isSelf() {
        return account.equals(IMUtils.getAccount());
    }

    // 更新用户信息展示
    private void updateUserInfo() {
        FriendRepo.getInstance()
                .getFriendByIdWithCheck(
                        account,
                        new FetchCallback<V2NIMFriend>() {
                            @Override
                            public void onSuccess(V2NIMFriend friend) {
                                if (friend != null) {
                                    updateUserInfoView(friend.getUserProfile(), friend);
                                } else {
                                    // 不是好友时单独获取用户信息
                                    UserRepo.getInstance()
                                            .getUserById(
                                                    account,
                                                    new FetchCallback<V2NIMUser>() {
                                                        @Override
                                                        public void onSuccess(V2NIMUser user) {
                                                            if (user != null) {
                                                                updateUserInfoView(user, null);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(int errorCode, @Nullable String errorMsg) {
                                                        }
                                                    }
                                            );
                                }
                            }

                            @Override
                            public void onError(int errorCode, @Nullable String errorMsg) {
                            }
                        }
                );
    }

    private void updateUserInfoView(V2NIMUser userInfo, V2NIMFriend userFriend) {
        // The account label and avatar are set before the null check, so they appear even when no
        // profile data came back.
        accountText.setText("帐号：" + account);
        headImageView.loadBuddyAvatar(account);
        if (userInfo == null) {
            LogUtils.e(TAG, "userInfo is null when updateUserInfoView");
        } else {
            // A friend with no alias clears the alias text; for non-friends the alias text is left
            // untouched.
            if (userFriend != null) {
                String ailas = userFriend.getAlias();
                aliasText.setText(ailas == null ? "" : ailas);
            }
            // Only the user's own profile, and only without a guid, takes its name from the IM
            // record here; other users' names are set by updateAlias or the presenter result.
            if (IMUtils.getAccount().equals(account)) {
                if (userGuid == null) {
                    nameText.setText(userInfo.getName());
                }
            }
            // Compares the SDK gender enum's integer value with the profile's gender; any value
            // other than male or female hides the icon.
            if (GenderEnum.MALE.getValue().intValue() == userInfo.getGender()) {
                genderImage.setVisibility(View.VISIBLE);
                genderImage.setBackgroundResource(R.mipmap.nim_male);
            } else if (GenderEnum.FEMALE.getValue().intValue() == userInfo.getGender()) {
                genderImage.setVisibility(View.VISIBLE);
                genderImage.setBackgroundResource(R.mipmap.nim_female);
            } else {
                genderImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                emailLayout.setVisibility(View.VISIBLE);
                emailText.setText(userInfo.getEmail());
            } else {
                emailLayout.setVisibility(View.GONE);
            }

            // The signature row is always hidden, whatever the profile holds.
            signatureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For a friend it shows chat, remove, the toggle area and the alias row. For a non-friend it
     * shows add and shows chat only if isLeader or isSameDepartment is already true. If this check
     * answers before the presenter result has set those flags, a non-friend's chat button stays
     * hidden until onGetUserInfo sets it directly.
     */
    private void updateUserOperatorView() {
        LogUtils.i("开始检查是否是好友");
        FriendRepo.getInstance()
                .checkFriend(
                        account,
                        new FetchCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean param) {
                                Log.i("是否是好友：", param.toString());
                                // param is unboxed here, so a null result from the repository
                                // would throw.
                                if (param) { // 是好友显示发起聊天和删除好友
                                    chatBtn.setVisibility(View.VISIBLE);
                                    removeFriendBtn.setVisibility(View.VISIBLE);
                                    addFriendBtn.setVisibility(View.GONE);
                                    toggleLayout.setVisibility(View.VISIBLE);
                                    updateAlias(true);
                                } else { // 不是好友显示添加好友
                                    if (isLeader || isSameDepartment) {
                                        chatBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        chatBtn.setVisibility(View.GONE);
                                    }
                                    addFriendBtn.setVisibility(View.VISIBLE);
                                    removeFriendBtn.setVisibility(View.GONE);
                                    toggleLayout.setVisibility(View.GONE);
                                    updateAlias(false);
                                }
                            }

                            @Override
                            public void onError(int errorCode, @Nullable String errorMsg) {
                            }
                        }
                );
    }

    private void updateToggleView() {
        LogUtils.i("开始刷新");
        // Skipped when no one is signed in and on the user's own profile, so neither the
        // notification switch nor the friend buttons are adjusted for one's own profile.
        if (IMUtils.getAccount() != null && !IMUtils.getAccount().equals(account)) {
            // The callback value is true when the contact is muted, so the switch takes the
            // inverse: muted true leaves the switch off, muted false turns it on.
            SettingRepo.getP2PMessageMuteMode(
                    account,
                    new FetchCallback<Boolean>() {
                        @Override
                        public void onSuccess(@Nullable Boolean param) {
                            LogUtils.i("是否静音", param.toString());
                            // The first answer creates the switch row; later answers, such as
                            // those after each onResume, only update the existing switch.
                            if (noticeSwitch == null) {
                                addToggleBtn(false, !param);
                            } else {
                                setToggleBtn(noticeSwitch, !param);
                            }
                        }

                        @Override
                        public void onError(int errorCode, @Nullable String errorMsg) {
                        }
                    }
            );
            // Runs right after the mute request is sent and does not wait for its answer; both
            // requests complete independently.
            updateUserOperatorView();
        }
    }

    /**
     * Inflated with a null parent, so the row gets explicit LayoutParams: full width and the dp_55
     * dimension as height. The key stored as the tag is what OnChanged later uses to pick the
     * repository call, and the initial state is recorded in toggleStateMap.
     */
    private SwitchButton addToggleItemView(String title, int labelId, boolean checkState) {

        ViewGroup toggleView =
                (ViewGroup) getLayoutInflater().inflate(R.layout.im_user_profile_toggle_item, null);
        toggleView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.dp_55)));

        ((TextView) toggleView.findViewById(R.id.user_profile_title)).setText(labelId);
        SwitchButton toggle = toggleView.findViewById(R.id.user_profile_toggle);
        toggle.setCheck(checkState);
        toggle.setOnChangedListener(onChangedListener);
        toggle.setTag(title);

        toggleLayout.addView(toggleView);

        if (toggleStateMap == null) {
            toggleStateMap = new HashMap<>();
        }

        toggleStateMap.put(title, checkState);

        return toggle;
    }

    /**
     * For a friend, a non-empty alias becomes the main name and the IM name moves to a separate
     * nickname line; an alias of "Team lead" with a name of "Zhang" shows "Team lead" above
     * "昵称：Zhang". This write is not guarded by userGuid, so an alias replaces a guid-derived name.
     * With no alias, the nickname line hides and the IM name is used only when there is no guid.
     */
    private void updateAlias(boolean isFriend) {
        if (isFriend) {
            aliasLayout.setVisibility(View.VISIBLE);
            aliasLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            FriendRepo.getInstance()
                    .getFriendById(
                            account,
                            new FetchCallback<V2NIMFriend>() {
                                @Override
                                public void onSuccess(V2NIMFriend param) {
                                    if (param != null) {
                                        String alias = param.getAlias();
                                        String name = param.getUserProfile().getName();
                                        if (!TextUtils.isEmpty(alias)) {
                                            nickText.setVisibility(View.VISIBLE);
                                            nameText.setText(alias);
                                            nickText.setText("昵称：" + name);
                                        } else {
                                            nickText.setVisibility(View.GONE);
                                            if (userGuid == null) {
                                                nameText.setText(name);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(int errorCode, @Nullable String errorMsg) {
                                }
                            }
                    );

        } else {
            // For non-friends, both the alias row and its arrow are hidden, and the name is
            // refreshed from the user record only when no guid supplied it.
            aliasLayout.setVisibility(View.GONE);
            aliasLayout.findViewById(R.id.arrow_right).setVisibility(View.GONE);
            nickText.setVisibility(View.GONE);
            if (userGuid == null) {
                UserRepo.getInstance()
                        .getUserById(
                                account, new FetchCallback<V2NIMUser>() {
                                    @Override
                                    public void onSuccess(V2NIMUser user) {
                                        if (user != null) {
                                            nameText.setText(user.getName());
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, @Nullable String errorMsg) {
                                    }
                                }

                        );
            }

        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String message) {
    }

    @Override
    public void onWidgetClick(View v) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Guid path: isGuid true lets onGetUserInfo set the display name from C_Name. All of the
     * user's department ids and names go into a single list entry under one company name.
     */
    @Override
    public void onGetUserInfoSuccess(UserInfoResbean userInfoResbean) {
        onGetUserInfo(userInfoResbean, true);
        deptList.clear();
        DeptNameBean deptNameBean = new DeptNameBean();
        deptNameBean.setDeptIds(userInfoResbean.getDeptIDs());
        deptNameBean.setDeptNames(userInfoResbean.getDeptNames());
        deptNameBean.setCompanyName(userInfoResbean.getCompanyName());
        deptList.add(deptNameBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Account path: builds one entry per company, pairing companyNames[i] with deptIDs[i] and
     * deptNames[i]. Indexes missing from either department list are dropped; for example, 3
     * company names with 2 id groups give 2 entries. With no company names the list is left empty
     * and the adapter is still notified.
     */
    @Override
    public void onGetUserInfoForAccidSuccess(UserInfo userInfo) {
        onGetUserInfo(userInfo, false);
        deptList.clear();
        List<String> companyNames = userInfo.getCompanyNames();
        if (companyNames != null && companyNames.size() > 0) {
            if (userInfo.getDeptIDs() != null && userInfo.getDeptNames() != null) {
                for (int i = 0; i < companyNames.size(); i++) {
                    if (i < userInfo.getDeptIDs().size() && i < userInfo.getDeptNames().size()) {
                        DeptNameBean deptNameBean = new DeptNameBean();
                        deptNameBean.setCompanyName(companyNames.get(i));
                        deptNameBean.setDeptIds(userInfo.getDeptIDs().get(i));
                        deptNameBean.setDeptNames(userInfo.getDeptNames().get(i));
                        deptList.add(deptNameBean);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Compares the signed-in user's department id with the target's. In the same department, chat
     * is shown and isSameDepartment is set. In a different department, chat is shown and isLeader
     * set to true when the account is a friend or the signed-in user's IsLeader is 1; otherwise
     * both are cleared. Example: own dept 5, target dept 8, not a leader but a friend gives chat
     * visible and phones hidden.
     */
    private void onGetUserInfo(IUserInfo userInfo, boolean isGuid) {
        if (isGuid) {
            nameText.setText(userInfo.getC_Name() != null ? userInfo.getC_Name() : "");
        }
        deptId = userInfo.getDeptID();
        boolean isMyFriend = false;
        // An empty or null account is treated as not a friend, so FriendService is not queried
        // without an id.
        if (StringUtils.isEmpty(account)) {
            isMyFriend = false;
        } else {
            isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(account);
        }
        if (ConfigUtils.getUser().getDeptId() != userInfo.getDeptID()) {
            isSameDepartment = false;
            if (isMyFriend || ConfigUtils.getUser().getIsLeader() == 1) {
                chatBtn.setVisibility(View.VISIBLE);
                isLeader = true;
            } else {
                chatBtn.setVisibility(View.GONE);
                isLeader = false;
            }
        } else {
            chatBtn.setVisibility(View.VISIBLE);
            isSameDepartment = true;
        }
        // 办公固话
        if (!TextUtils.isEmpty(userInfo.getTelePhone())
                && (ConfigUtils.getUser().getDeptId() == userInfo.getDeptID() || ConfigUtils.getUser().getIsLeader() == 1)) {
            telephoneLayout.setVisibility(View.VISIBLE);
            telephoneText.setText(userInfo.getTelePhone());
        } else {
            telephoneLayout.setVisibility(View.GONE);
        }
        // 移动电话
        if (!TextUtils.isEmpty(userInfo.getMobilePhone())
                && (ConfigUtils.getUser().getDeptId() == userInfo.getDeptID() || ConfigUtils.getUser().getIsLeader() == 1)) {
            phoneLayout.setVisibility(View.VISIBLE);
            mobileText.setText(userInfo.getMobilePhone());
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; an empty string just opens the dialer with nothing entered.
     */
    public void callPhone(String phoneNum) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(dialIntent);
    }

    /**
     * The new state is written to toggleStateMap before the repository call. If the call fails,
     * the switch is set back to the opposite state. For the notification switch, checked (notify)
     * is sent as mute = false.
     */
    private SwitchButton.OnChangedListener onChangedListener =
            new SwitchButton.OnChangedListener() {
                @Override
                public void OnChanged(View v, final boolean checkState) {
                    // 每个Item的点击View的tag都被设置为了自己所对应的key，因此可根据tag来更新状态map
                    final String tag = (String) v.getTag();
                    updateStateMap(checkState, tag);
                    if (tag.equals(KEY_BLACK_LIST)) {
                        UserRepo.getInstance()
                                .addOrRemoveUserToBlockList(
                                        account,
                                        checkState,
                                        new V2NIMSuccessCallback<Void>() {
                                            @Override
                                            public void onSuccess(@Nullable Void param) {
                                                updateStateMap(!checkState, tag);
                                            }
                                        },
                                        new V2NIMFailureCallback() {
                                            @Override
                                            public void onFailure(@NonNull V2NIMError v2NIMError) {
                                                blackSwitch.setCheck(!checkState);
                                            }
                                        });
                    } else if (tag.equals(KEY_MSG_NOTICE)) {
                        SettingRepo.setP2PMessageMuteMode(
                                account,
                                !checkState,
                                new FetchCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        updateStateMap(!checkState, tag);
                                    }

                                    @Override
                                    public void onError(int errorCode, @Nullable String errorMsg) {
                                        noticeSwitch.setCheck(!checkState);
                                    }
                                }
                        );
                    }
                }
            };

    /**
     * Tags never put into the map are ignored. The map exists whenever a switch's listener fires,
     * because addToggleItemView creates it while adding that switch.
     */
    private void updateStateMap(boolean checkState, String tag) {
        if (toggleStateMap.containsKey(tag)) {
            toggleStateMap.put(tag, checkState);
            Log.i(TAG, "toggle " + tag + "to " + checkState);
        }
    }

    /**
     * The text typed into the dialog is sent as the friend-request verification message through
     * doAddFriend with addDirectly false.
     */
    private void onAddFriendByVerify() {
        new InputDialog.Builder()
                .setTitle(getString(R.string.add_friend_verify_tip))
                .setInput("请输入")
                .setNegative("取消", null)
                .setPositive(
                        "确定",
                        new OnInputClickListener() {
                            @Override
                            public boolean onClick(String input, View v) {
                                doAddFriend(input, false);
                                return true;
                            }
                        })
                .show(getSupportFragmentManager());
    }

    /**
     * Shared by the add and remove flows; each request creates a new dialog in this field, and the
     * callbacks dismiss whichever one the field holds when they run.
     */
    private LoadingDialog loadingDialog = null;

    // 添加好友
    private void doAddFriend(String msg, final boolean addDirectly) {
        // Refuses to send a request to the signed-in account itself before any dialog or network
        // call is made.
        if (!TextUtils.isEmpty(account) && account.equals(IMUtils.getAccount())) {
            Toast.makeText(this, "不能加自己为好友", Toast.LENGTH_SHORT).show();
            return;
        }
        // type only chooses the success toast; the direct-or-verify choice itself is sent to the
        // repository as addDirectly.
        final VerifyType type = addDirectly ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("正在加载");
        loadingDialog.show();
        FriendRepo.getInstance().addFriend(account, msg, addDirectly, new FetchCallback<Void>() {
            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("添加好友失败");
            }

            @Override
            public void onSuccess(Void param) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // After success the button set is recomputed; a pending verification request
                // normally leaves the user a non-friend, so the add button stays visible.
                updateUserOperatorView();
                if (VerifyType.DIRECT_ADD == type) {
                    Toast.makeText(UserProfileActivity.this, "添加好友成功", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(UserProfileActivity.this, "添加好友请求发送成功", Toast.LENGTH_SHORT)
                            .show();

                }
            }

        });
        // Logged as soon as the request is dispatched, before its callback runs.
        Log.i(TAG, "onAddFriendByVerify");
    }

    // 删除好友
    private void onRemoveFriend() {
        final AlertDialog dialog = new AlertDialog(this);
        dialog.builder().setTitle(getString(R.string.remove_friend)).setCancelable(true)
                .setPositiveButton("确定", view -> {
                    dialog.dismiss();
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.setLoadingText("正在加载");
                    loadingDialog.show();

                    FriendRepo.getInstance().removeFriend(account, false, new FetchCallback<Void>() {
                        @Override
                        public void onError(int errorCode, @Nullable String errorMsg) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.showShort("删除好友失败！");
                        }

                        @Override
                        public void onSuccess(Void param) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Toast.makeText(
                                            UserProfileActivity.this, R.string.remove_friend_success, Toast.LENGTH_SHORT)
                                    .show();
                            finish();
                        }
                    });
                })
                .setNegativeButton("取消", view -> {
                    dialog.dismiss();
                }).show();
    }

    // 发起聊天
    private void onChat() {
        Log.i(TAG, "onChat");
        IMUtils.startP2PChat(account);
    }
}

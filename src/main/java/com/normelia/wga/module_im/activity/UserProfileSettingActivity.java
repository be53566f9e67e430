/*
 * Shows and edits the profile of the account passed in the launch intent, with rows for avatar,
 * nickname, gender, telephone, mobile phone, email and signature, plus a change-password button.
 * Each resume runs two lookups. UserRepo fetches the IM user record into userInfo, which updateUI
 * draws. The result of the IMPresenter call is handled in onGetUserInfoSuccess, which fills
 * telephone and mobile. Tapping a row opens an edit screen with a JSON snapshot of the current
 * values, or routes to phone verification or password change, while an avatar change runs photo
 * dialog, file upload and profile update, then onUpdateDone reloads the user.
 */
package com.normelia.wga.module_im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ResourceRepo;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.entity.HeaderAvatarInfo;
import com.normelia.module.common.entity.UpdateInfoParams;
import com.normelia.module.common.entity.UserInfoResbean;
import com.normelia.module.common.provider.IMainModuleService;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MultipartBodyHelper;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.view.interfaces.IUploadAvatarView;
import com.normelia.wga.module_im.view.interfaces.IUserProfileView;
import com.normelia.wga.module_im.view.widget.HeadImageView;
import com.normelia.wga.module_im.view.widget.NimToolBarOptions;
import com.normelia.wga.module_im.view.widget.dialog.BasePhotoChoiceDialog;
import com.normelia.wga.module_im.view.widget.dialog.PhotoChoiceDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileSettingActivity extends UI
        implements View.OnClickListener,
        IUploadAvatarView, IUserProfileView {
    private final String TAG = UserProfileSettingActivity.class.getSimpleName();

    /**
     * Thirty seconds, expressed in milliseconds.
     */
    private static final int AVATAR_TIME_OUT = 30 * 1000;
    /**
     * Request code 14, matched in onActivityResult to tell the image picker's result apart from
     * any other activity result.
     */
    private final static int PICK_AVATAR_REQUEST = 0x0E;

    // data
    private String phoneNumber = "";
    /**
     * Read from the launch intent and used for the IM user lookup and the avatar load, while the
     * presenter lookup in onResume uses the logged-in user from ConfigUtils instead.
     */
    private String account;
    /**
     * Checked by cancelUpload and reset to null by onUpdateDone; cancelUpload only aborts and
     * reports while it is non-null.
     */
    AbortableFuture<String> uploadAvatarFuture;
    /**
     * Null until the first successful getUserById; onClick ignores taps on rows that read from it
     * while it is still null.
     */
    private V2NIMUser userInfo;

    /**
     * When run, cancels a pending avatar upload with the update-failed message; through
     * cancelUpload it does nothing unless uploadAvatarFuture is set.
     */
    private Runnable outimeTask =
            new Runnable() {
                @Override
                public void run() {
                    cancelUpload(R.string.user_info_update_failed);
                }
            };

    // view
    private HeadImageView userHead;
    private TextView nickText;
    private TextView genderText;
    private TextView telephoneText;
    private TextView phoneText;
    private TextView emailText;
    private TextView signatureText;
    private RelativeLayout nickLayout;
    private RelativeLayout genderLayout;
    private RelativeLayout telephoneLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout emailLayout;
    private RelativeLayout signatureLayout;
    private LeeButton changePasswordBtn;

    /**
     * Built in onCreate from this activity, which implements the upload and profile view
     * interfaces; onResume and uploadAvatar2SelfService both call it.
     */
    private IMPresenter imPresenter;

    /** ************************************ 查看用户信息 ****************************************** */
    public static void start(Context context, String account) {
        // Puts the account under the "account" extra that onCreate reads back;
        // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the stack instead of
        // creating a second one.
        Intent intent = new Intent();
        intent.setClass(context, UserProfileSettingActivity.class);
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_user_profile_set_activity);
        TextView textView = findViewById(R.id.tvToolTitle);
        textView.setText(getString(R.string.user_information));
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBar(R.id.toolbar, options);
        // Read before findViews and before the first onResume, so getUserInfo always sees the
        // value from the intent; a missing extra leaves account null.
        account = getIntent().getStringExtra("account");
        findViews();
        // 初始化IM module的IPresenter
        imPresenter = new IMPresenter(this);
        // Must stay paired with the unregister in onDestroy, otherwise EventBus keeps delivering
        // events to a destroyed activity and holds a reference to it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event){
        // 113: phone number changed
        if (event.getCode() == MainEvent.IM_CHANGE_PHONE_NUMBER){
            // The masked form is shown, while the raw value goes to phoneNumber, because the edit
            // and verification screens need the full number rather than the text on screen.
            phoneText.setText(settingPhone(event.getValue().toString()));
            phoneNumber = event.getValue().toString();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lookups rerun on every resume, so values changed in the edit or verification
        // screens appear when the user returns; nickname, gender, email and signature come through
        // updateUI, telephone and mobile through onGetUserInfoSuccess.
        getUserInfo();
        // 获得userinfo
        imPresenter.getUserinfoByGuid(ConfigUtils.getUser().getUserGuid());
    }

    @Override
    public void onWidgetClick(View view) {}

    /**
     * Each row layout holds a child pair with ids attribute and value, so rows are told apart only
     * by their parent layout; the label is set here once and the value view is kept for later
     * updates.
     */
    private void findViews() {
        userHead = (HeadImageView) findView(R.id.user_head);
        nickLayout = (RelativeLayout) findView(R.id.nick_layout);
        genderLayout = (RelativeLayout) findView(R.id.gender_layout);
        telephoneLayout = (RelativeLayout) findView(R.id.telephone_layout);
        phoneLayout = (RelativeLayout) findView(R.id.phone_layout);
        emailLayout = (RelativeLayout) findView(R.id.email_layout);
        signatureLayout = (RelativeLayout) findView(R.id.signature_layout);
        changePasswordBtn = findViewById(R.id.btn_change_password);

        ((TextView) nickLayout.findViewById(R.id.attribute)).setText(R.string.nickname);
        ((TextView) genderLayout.findViewById(R.id.attribute)).setText(R.string.gender);
        ((TextView) telephoneLayout.findViewById(R.id.attribute)).setText(R.string.telephone);
        ((TextView) phoneLayout.findViewById(R.id.attribute)).setText(R.string.phone);
        ((TextView) emailLayout.findViewById(R.id.attribute)).setText(R.string.email);
        ((TextView) signatureLayout.findViewById(R.id.attribute)).setText(R.string.signature);

        nickText = nickLayout.findViewById(R.id.value);
        genderText = genderLayout.findViewById(R.id.value);
        telephoneText = telephoneLayout.findViewById(R.id.value);
        phoneText = phoneLayout.findViewById(R.id.value);
        emailText = emailLayout.findViewById(R.id.value);
        signatureText = signatureLayout.findViewById(R.id.value);

        // Every row and the button route to onClick, which branches on the view id.
        findViewById(R.id.head_layout).setOnClickListener(this);
        nickLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        telephoneLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        changePasswordBtn.setOnClickListener(this);
    }

    /**
     * Asynchronous; success stores the record in userInfo and redraws, while failure only shows a
     * toast with the error code and leaves userInfo unchanged.
     */
    private void getUserInfo() {
        UserRepo.getInstance()
                .getUserById(
                        account,
                        new FetchCallback<V2NIMUser>() {
                            @Override
                            public void onError(int errorCode, @Nullable String errorMsg) {
                                Toast.makeText(
                                                UserProfileSettingActivity.this,
                                                "getUserInfoFromRemote failed:" + errorCode,
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onSuccess(@Nullable V2NIMUser info) {
                                userInfo = info;
                                updateUI();
                            }
                        });
    }

    /**
     * Runs after each successful fetch; email and signature are written only when non-null, so a
     * null keeps whatever text the view already had.
     */
    private void updateUI() {
        // head image && nick name
        userHead.loadBuddyAvatar(account);
        nickText.setText(userInfo.getName() != null ? userInfo.getName() : "");
        // gender
        if (userInfo.getGender() == GenderEnum.MALE.getValue()) {
            genderText.setText("男");
        } else if (userInfo.getGender() == GenderEnum.FEMALE.getValue()) {
            genderText.setText("女");
        } else {
            // Any gender value other than the female one, including an unset gender, shows the
            // male label.
            genderText.setText("男");
        }
        // email, signature
        if (userInfo.getEmail() != null) {
            emailText.setText(userInfo.getEmail());
        }
        if (userInfo.getSign() != null) {
            signatureText.setText(userInfo.getSign());
        }
    }

    @Override
    public void onClick(View v) {
        // Rows other than head, phone and change-password read userInfo through createUpdateInfo
        // or getGender, so taps on them are ignored until the first fetch succeeds; the three
        // exempt branches never touch userInfo.
        if (userInfo == null
                && v.getId() != R.id.head_layout
                && v.getId() != R.id.phone_layout
                && v.getId() != R.id.btn_change_password) {
            return;
        }
        if (v.getId() == R.id.head_layout) {
            choicePhoto();
        } else if (v.getId() == R.id.nick_layout) {
            // The numeric second argument differs per row; each row passes its own code, its
            // current displayed text and a JSON snapshot of all editable fields.
            UpdateInfoParams infoParams = createUpdateInfo();
            UserProfileEditItemActivity.startActivity(
                    this,
                    1,
                    nickText.getText().toString(),
                    JSON.toJSONString(infoParams));
        } else if (v.getId() == R.id.gender_layout) {
            UpdateInfoParams infoParams = createUpdateInfo();
            // Gender is passed as its numeric value, not as the label shown in genderText.
            UserProfileEditItemActivity.startActivity(
                    this,
                    2,
                    String.valueOf(userInfo.getGender()),
                    JSON.toJSONString(infoParams));
        } else if (v.getId() == R.id.telephone_layout) {
            UpdateInfoParams infoParams = createUpdateInfo();
            UserProfileEditItemActivity.startActivity(
                    this,
                    8,
                    telephoneText.getText().toString(),
                    JSON.toJSONString(infoParams));
        } else if (v.getId() == R.id.phone_layout) {
            // Passes the raw phoneNumber, which is the empty string until server info or a change
            // event arrives, rather than the masked text.
            ARouter.getInstance()
                    .navigation(IMainModuleService.class)
                    .startPhoneVerificationActivity(this, phoneNumber);
        } else if (v.getId() == R.id.email_layout) {
            UpdateInfoParams infoParams = createUpdateInfo();
            UserProfileEditItemActivity.startActivity(
                    this,
                    5,
                    emailText.getText().toString(),
                    JSON.toJSONString(infoParams));
        } else if (v.getId() == R.id.signature_layout) {
            UpdateInfoParams infoParams = createUpdateInfo();
            UserProfileEditItemActivity.startActivity(
                    this,
                    6,
                    signatureText.getText().toString(),
                    JSON.toJSONString(infoParams));
        } else if (v.getId() == R.id.btn_change_password) {
                // Routed by path through ARouter, with no user data passed along.
                ARouter.getInstance().build("/main/change_password").navigation();
        }
    }

    /**
     * Copies the displayed nickname and email, the unmasked phoneNumber, the avatar of the cached
     * logged-in user and the gender from userInfo into one object. This gives the edit screen
     * every field's current value, and it requires userInfo to be non-null.
     */
    private UpdateInfoParams createUpdateInfo(){
        UpdateInfoParams infoParams = new UpdateInfoParams();
        infoParams.setAvatar(ConfigUtils.getUser().getHeaderUri());
        infoParams.seteMail(emailText.getText().toString());
        infoParams.setNickName(nickText.getText().toString());
        infoParams.setPhone(phoneNumber);
        infoParams.setSex(userInfo.getGender());
        return infoParams;
    }
//  选取照片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both checks are needed: cancelled picks and other request codes fall through without
        // reading the intent.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_AVATAR_REQUEST) {
            // The picker's selection arrives under the "ImageBeans" extra; a missing or empty list
            // is ignored.
            List<?> resultList = intent.getParcelableArrayListExtra("ImageBeans");
            Log.i("图片选择：", String.valueOf(resultList));
            if (resultList != null && !resultList.isEmpty()) {
                //todo upload
            }
        }
    }

    /**
     * Each step runs only after the previous one succeeds: the dialog yields a local file,
     * ResourceRepo uploads it and returns a string for it, updateSelfUserProfile writes that
     * string to the own profile, and onUpdateDone reloads the user so the head image refreshes.
     */
    private void choicePhoto() {
        getPhotoChoiceDialog().show(new CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                // A lost connection or no chosen file stops before any upload and shows the
                // network error message.
                if (!NetworkUtils.isConnected() || file == null) {
                    Toast.makeText(getApplicationContext(), getString(com.netease.yunxin.kit.teamkit.ui.R.string.team_network_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                ResourceRepo.uploadFile(file, new FetchCallback<String>() {
                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {
                        Toast.makeText(getApplicationContext(), getString(com.netease.yunxin.kit.teamkit.ui.R.string.team_request_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(@Nullable String param) {
                        Log.i("图片", param);
                        // 9: avatar field
                        UserRepo.getInstance().updateSelfUserProfile(9, param,new FetchCallback<Void>() {
                            @Override
                            public void onError(int errorCode, @Nullable String errorMsg) {

                            }

                            @Override
                            public void onSuccess(@Nullable Void param) {
                                ToastUtils.showShort("更新成功");
                                // Reloads the profile after the toast, and updateUI then reloads
                                // the head image for the account.
                                onUpdateDone();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(getApplicationContext(), getString(com.netease.yunxin.kit.teamkit.ui.R.string.team_request_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                Toast.makeText(getApplicationContext(), getString(com.netease.yunxin.kit.teamkit.ui.R.string.team_request_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @NonNull
    protected BasePhotoChoiceDialog getPhotoChoiceDialog() {
        // Protected so a subclass can supply a different dialog; each call builds a new instance.
        return new PhotoChoiceDialog(this);
    }

    /** ************************************ 上传头像 ****************************************** */

    private void uploadAvatar2SelfService(String filePath) {
        // Sends the file at filePath as a single multipart form part named formFile, together with
        // the logged-in user's id under userId, and leaves the request itself to the presenter.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", ConfigUtils.getUser().getId());
        MultipartBody multipartBody =
                MultipartBodyHelper.fileToSinglepartBody(
                        params, "formFile", filePath, MultipartBody.FORM);
        imPresenter.uploadAvatar(multipartBody);
    }

    /**
     * The progress callbacks of the view interfaces are left empty, so no indicator appears for
     * presenter calls.
     */
    @Override
    public void showProgress() {}

    @Override
    public void showProgress(String message) {}

    @Override
    public void hideProgress() {}

    @Override
    public void onUploadAvatarSuccess(HeaderAvatarInfo avatarInfo) {
        Toast.makeText(this, R.string.head_update_success, Toast.LENGTH_SHORT).show();
        // Success and failure both end in onUpdateDone, so the dialog closes and the profile
        // reloads in either case.
        onUpdateDone();
    }

    @Override
    public void onFailure() {
        Toast.makeText(this, R.string.user_info_update_failed, Toast.LENGTH_SHORT).show();
        onUpdateDone();
    }

    private void cancelUpload(int resId) {
        // Acts only while an upload future is held; with none it shows no message and does not
        // reload.
        if (uploadAvatarFuture != null) {
            uploadAvatarFuture.abort();
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
            onUpdateDone();
        }
    }

    private void onUpdateDone() {
        // Clearing the future first turns any later cancelUpload, such as one from the timeout
        // task, into a no-op.
        uploadAvatarFuture = null;
        dismissDialog();
        getUserInfo();
    }

    /** ************************************ 获取用户信息 ****************************************** */
    @Override
    public void onGetUserInfoSuccess(UserInfoResbean resbean) {
        // Telephone is shown as received, while the mobile number is masked for display and kept
        // raw in phoneNumber.
        telephoneText.setText(resbean.getTelePhone());
        phoneText.setText(settingPhone(resbean.getMobilePhone()));
        phoneNumber = resbean.getMobilePhone();
    }

    /**
     * Only an 11-character string is masked: the middle four digits become asterisks, so
     * 13812345678 gives 138****5678. Null, other lengths, or 11 characters that are not all digits
     * come back unchanged, because the pattern then finds no match.
     */
    public static String settingPhone(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }
}

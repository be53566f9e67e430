/*
 * Settings screen fragment. It shows the signed-in user's profile, message-notification and
 * push-detail switches, the do-not-disturb period, the cache size with a clear action, an update
 * marker and entry points to other screens, fingerprint and gesture unlock, and logout. `initView`
 * binds the widgets and routes taps to `onWidgetClick` and switch flips to `onCheckedChanged`.
 * `initData` creates the presenter, schedules a version check and registers for IM data-sync
 * completion. Completion of that sync, or any later resume, runs `initIMData`, which fills the
 * profile and the notification state. Settings are kept in `SPUtils` and `UserPreferences` and are
 * also pushed to the NIM SDK so both sides stay in step.
 */
package com.normelia.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.misc.DirCacheFileType;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.normelia.module.common.activity.WebActivity;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.AccountModel;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.BiometricPromptUtil;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IAccountView;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.circledialog.TextDialog;
import com.normelia.module.main.APKUpdateManager;
import com.normelia.module.main.R;
import com.normelia.module.main.activity.ComplaintActivity;
import com.normelia.module.main.activity.DeviceManagerActivity;
import com.normelia.module.main.activity.ExchangeActivity;
import com.normelia.module.main.activity.GestureChangeActivity;
import com.normelia.module.main.activity.GestureLockSettingActivity;
import com.normelia.module.main.entity.APKVersionBean;
import com.normelia.module.main.login.LoginActivity;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.module.main.view.IVersion;
import com.normelia.wga.module_im.activity.NoDisturbActivity;
import com.normelia.wga.module_im.activity.UserProfileSettingActivity;
import com.normelia.wga.module_im.config.preferences.UserPreferences;
import com.normelia.wga.module_im.repo.LoginRepo;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.repo.listener.DataSyncListener;
import com.normelia.wga.module_im.repo.listener.UserProfileListener;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.utils.notify.NotifyChangeListener;
import com.normelia.wga.module_im.utils.notify.NotifyUtils;
import com.normelia.wga.module_im.view.widget.HeadImageView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Acts as the view for `MainPresenter`. The `IVersion` callbacks receive version-check results,
 * and `IAccountView` receives the account list that decides whether the exchange row is shown.
 */
public class MineFragment extends WGAFragment<MainPresenter> implements CompoundButton.OnCheckedChangeListener, IVersion, IAccountView {
    private TextView tvToolTitle, tvUserName, tvDeptName, tvAccount, tvNoDisturb, tvCacheSize, tvVersion;
    private Button btnLogout;
    private RelativeLayout rlUserInfo, rlNoDisturb, rlClearCache, rlVersion, rlChangeGesture, rlDeviceManager, rlExchange, rlPrivacyPolicy, rlComplaint;
    private View vNeedUpdate;
    private HeadImageView ivAvatar;
    private Switch switchMessage, switchNoticeDetails, switchFingerprint, switchGesture;
    private APKVersionBean mVersion;
    private boolean isViewCreated;
    /**
     * Request codes for `startActivityForResult`. `onActivityResult` uses them to tell the
     * do-not-disturb result from the gesture-lock result.
     */
    private final int NO_DISTURB_REQ = 1;
    private final int GESTURE_PASSWORD = 2;
    private ScrollView scrollView;
    /**
     * Reloads the avatar whenever the IM user profile changes. A null user or null account id is
     * ignored, so the current avatar stays.
     */
    private UserProfileListener userProfileListener = new UserProfileListener() {
        @Override
        public void onUserProfileChanged(V2NIMUser user) {
            if (user == null || user.getAccountId() == null) return;
            ivAvatar.loadBuddyAvatar(user.getAccountId());
        }
    };
    /**
     * Mirrors notification-setting changes made elsewhere onto the message switch. The null check
     * covers calls that arrive before `initView` has bound the switch.
     */
    private NotifyChangeListener notifyChangeListener = new NotifyChangeListener() {
        @Override
        public void onNotifyChange(boolean enabled) {
            if(null != switchMessage) {
                switchMessage.setChecked(enabled);
            }
        }
    };
    /**
     * Fires when the IM login data sync finishes. On first display this is what fills the profile
     * section, because the first `onResume` skips `initIMData`.
     */
    DataSyncListener dataSyncListener = new DataSyncListener() {
        @Override
        public void onSyncComplete() {
            Logger.i("数据同步完成");
            initIMData();
        }
    };
    /**
     * Label for the do-not-disturb row, for example "22:00到07:00" or the closed string. It is also
     * handed to `NoDisturbActivity` as `EXTRA_TIME`.
     */
    private String noDisturbTime;
    /**
     * True until the first `onResume`. That first resume skips the refresh and leaves initial
     * loading to the data-sync callback.
     */
    private boolean isCreate = true;
    /**
     * Tells the shared fingerprint result listener whether a successful scan should turn
     * fingerprint unlock off (true) or on (false).
     */
    private boolean isCloseFinger = false;


    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.main_fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Marks the views as bound, so that `setUserVisibleHint` only asks for a version check
        // once widgets such as `vNeedUpdate` exist.
        isViewCreated = true;
        tvToolTitle = view.findViewById(R.id.tvToolTitle);
        btnLogout = view.findViewById(R.id.btnLogout);
        ivAvatar = view.findViewById(R.id.ivAvatar);
        tvUserName = view.findViewById(R.id.tvUserName);
        tvDeptName = view.findViewById(R.id.tvDeptName);
        tvAccount = view.findViewById(R.id.tvAccount);
        rlUserInfo = view.findViewById(R.id.rlUserInfo);
        switchMessage = view.findViewById(R.id.switchMessage);
        switchNoticeDetails = view.findViewById(R.id.switchNoticeDetails);
        rlNoDisturb = view.findViewById(R.id.rlNoDisturb);
        tvNoDisturb = view.findViewById(R.id.tvNoDisturb);
        rlClearCache = view.findViewById(R.id.rlClearCache);
        rlExchange = view.findViewById(R.id.rlExchange);
        rlPrivacyPolicy = view.findViewById(R.id.rlPrivacyPolicy);

        rlVersion = view.findViewById(R.id.rlVersion);
        rlDeviceManager = view.findViewById(R.id.rlDeviceManager);
        tvCacheSize = view.findViewById(R.id.tvCacheSize);
        switchFingerprint = view.findViewById(R.id.switchFingerprint);
        switchGesture = view.findViewById(R.id.switchGesture);
        scrollView = view.findViewById(R.id.scrollView);
        tvVersion = view.findViewById(R.id.tvVersion);
        vNeedUpdate = view.findViewById(R.id.vNeedUpdate);
        rlChangeGesture = view.findViewById(R.id.rlChangeGesture);
        rlComplaint = view.findViewById(R.id.rlComplaint);
        // Click listeners point at the fragment itself; the base class dispatches the taps into
        // `onWidgetClick`.
        btnLogout.setOnClickListener(this);
        rlUserInfo.setOnClickListener(this);
        rlNoDisturb.setOnClickListener(this);
        rlClearCache.setOnClickListener(this);
        rlVersion.setOnClickListener(this);
        rlDeviceManager.setOnClickListener(this);
        rlChangeGesture.setOnClickListener(this);
        // All four switches share `onCheckedChanged`, which tells them apart by view id.
        switchMessage.setOnCheckedChangeListener(this);
        switchNoticeDetails.setOnCheckedChangeListener(this);
        switchFingerprint.setOnCheckedChangeListener(this);
        switchGesture.setOnCheckedChangeListener(this);
        rlExchange.setOnClickListener(this);
        rlPrivacyPolicy.setOnClickListener(this);
        rlComplaint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tvToolTitle.setText("设置");
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        String versionName = AppUtils.getAppVersionName();
        tvVersion.setText(versionName);
        // `initVersion` assigns `mPresenter`, so it has to run before `getTemporaryUserList` on
        // the next line uses the presenter.
        initVersion();
        mPresenter.getTemporaryUserList();
        initFingerprintCore();
        initGestureLock();
        // Only the sync listener is registered here. The profile and notify listeners are
        // registered inside `initIMData`, once data is available.
        registerLoginStatus(true);
    }



    private void registerUserInfoListener(boolean register) {
        UserRepo.getInstance().registerUserListener(userProfileListener, register);
    }


    private void registerNotifyListener(boolean register) {
        NotifyUtils.INSTANCE.registerNotifyChangeListener(notifyChangeListener, register);
    }

    private void registerLoginStatus(boolean register) {
        LoginRepo.getInstance().registerDataSyncListener(dataSyncListener, register);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        int id = view.getId();
        if (id == R.id.btnLogout) {
            showLogoutDialog();
        } else if (id == R.id.rlUserInfo) {
            UserProfileSettingActivity.start(mActivity, IMUtils.getAccount());

        } else if (id == R.id.rlNoDisturb) {
            startNoDisturb();

        } else if (id == R.id.rlClearCache) {
            showClearDialog();
        } else if (id == R.id.rlVersion) {
            // The version row does something only while the update marker is shown. `mVersion` is
            // set in `getVersion` exactly when that marker is made visible.
            if (vNeedUpdate.getVisibility() == View.VISIBLE) {
                // Sets the last version-check time to -1 before starting the update from the
                // stored version bean.
                ConfigUtils.setLastVersionCheckedTime(-1);
                needUpdateVersion(mVersion);
            }
        } else if (id == R.id.rlChangeGesture) {
            ActivityUtils.startActivity(GestureChangeActivity.class);
        } else if (id == R.id.rlDeviceManager) {
            DeviceManagerActivity.Companion.startActivity(getContext());
        } else if (id == R.id.rlExchange) {
            ExchangeActivity.Companion.start(getContext());
        } else if (id == R.id.rlPrivacyPolicy) {
            WebActivity.start(
                    getActivity(),
                    "用户隐私政策",
                    "http://policy.example:9000/policy/Android-privacypolicy.html"
            );
        } else if (id == R.id.rlComplaint) {
            ComplaintActivity.Companion.startActivity(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears the flag. Every later resume, such as returning from the
        // profile or do-not-disturb screens, reloads the IM data and the cache size.
        if (isCreate) {
            isCreate = false;
        } else {
            initIMData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks for a new version each time the fragment becomes visible to the user, but only
        // after its view has been created.
        if (isViewCreated && getUserVisibleHint()) {
            mPresenter.getVersion();
        }
    }

    @Override
    public void onDestroy() {
        // Removes all three listeners, because the repositories and `NotifyUtils` hold them beyond
        // the fragment's lifetime.
        registerLoginStatus(false);
        registerUserInfoListener(false);
        registerNotifyListener(false);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reacts only to flips made by the user's finger. Calls to `setChecked` from code, as in
        // `initIMData` or when a state is rolled back, leave the view unpressed and so do not
        // trigger the setting actions again.
        if (buttonView.isPressed()) {
            int id = buttonView.getId();
            if (id == R.id.switchMessage) {
                NotifyUtils.INSTANCE.setMessageNotify(isChecked);
            } else if (id == R.id.switchNoticeDetails) {
                // The switch means "show details", while the stored flag means "hide content", so
                // the value is inverted. Checked becomes hideContent false.
                updateShowPushNoDetail(!isChecked);
            } else if (id == R.id.switchFingerprint) {
                toggleFingerprint(isChecked);
            } else if (id == R.id.switchGesture) {
                toggleGesturePWD(isChecked);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the gesture screen, both OK and cancel re-read the stored gesture password. The
        // switch already flipped when the user tapped it, so it has to be corrected to the real
        // saved state.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NO_DISTURB_REQ) {
                // 设置免打扰时间段
                setNoDisturbTime(data);
            }
            if (requestCode == GESTURE_PASSWORD) {
                switchGesture.setChecked(isGesOpen());
                setChangeGestureIsDisplay();
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == GESTURE_PASSWORD) {
                switchGesture.setChecked(isGesOpen());
                setChangeGestureIsDisplay();
            }
        }
    }

    private void initVersion() {
        // Creates the presenter with this fragment as its view. The callbacks below receive its
        // results.
        mPresenter = new MainPresenter(this);
        // Runs the first version check 2000 ms later through the base handler. The null check
        // guards against the presenter being gone by then.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mPresenter) {
                    mPresenter.getVersion();
                }
            }
        }, 2000);
    }

    private void needUpdateVersion(APKVersionBean bean) {
        // Passes the app's file root directory to the update manager together with the version
        // bean.
        File file = new File(CommUtils.getFileRootDirectory());
        APKUpdateManager.getInstance().APKUpdate(bean, file, getContext());
    }

    @Override
    public void getVersion(APKVersionBean versionBean) {
        // The update manager decides whether the fetched version is newer. Only then is the bean
        // kept for the version-row tap and the red marker shown.
        if (APKUpdateManager.getInstance().checkVersion(versionBean)) {
            mVersion = versionBean;
            vNeedUpdate.setVisibility(View.VISIBLE);
        } else {
            vNeedUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVersionFailed() {
        // A failed check hides the marker, so a tap on the version row does nothing.
        vNeedUpdate.setVisibility(View.GONE);
    }

    @Override
    public void isLatestVersion() {

    }

    @Override
    public void cancelUpdate() {

    }

    private void initIMData() {
        registerUserInfoListener(true);
        registerNotifyListener(true);
        // Shows the current IM account's avatar right away; `userProfileListener` updates it after
        // later profile changes.
        ivAvatar.loadBuddyAvatar(IMUtils.getAccount());
        SysUser sysUser = ConfigUtils.getUser();
        // Name, department and login account come from the locally stored `SysUser`. The account
        // line reads like "账号：name".
        tvUserName.setText(sysUser.getC_Name());
        tvDeptName.setText(sysUser.getDeptName());
        tvAccount.setText(String.format("账号：%s", sysUser.getUserName()));
        switchMessage.setChecked(NotifyUtils.INSTANCE.getIsMessageNotify());
        // Calling `getIsShowPushNoDetail` also brings the SDK push-detail flag back in line with
        // the saved config before the switch is set.
        switchNoticeDetails.setChecked(!getIsShowPushNoDetail());
        // A label with the period, such as "22:00到07:00", is shown only when a config exists and
        // its do-not-disturb toggle is on. Otherwise the row shows the closed string.
        if (UserPreferences.getStatusConfig() != null && UserPreferences.getStatusConfig().downTimeToggle) {
            noDisturbTime = String.format("%s到%s", UserPreferences.getStatusConfig().downTimeBegin, UserPreferences.getStatusConfig().downTimeEnd);
        } else {
            noDisturbTime = getString(R.string.setting_close);
        }
        tvNoDisturb.setText(noDisturbTime);

        getIndexCacheSize();


    }

    /*
     * 获取缓存大小
     */
    private void getIndexCacheSize() {
        // Measures the external private root directory in bytes and converts to megabytes. For
        // example, 5242880 bytes divided by 1048576 gives 5.0, which is shown as "5.00M".
        long cacheLength = FileUtils.getLength(new File(CommUtils.getExternalPrivateRootDirectory()));
        float disk_cache_size = cacheLength / (1024 * 1024f);
        // Removes any minus sign from the formatted number, so a negative length is shown without
        // a sign.
        String cacheSize = String.format("%.2f", disk_cache_size).replace("-", "");
        tvCacheSize.setText(cacheSize + "M");
    }

    private void showClearDialog() {
        new TextDialog.Builder().setTitle("提示")
                .setText("清除后，图片、视频等多媒体消息需要重新下载查看。确定清除？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearSDKDirCache();

                    }
                }).setTitleColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_oa_333333_white))
                .setTextColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_oa_333333_white))
                .setBackgroundColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_alert_bg))
                .setNegativeTextColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_oa_333333_white))
                .show(getFragmentManager());
    }


    /**
     * Asks the NIM SDK to clear six cache categories: audio, thumbnails, images, video, other and
     * logs. The SDK works asynchronously and reports back through the callback.
     */
    private void clearSDKDirCache() {
        List<DirCacheFileType> cacheFileTypes = new ArrayList<>();
        cacheFileTypes.add(DirCacheFileType.AUDIO);
        cacheFileTypes.add(DirCacheFileType.THUMB);
        cacheFileTypes.add(DirCacheFileType.IMAGE);
        cacheFileTypes.add(DirCacheFileType.VIDEO);
        cacheFileTypes.add(DirCacheFileType.OTHER);
        cacheFileTypes.add(DirCacheFileType.LOG);
        NIMClient.getService(MiscService.class).clearDirCache(cacheFileTypes, 0, 0).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The callback shows the success toast and resets the label to "0.00 M" whatever
                // result code it receives.
                ToastUtils.showShort("清除缓存成功！");
                tvCacheSize.setText("0.00 M");
            }
        });



        // Also deletes everything inside the app's file root directory. This runs right away on
        // the calling thread, without waiting for the SDK callback.
        FileUtils.deleteAllInDir(CommUtils.getFileRootDirectory());
    }

    /**
     * Returns whether push notifications hide message content, based on the saved status-bar
     * config; with no saved config the answer is false. It also repairs any drift between the SDK
     * and the saved config.
     */
    private boolean getIsShowPushNoDetail() {
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            return false;
        }
        boolean isNoDetail = NIMClient.getService(MixPushService.class).isPushShowNoDetail();
        // 如果不一致，把以前保存的设置更新到 SDK
        if (isNoDetail ^ statusBarNotificationConfig.hideContent) {
            updateShowPushNoDetail(statusBarNotificationConfig.hideContent);
        } else {
            // When the flags already match, the saved config is just applied to the SDK's
            // status-bar notifications.
            NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
        }
        return statusBarNotificationConfig.hideContent;
    }

    /**
     * Sends the push-detail setting to the NIM SDK. Only after a 200 result is it written to
     * `UserPreferences` and applied to status-bar notifications.
     */
    private void updateShowPushNoDetail(final boolean isShowPushNoDetail) {
        NIMClient.getService(MixPushService.class).setPushShowNoDetail(isShowPushNoDetail).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    StatusBarNotificationConfig notificationConfig = UserPreferences.getStatusConfig();
                    if (notificationConfig == null) {
                        // With no saved config a new one is built, so a first change still
                        // persists.
                        notificationConfig = new StatusBarNotificationConfig();
                    }

                    notificationConfig.hideContent = isShowPushNoDetail;
                    // Each successful save also sets the launcher icon as the notification small
                    // icon.
                    notificationConfig.notificationSmallIconId = R.drawable.comm_icon_launcher;
                    UserPreferences.setStatusConfig(notificationConfig);
                    NIMClient.updateStatusBarNotificationConfig(notificationConfig);
                    Toast.makeText(mActivity, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    // On any code other than 200 the saved config is left unchanged and a failure
                    // toast is shown.
                    switchNoticeDetails.setChecked(!isShowPushNoDetail);
                    Toast.makeText(mActivity, "设置失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*
     * 设置通知免打扰时间段
     */

    private void setNoDisturbTime(Intent data) {
        // Reads the result of `NoDisturbActivity`: whether the period is on, and its start and end
        // times. When the toggle extra is missing it counts as off.
        boolean downTimeToggle = data.getBooleanExtra("EXTRA_ISCHECKED", false);
        // The label defaults to the closed string and is replaced only when the period is on.
        noDisturbTime = getString(R.string.setting_close);
        // When no status config has been saved yet, a new one is created and written.
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = new StatusBarNotificationConfig();
        }
        if (downTimeToggle) {
            statusBarNotificationConfig.downTimeBegin = data.getStringExtra("EXTRA_START_TIME");
            statusBarNotificationConfig.downTimeEnd = data.getStringExtra("EXTRA_END_TIME");
            noDisturbTime = String.format("%s到%s", statusBarNotificationConfig.downTimeBegin, statusBarNotificationConfig.downTimeEnd);
        } else {
            // Turning the period off also clears the stored start and end times.
            statusBarNotificationConfig.downTimeBegin = null;
            statusBarNotificationConfig.downTimeEnd = null;
        }
        tvNoDisturb.setText(noDisturbTime);
        // The toggle is saved twice, once as its own preference and once inside the config. Both
        // are written before the config is pushed to the SDK.
        UserPreferences.setDownTimeToggle(downTimeToggle);
        statusBarNotificationConfig.downTimeToggle = downTimeToggle;
        UserPreferences.setStatusConfig(statusBarNotificationConfig);
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);

    }


    private void showLogoutDialog() {
        new TextDialog.Builder().setTitle("退出当前账号？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logout();
                    }
                }).setTitleColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_oa_333333_white))
                .setBackgroundColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_alert_bg))
                .setNegativeTextColor(ConfigUtils.getAttributeColor(getContext(), R.attr.color_oa_333333_white))
                .show(getFragmentManager());
    }

    /**
     * Signs out of IM, opens the login screen, then finishes the host activity, so the settings
     * screen is not left in the back stack.
     */
    private void logout() {
        IMUtils.logout();
        ActivityUtils.startActivity(LoginActivity.class);
        mActivity.finish();
    }


    /*
     * 免打扰设置
     */
    private void startNoDisturb() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TIME", noDisturbTime);
        // Passes the saved config, which may be null, so `NoDisturbActivity` can show its current
        // state. The result comes back under `NO_DISTURB_REQ`.
        intent.putExtra("EXTRA_CONFIG", UserPreferences.getStatusConfig());
        intent.setClass(mActivity, NoDisturbActivity.class);
        startActivityForResult(intent, NO_DISTURB_REQ);
    }

    /*
     * 指纹解锁设置
     */
    // 获取指纹识别开关SP设置
    private boolean isFingerOpen() {
        // Fingerprint unlock is on when the "Fingerprint" preference is true; the preference
        // defaults to false when unset.
        return SPUtils.getInstance().getBoolean("Fingerprint");
    }

    /**
     * Dismissed on a successful scan when set.
     */
    AlertDialog dialogCloseFinger;

    // 保存指纹识别开关SP设置
    private void setFingerOpen(boolean isOpen) {
        // Updates the switch as well as the preference, so the view matches what is stored.
        switchFingerprint.setChecked(isOpen);
        SPUtils.getInstance().put("Fingerprint", isOpen);
        // Fingerprint and gesture unlock are exclusive. Turning fingerprint on clears the gesture
        // password and hides the change-gesture row.
        if (isOpen && isGesOpen()) {
            setGesturePWD("");
            switchGesture.setChecked(isGesOpen());
            setChangeGestureIsDisplay();
        }
    }

    private BiometricPromptUtil biometricPromptUtil;

    private void initFingerprintCore() {
        // Shows the saved state first. The listener then turns each successful scan into on or
        // off, depending on `isCloseFinger`. A failed or cancelled scan leaves the stored state as
        // it was.
        switchFingerprint.setChecked(isFingerOpen());
        biometricPromptUtil = new BiometricPromptUtil(requireContext());
        biometricPromptUtil.addFingerResultListener(new BiometricPromptUtil.OnFingerResultListener() {
            @Override
            public void fingerResult(boolean result) {
                if (result) {
                    if (dialogCloseFinger != null) {
                        dialogCloseFinger.dismiss();
                    }
                    if (isCloseFinger) {
                        setFingerOpen(false);
                    } else {
                        setFingerOpen(true);
                    }
                }
            }
        });
    }

    /**
     * Both directions need a successful scan. Turning off first asks for confirmation; choosing
     * cancel puts the switch back to checked.
     */
    private void toggleFingerprint(boolean isChecked) {
        if (isChecked) {
            isCloseFinger = false;
            startFinger();
        } else {
            AlertDialog dialogCloseFinger = new AlertDialog(mActivity);
            dialogCloseFinger.builder()
                    .setTitle("确定关闭指纹解锁？")
                    .setCancelable(false)
                    .setPositiveButton("关闭", (View v) -> {
                        isCloseFinger = true;
                        startFinger();
                        dialogCloseFinger.dismiss();
                    })
                    .setNegativeButton("取消", (View v) ->
                            switchFingerprint.setChecked(true)
                    ).show();
        }
    }

    public void startFinger() {
        // Before the prompt, the switch is reset to the stored value, so it flips only after a
        // successful scan.
        setFingerOpen(isFingerOpen());
        // 判断设备是否支持指纹功能
        if (!biometricPromptUtil.supportFingerprint()) {
            toastTipMsg(R.string.fingerprint_recognition_not_support);
            return;
        }
        // API 28 and up use the system biometric prompt with title, subtitle and cancel text.
        // Older versions use the API 23 flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 28及以上的系统逻辑
            biometricPromptUtil.startBiometricPromptIn28("指纹验证", "扫描指纹，验证身份", "取消");
        } else {
            biometricPromptUtil.startBiometricPromptIn23("请验证指纹解锁", "取消");

        }
    }

    private void toastTipMsg(int tipResId) {
        ToastUtils.showShort(tipResId);
    }


    /*
     * 手势密码设置
     * */
    private boolean isGesOpen() {
        // Gesture unlock counts as on when a non-empty "GestureLock" string is stored. Saving an
        // empty string turns it off.
        return !StringUtils.isEmpty(SPUtils.getInstance().getString("GestureLock"));
    }


    private void initGestureLock() {
        switchGesture.setChecked(isGesOpen());
        setChangeGestureIsDisplay();

    }

    /**
     * The change-gesture row is visible only while a gesture password is stored.
     */
    private void setChangeGestureIsDisplay() {
        if (isGesOpen()) {
            rlChangeGesture.setVisibility(View.VISIBLE);
        } else {
            rlChangeGesture.setVisibility(View.GONE);
        }
    }

    /**
     * Both turning on and turning off open `GestureLockSettingActivity`. The switch is corrected
     * from the stored password in `onActivityResult`.
     */
    private void toggleGesturePWD(boolean isChecked) {
        // 已打开指纹识别时，显示警告提示框
        if (isFingerOpen()) {
            // While fingerprint unlock is on, the user must confirm switching it off first.
            // Cancelling flips the gesture switch back to its previous position.
            AlertDialog dialog = new AlertDialog(mActivity);
            dialog.builder()
                    .setMsg("继续开启手势解锁" + "\n将关闭指纹解锁")
                    .setCancelable(false)
                    .setPositiveButton("确定", (View v) -> {
                        setFingerOpen(false);
                        toGestureLockActivity();
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", (View v) ->
                            switchGesture.setChecked(!isChecked)
                    ).show();

        } else {
            toGestureLockActivity();
        }
    }


    // 保存手势密码设置
    private void setGesturePWD(String psw) {
        // Stores the gesture password under "GestureLock". This key is what `isGesOpen` reads.
        SPUtils.getInstance().put("GestureLock", psw);
    }

    private void toGestureLockActivity() {
        // Launched for a result under `GESTURE_PASSWORD`, so the switch and the change-gesture row
        // can be updated afterwards.
        Intent intent = new Intent(getActivity(), GestureLockSettingActivity.class);
        startActivityForResult(intent, GESTURE_PASSWORD);
    }

    @Override
    public void getAccountList(List<AccountModel> accountModels) {
        // The exchange row is shown only when at least one account is returned. A null or empty
        // list hides it.
        if (accountModels != null && !accountModels.isEmpty()) {
            rlExchange.setVisibility(View.VISIBLE);
        } else {
            rlExchange.setVisibility(View.GONE);

        }
    }
}

/*
 * Runs the login screen: it collects the user name and password, gates login on a privacy
 * checkbox, and moves the form when the soft keyboard opens or closes. initData wires listeners,
 * restores the saved user name, reads launch extras for notices and shows the privacy dialog on
 * first use. doLogin sends credentials to MainPresenter; onLoginDone then picks one path: a forced
 * password change, phone activation, device validation, or the IM login that ends in onLoginIM and
 * opens MainActivity. The keyboard code shares btnY and animator across getOffset, scrollLayout
 * and onDestroy.
 */
package com.normelia.module.main.login;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.normelia.module.common.activity.WebActivity;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.DeviceUtils;
import com.normelia.module.common.view.ILoginView;
import com.normelia.module.common.view.ISysConfigView;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.common.widget.KeyBoardHelper;
import com.normelia.module.common.widget.LoginButton;
import com.normelia.module.main.R;
import com.normelia.module.main.activity.ChangePasswordActivity;
import com.normelia.module.main.home.MainActivity;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.wga.module_im.ImInit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页
 */

@Route(path = RoutePath.MAIN_LOGIN)
public class LoginActivity extends WGAActivity<MainPresenter> implements ILoginView, ISysConfigView {

    /**
     * Intent extra keys read by onParseIntent; each one picks which notice dialog is shown on
     * launch.
     */
    private static final String KICK_OUT = "kickOut";
    private static final String RESET_PASSWORD = "resetPassword";
    private static final String RESET_PASSWORD_MSG = "resetPasswordMsg";
    public static final String PRIVACY_URL = "http://oa.example:9000/policy/Android-privacypolicy.html";
    private static final String AGREEMENT_URL = "http://oa.example:9000/policy/user-agreement.html";
    /**
     * Key in the default SharedPreferences; it stays false until the user taps agree in the
     * privacy dialog.
     */
    private static final String SP_AGREE_PRIVACY = "has_agreed_privacy";

    private ConstraintLayout clRoot;
    private ClearEditText etUserName;
    private ClearEditText etPassword;
    private CheckBox cbPrivacyPolicy;
    private ImageView ivLogo;
    private ImageView ivEye;
    /**
     * Tracks which input type passwordVisibleToggle applied last; it starts hidden to match the
     * eye-closed state.
     */
    private boolean isPasswordVisible = false;
    private LoginButton btnLogin;
    private TextView tvForgetPWD;
    /**
     * Shared by both input fields so that any edit to either re-runs canLogin and updates the
     * login button.
     */
    private TextWatcher twUserPWD = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            canLogin();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public int intiLayout() {
        return R.layout.main_activity_login;
    }

    /**
     * Only the two agreement links get their click listeners here; the other views are wired in
     * initData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        clRoot = findViewById(R.id.clRoot);
        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        cbPrivacyPolicy = findViewById(R.id.cbPrivacyPolicy);
        ivLogo = findViewById(R.id.ivLogo);
        ivEye = findViewById(R.id.ivEye);
        btnLogin = findViewById(R.id.btnLogin);
        tvForgetPWD = findViewById(R.id.tvForgetPWD);
        tvUserAgreement = findViewById(R.id.tvUserAgreement);
        tvPrivacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        
        // 设置点击监听
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
    }

    /**
     * Listeners are added before initLocalUser, so the restored user name goes through the same
     * canLogin check; the explicit canLogin afterwards sets the button state even if no text event
     * fires.
     */
    @Override
    public void initData() {
        // 设置状态栏图标颜色为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ConfigUtils.getAttributeColor(LoginActivity.this, R.attr.color_page_bg));
        //初始化logo的上边距
        initLogoMargin();
        //监听软键盘变化
        keyboardListener();
        // Resets the stored last version-check time to 0 each time the login screen opens.
        ConfigUtils.setLastVersionCheckedTime(0);
        mPresenter = new MainPresenter(this);
        // Requests system config; the presenter reports back through onGetSysConfig.
        mPresenter.getSysConfig();
        clRoot.setOnClickListener(this);
        ivEye.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnLogin.setButtonText("登录");
        tvForgetPWD.setOnClickListener(this);
        etUserName.addTextChangedListener(twUserPWD);
        etPassword.addTextChangedListener(twUserPWD);

        cbPrivacyPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                canLogin();
            }
        });
        initLocalUser();
        canLogin();

        this.onParseIntent();

        // Pressing the keyboard's done action logs in and returns false so default handling still
        // runs; any other action returns true and is consumed.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doLogin();
                    return false;
                }

                return true;
            }
        });
        
        // 检查隐私协议是否已同意
        checkPrivacyAgreement();
    }
    
    /**
     * 检查隐私协议是否已同意
     */
    private void checkPrivacyAgreement() {
        // A missing key reads as false, so a fresh install always shows the privacy dialog.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean hasAgreed = sp.getBoolean(SP_AGREE_PRIVACY, false);
        
        if (!hasAgreed) {
            // 显示隐私协议弹窗
            showPrivacyDialog();
        }
    }
    
    /**
     * 显示隐私协议弹窗
     */
    private void showPrivacyDialog() {
        // 创建布局
        View view = getLayoutInflater().inflate(R.layout.main_dialog_privacy_web, null);
        // The dialog view holds a WebView with the policy page plus its own cancel and agree
        // buttons instead of the AlertDialog's built-in ones.
        WebView webView = view.findViewById(R.id.webView);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnAgree = view.findViewById(R.id.btn_agree);
        
        // 配置WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(PRIVACY_URL);
        
        // 创建对话框
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("隐私政策")
                .setView(view)
                .setCancelable(false)
                .create();
        
        // 设置取消按钮点击事件，关闭登录页
        btnCancel.setOnClickListener(v -> {
            // Declining closes the login page, so the app can't be used until the policy is
            // accepted.
            finish();
            dialog.dismiss();
        });
        
        // 设置同意按钮点击事件
        btnAgree.setOnClickListener(v -> {
            // 保存用户已同意隐私协议
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // The flag is saved only on agree; until then checkPrivacyAgreement shows the dialog
            // again on the next launch.
            sp.edit().putBoolean(SP_AGREE_PRIVACY, true).apply();
            dialog.dismiss();
        });
        
        dialog.show();
        // 设置对话框宽度
        if (dialog.getWindow() != null) {
            // Width is set after show() to 90% of screen width, e.g. 1080 px gives 972 px, and
            // height wraps the content.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (metrics.widthPixels * 0.9);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
    }


    /**
     * Shown by onLoginDone when the typed password equals a fixed literal; the user must change it
     * before entering the app.
     */
    private void showUpdatePasswordDialog(int userId) {
        new com.normelia.module.common.widget.AlertDialog(mActivity).builder()
                .setTitle("提示")
                .setMsg("您的密码安全性太低，请重新设置密码")
                .setCancelable(false)
                .setPositiveButton("设置", v ->{
                    Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                    // Passes the typed password and the user id on so ChangePasswordActivity can
                    // use the current password; the login page then finishes.
                    intent.putExtra("old_password",etPassword.getText().toString());
                    intent.putExtra("user_id",userId);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("取消", v ->btnLogin.stopAnim())
                .show();

    }

    /**
     * Releases the keyboard helper's listener and stops any running button or layout animation.
     */
    @Override
    protected void onDestroy() {
        keyBoardHelper.onDestory();
        super.onDestroy();
        btnLogin.stopAnim();
        if (animator != null) {
            animator.cancel();
        }

    }

    /**
     * Tapping the empty background hides the keyboard and cancels any running layout scroll.
     */
    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.clRoot) {
            KeyboardUtils.hideSoftInput(this);
            animator.cancel();
        } else if (view.getId() == R.id.ivEye) {
            passwordVisibleToggle();
        }else if (view.getId() == R.id.btnLogin) {
            doLogin();
        }else if (view.getId() == R.id.tvForgetPWD) {
            // Forgot-password follows the same privacy rule as login and passes the trimmed user
            // name on to AccountActivity.
            if (!cbPrivacyPolicy.isChecked()) {
                toastShort("请阅读并同意隐私政策");
                return;
            }
            AccountActivity.Companion.startActivity(this, etUserName.getText().toString().trim());
        }else if (view.getId() == R.id.tvUserAgreement) {
            WebActivity.start(this, "用户服务协议", AGREEMENT_URL);
        }else if (view.getId() == R.id.tvPrivacyPolicy) {
            WebActivity.start(this, "隐私政策", PRIVACY_URL);
        }
    }
    
    /**
     * The checkbox is checked again here because the keyboard's done action calls this directly
     * and bypasses the disabled button.
     */
    private void doLogin() {
        KeyboardUtils.hideSoftInput(this);

        if (!cbPrivacyPolicy.isChecked()) {
            toastShort("请阅读并同意隐私政策");
            return;
        }
        // 开启动画
        btnLogin.startAnim();
        String userName = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        String ip = CommUtils.getIPAddress(this);
        String deviceName = DeviceUtils.getDeviceName();
        // Starts the button's loading animation, then sends the raw text of both fields, the
        // device IP and name, and a fixed client code to the presenter.
        mPresenter.token(userName, password, ip, deviceName, 3);
    }

    /**
     * Stops the loading animation whenever the page leaves the foreground, e.g. after moving to
     * another activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        btnLogin.stopAnim();
    }

    /**
     * Decides what happens after the credentials are accepted, in this order: a fixed-literal
     * password forces a change, a weak password only warns, an inactive account needs phone
     * activation, a device flagged by the stored CMPUser needs validation, and otherwise IM login
     * starts.
     */
    @Override
    public void onLoginDone(SysUser sysUser) {
        // The IM module is initialised before any branch, so it is ready whichever path follows.
        ImInit.init(this, MainActivity.class);
        if ("11111".equals(etPassword.getText().toString())) {
            showUpdatePasswordDialog(sysUser.getId());
            return;
        }
        if (!CommUtils.verifyPwdIsLegitimacy(etPassword.getText().toString())) {
            // Only a warning; login carries on to the checks below.
            toastLong("您的密码强度比较弱，请至 我的-个人信息中修改密码");
        }
        if (!sysUser.isActivate()) {
            showDialog(sysUser,VerificationEnum.ACTIVATION);
            return;
        }
        CMPUser cmpUser = ConfigUtils.getCMPUser();
        if (cmpUser != null && cmpUser.isNeedValidate()) {
            showDialog(sysUser, VerificationEnum.VALIDATE);
        }else {
            mPresenter.imLogin(sysUser);
        }
    }

    /**
     * Builds one non-cancelable dialog whose cancel stops the button animation, then sets the
     * message and verify action for the given type.
     */
    private void showDialog(SysUser sysUser, VerificationEnum type) {
        com.normelia.module.common.widget.AlertDialog dialog = new com.normelia.module.common.widget.AlertDialog(this).builder();
        dialog.setTitle("提示")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        btnLogin.stopAnim();
                    }
                })
                .setCancelable(false);
        switch (type){
            case VALIDATE:
                dialog.setMsg("当前设备未被信任，请验证")
                        .setPositiveButton("验证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Validation passes the user's change number to
                                // PhoneVerificationActivity; activation below passes an empty
                                // string instead.
                                PhoneVerificationActivity.Companion.startActivity(LoginActivity.this, sysUser,VerificationEnum.VALIDATE,sysUser.getChangeNumber());
                            }
                        });
                dialog.show();
                break;
            case ACTIVATION:
                dialog.setMsg("您的账户未验证手机号，请验证")
                        .setPositiveButton("验证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                PhoneVerificationActivity.Companion.startActivity(LoginActivity.this, sysUser,VerificationEnum.ACTIVATION,"");
                            }
                        });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Final step of a good login: saves the IM account and user, sets up notifications, opens
     * MainActivity scaling up from the button's centre, and finishes so back doesn't return here.
     */
    @Override
    public void onLoginIM(SysUser sysUser) {
        String accid = sysUser.getAccid();
        String account = sysUser.getChangeNumber();
        mPresenter.saveLoginInfo(accid, account,sysUser);
        mPresenter.initNotificationConfig();
        ActivityUtils.startActivity(MainActivity.class,
                ActivityOptionsCompat.makeScaleUpAnimation(btnLogin, btnLogin.getWidth() / 2, btnLogin.getHeight() / 2, 0, 0).toBundle());
        finish();
    }

    /**
     * Shows the error and puts the button into its failed state so the user can try again.
     */
    @Override
    public void onLoginFailed(String errMsg) {
        toastShort(errMsg);
        btnLogin.onLoadFailed(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 如果存在登录信息，则显示用户名，并清空密码
     */
    private void initLocalUser() {
        // Only the user name is restored from the saved user; the password is always cleared.
        SysUser sysUser = ConfigUtils.getUser();
        if (sysUser != null) {
            etUserName.setText(sysUser.getUserName());
        }
        etPassword.setText("");
    }

    KeyBoardHelper keyBoardHelper;
    private TextView tvUserAgreement;
    private TextView tvPrivacyPolicy;

    /**
     * 解析Intent：重置密码、被踢下线、账号禁用时显示对应提示
     */
    private void onParseIntent() {
        // The branches are exclusive: a reset-password notice wins over kick-out, and the
        // disabled-account check runs only when neither flag is set.
        if (getIntent().getBooleanExtra(RESET_PASSWORD, false)) {
            // Appending an empty string turns the extra into a non-null String for the dialog
            // message.
            String msg = getIntent().getStringExtra(RESET_PASSWORD_MSG) + "";
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("提示")
                    .setCancelable(false)
                    .setMessage(msg)
                    .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();

        } else if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            String clientTypeName = "Android";
            String kickOutString = "您的帐号在其他设备登录，如果这不是您的操作，请及时修改您的登录密码。";

            // The kick-out detail is read from the IM login service; a null detail leaves
            // clientType null and falls through to the generic dialog below.
            V2NIMKickedOfflineDetail detail = NIMClient.getService(V2NIMLoginService.class).getKickedOfflineDetail();
            V2NIMLoginClientType clientType = detail != null ? detail.getClientType() : null;
            // Known client types are mapped to a display name that fills the kickout_content
            // format string, e.g. an iOS kick gives "iOS".
            if (clientType == V2NIMLoginClientType.V2NIM_LOGIN_CLIENT_TYPE_ANDROID) {
                clientTypeName = "Android";
            } else if (clientType == V2NIMLoginClientType.V2NIM_LOGIN_CLIENT_TYPE_IOS) {
                clientTypeName = "iOS";
            } else if (clientType == V2NIMLoginClientType.V2NIM_LOGIN_CLIENT_TYPE_WEB) {
                clientTypeName = "web";
            } else if (clientType == V2NIMLoginClientType.V2NIM_LOGIN_CLIENT_TYPE_HARMONY_OS) {
                clientTypeName = "harmony";
            } else {
                // Any other or missing client type shows a fixed auto-login-failed message and
                // returns before the formatted dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("自动登录失败")
                        .setCancelable(false)
                        .setMessage(kickOutString)
                        .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getString(R.string.kickout_notify))
                    .setCancelable(false)
                    .setMessage(String.format(getString(R.string.kickout_content), clientTypeName))
                    .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();

        } else {
            // The disabled-account dialog shows only when the FORBIDDEN extra holds exactly the
            // string FORBIDDEN.
            String msg = getIntent().getStringExtra("FORBIDDEN");
            if (msg != null && msg.equals("FORBIDDEN")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("账号禁用")
                        .setCancelable(false)
                        .setMessage("您的帐号已经被禁用！")
                        .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

    }

    // 验证登录按钮是否可用
    private void canLogin() {
        // The button is enabled only when both fields are non-empty and the privacy box is
        // checked, and it takes the theme or light theme colour to match.
        String name = etUserName.getText().toString();
        String psd = etPassword.getText().toString();
        if (StringUtils.isEmpty(name) ||
                StringUtils.isEmpty(psd) ||
                !cbPrivacyPolicy.isChecked()) {
            btnLogin.setEnabled(false);
            btnLogin.setBgColor(ContextCompat.getColor(this, R.color.themeLight));
        } else {
            btnLogin.setEnabled(true);
            btnLogin.setBgColor(ContextCompat.getColor(this, R.color.theme));
        }
    }

    /**
     * Flips the password between visible and masked text and swaps the eye icon to match.
     */
    private void passwordVisibleToggle() {
        isPasswordVisible = !isPasswordVisible;
        boolean changeSwitch = isPasswordVisible;
        // The cursor position is read before the input type changes and set again after, so the
        // caret stays where it was.
        int position = etPassword.getSelectionStart();
        if (changeSwitch) {
            ivEye.setImageResource(R.drawable.main_app_icon_eye_open);
            int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            etPassword.setInputType(inputType);
        } else {
            ivEye.setImageResource(R.drawable.main_app_icon_eye_close);
            int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            etPassword.setInputType(inputType);
        }
        etPassword.setSelection(position);
    }

    /**
     * The helper reports keyboard height changes; each change is turned into a pixel offset and
     * animated by scrollLayout.
     */
    private void keyboardListener() {
        keyBoardHelper = new KeyBoardHelper(this);
        keyBoardHelper.onCreate();
        keyBoardHelper.setOnKeyBoardStatusChangeListener(new KeyBoardHelper.OnSoftInputChangedListener() {

            @Override
            public void onSoftInputChanged(int height) {

                // Negative heights are clamped to 0; a hide (height 0) scrolls only if btnY shows
                // a button position was recorded earlier.
                if (height < 0) height = 0;
                if (height > 0 || btnY > 0) {
                    int offset = getOffset(height, height == 0 ? false : true);
                    scrollLayout(offset);
                }

            }
        });
    }


    /**
     * Starts as an empty animator so cancel() in onWidgetClick and getOffset is safe before any
     * scroll has run; scrollLayout replaces it each time.
     */
    ValueAnimator animator = new ValueAnimator();


    /**
     * The button's bottom edge in its resting layout, captured on the first getOffset call; 0
     * means not yet recorded.
     */
    private float btnY = 0;

    /**
     * Cancels any running scroll first so the button position is read at rest, then returns how
     * far the form must move.
     */
    private int getOffset(int keyBoardHeight, boolean isOnShow) {
        if (animator != null) animator.cancel();
        float btnBottom = (btnLogin.getY() + btnLogin.getMeasuredHeight());
        if (btnY == 0) btnY = btnBottom;
        int clHeight = clRoot.getMeasuredHeight();//根布局的高度
        int keyboardHeight = getKeyBoardHeight();//键盘高度

        if (isOnShow) {
            if (noScroll(keyboardHeight))
                return 0;
            // Offset is the keyboard height minus the space below the button, e.g. root 2000,
            // button bottom 1600, keyboard 700 gives 700 - 400 = 300 px up.
            return keyboardHeight - (int) (clHeight - btnBottom);
        } else {
            // On hide the result is the current bottom minus the resting bottom, negative after an
            // upward scroll, so scrollLayout restores the margins.
            return (int) (btnBottom - btnY);
        }
    }

    /**
     * Uses the resting position btnY: with root 2000, btnY 1600 and keyboard 300, 300 - 400 = -100
     * < 0, so the keyboard doesn't reach the button and nothing moves.
     */
    private boolean noScroll(int keyboardHeight) {
        int realOffset = keyboardHeight - (int) (clRoot.getMeasuredHeight() - btnY);
        return realOffset < 0;
    }

    /**
     * Keyboard height is the root height minus the bottom of the visible window frame, e.g. 2000 -
     * 1300 = 700 px.
     */
    private int getKeyBoardHeight() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return clRoot.getMeasuredHeight() - r.bottom;
    }

    /**
     * Splits the offset between the logo's and the user-name field's top margins in proportion to
     * their current values and animates both over 200 ms.
     */
    private void scrollLayout(int offset) {
        final ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) ivLogo.getLayoutParams();
        final ViewGroup.MarginLayoutParams userNameParams = (ViewGroup.MarginLayoutParams) etUserName.getLayoutParams();
        final int logoTopMarginNow = logoParams.topMargin;
        final int userNameTopMarginNow = userNameParams.topMargin;
        //margin为0代表估计还没加载完布局
        if (logoTopMarginNow == 0 || userNameTopMarginNow == 0) return;
        BarUtils.getStatusBarHeight();
        // E.g. offset 300 with margins 200 and 100: top = 300*200/300 = 200 and bottom = 100, so
        // both margins reach 0; a negative offset grows them.
        final int top = offset * logoTopMarginNow / (logoTopMarginNow + userNameTopMarginNow);
        final int bottom = offset - top;
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = animation.getAnimatedFraction();
                // Margins shrink from their starting values by the animated fraction of each
                // share, and the params are set again so the layout updates each frame.
                logoParams.topMargin = (int) (logoTopMarginNow - top * percent);
                userNameParams.topMargin = (int) (userNameTopMarginNow - bottom * percent);
                ivLogo.setLayoutParams(logoParams);
                etUserName.setLayoutParams(userNameParams);
            }
        });
        animator.start();
    }

    /**
     * After the first layout pass, sets the logo's top margin to 15% of the root height (2000 px
     * gives 300 px); the listener then removes itself so it runs only once.
     */
    private void initLogoMargin() {
        clRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int clHeight = clRoot.getMeasuredHeight();//根布局的高度
                ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) ivLogo.getLayoutParams();
                logoParams.topMargin = (int) (clHeight * 0.15);
                ivLogo.setLayoutParams(logoParams);
                clRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Turns on event bus delivery so onMainThreadEvent receives MainEvent posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Closes the login page when a MainEvent with the validate-code-success code is posted,
     * handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.LOGIN_VALIDATE_CODE_SUCCESS) {
            finish();
        }
    }

    /**
     * Runs when the system config requested in initData arrives and hands this activity to
     * ConfigUtils.changeToGrey.
     */
    @Override
    public void onGetSysConfig() {
        ConfigUtils.changeToGrey(LoginActivity.this);
    }
}

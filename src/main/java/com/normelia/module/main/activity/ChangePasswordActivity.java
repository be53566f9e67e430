/*
 * Lets the user set a new password in one of two modes, chosen by the OLD_PASSWORD extra. When the
 * extra is supplied, the old-password row is hidden, that value is used as the old password, and
 * after success the user is sent to LoginActivity. Otherwise the user types the old password and
 * the screen simply closes. The button handler validates the fields in a fixed order, passes both
 * passwords through CommUtils.getPasswordMD5, and hands a ChangepwdParam to MainPresenter, whose
 * success is reported through onChangePwdSuccess. The eye icons toggle plain-text display of the
 * new and confirm fields.
 */
package com.normelia.module.main.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.main.R;
import com.normelia.module.main.entity.ChangepwdParam;
import com.normelia.module.main.login.LoginActivity;
import com.normelia.module.main.presenter.MainPresenter;
import com.normelia.module.main.view.IChangePwdView;

@Route(path = RoutePath.MAIN_CHANGE_PASSWORD)
public class ChangePasswordActivity extends WGAActivity<MainPresenter> implements IChangePwdView {

    /**
     * These are intent extra keys. A caller passing OLD_PASSWORD skips the old-password input
     * entirely, and USER_ID overrides the logged-in user's id.
     */
    public static final String OLD_PASSWORD = "old_password";
    public static final String USER_ID = "user_id";
    private ClearEditText etOldPassword;
    private RelativeLayout rlOldPassword;
    private ClearEditText etNewPassword;
    private ClearEditText etConfirmPassword;
    private Button btnChangePwd;
    private String newPwd;
    /**
     * Null means the caller did not supply the old password, which selects the typed-old-password
     * mode everywhere in the class.
     */
    private String oldPassword = null;
    private String userName;
    /**
     * 0 means no USER_ID extra was given; the request then uses ConfigUtils.getUserId().
     */
    private int userId = 0;
    private ImageView ivEyeNew, ivEyeConfirm;
    private boolean isNewPwdVisible = false;
    private boolean isConfirmPwdVisible = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etOldPassword = findViewById(R.id.etOldPassword);
        rlOldPassword = findViewById(R.id.rlOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        btnChangePwd = findViewById(R.id.btnChangePwd);
        ivEyeNew = findViewById(R.id.ivEyeNew);
        ivEyeConfirm = findViewById(R.id.ivEyeConfirm);
        oldPassword = getIntent().getStringExtra(OLD_PASSWORD);
        userId = getIntent().getIntExtra(USER_ID, 0);
        // Any non-null value, even an empty string, hides the row and switches to the
        // supplied-password mode.
        if (oldPassword != null) {
            rlOldPassword.setVisibility(View.GONE);
        } else {
            rlOldPassword.setVisibility(View.VISIBLE);
        }

        ivEyeNew.setOnClickListener(this);
        ivEyeConfirm.setOnClickListener(this);
    }


    @Override
    public void initData() {
        setTitle("修改密码");
        mPresenter = new MainPresenter(this);
        // 确定
        btnChangePwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // All three inputs are trimmed, so leading or trailing spaces never become part of
                // either password.
                final String oldPwd = etOldPassword.getText().toString().trim();
                newPwd = etNewPassword.getText().toString().trim();
                final String confirmPwd = etConfirmPassword.getText().toString().trim();

                // Checks run in a fixed order: old present, new present, confirm present, new
                // equals confirm, new differs from old, then strength. The first failure shows its
                // toast and stops the request.
                if (oldPassword == null && TextUtils.isEmpty(oldPwd)) {
                    toastShort("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    toastShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    toastShort("请再次输入新密码");
                    return;
                }
                // 比较新密码与确认密码是否一致
                if (!newPwd.equals(confirmPwd)) {
                    toastShort("两次密码不一致，请重新输入");
                    return;
                }
                // 比较新密码与原始密码是否一致
                if (oldPassword != null) {
                    // In supplied mode the hidden field's text is compared too, so the new
                    // password must differ from both the supplied and the typed old value.
                    if (oldPassword.equals(newPwd) || oldPwd.equals(newPwd)) {
                        toastShort("新旧密码一致，请重新输入");
                        return;
                    }
                } else {
                    if (oldPwd.equals(newPwd)) {
                        toastShort("新旧密码一致，请重新输入");
                        return;
                    }
                }
                // 条件判断-密码强度
                if (!CommUtils.verifyPwdIsLegitimacy(newPwd)) {
                    toastShort("新密码过于简单，请重新输入");
                    return;
                }
                // 完成以上判断进入请求服务器修改密码请求
                String pwd = CommUtils.getPasswordMD5(newPwd);
                // The supplied old password takes priority. Example: if the screen was launched
                // with OLD_PASSWORD set, whatever is in the hidden field is ignored for the
                // request.
                String _oldPwd = oldPassword != null ? oldPassword : oldPwd;
                String oldPwdMD5 = CommUtils.getPasswordMD5(_oldPwd);

                ChangepwdParam changepwdParam = new ChangepwdParam();
                // Example: launched with USER_ID 42, the request sends 42. Launched without the
                // extra, userId stays 0 and the stored id is sent.
                changepwdParam.setUserId(userId != 0 ? userId : ConfigUtils.getUserId());
                changepwdParam.setOldPwd(oldPwdMD5);
                changepwdParam.setNewPwd(pwd);
                ((MainPresenter) mPresenter).doChangePwd(changepwdParam);
            }

        });

    }

    @Override
    public void onChangePwdSuccess() {
        // Only supplied mode forces a new login, opening LoginActivity with a scale-up animation.
        // Both modes then close this screen.
        toastShort("修改成功");
        //重新登录
        if (oldPassword != null) {
            // The animation starts at the button's centre and from a 0 by 0 size. For example, a
            // 300 by 120 px button scales up from (150, 60).
            ActivityOptionsCompat mActivityOptionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(btnChangePwd
                    , btnChangePwd.getWidth() / 2, btnChangePwd.getHeight() / 2, 0, 0);
            Log.e("lmsg", "LoginActivity===changePasswordActivity jump 2 login");
            ActivityUtils.startActivity(LoginActivity.class, mActivityOptionsCompat.toBundle());
        }
        finish();
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.ivEyeNew) {
            isNewPwdVisible = !isNewPwdVisible;
            // Changing the input type resets the cursor, so its position is saved first and
            // restored afterwards. A cursor at index 5 stays at 5 after toggling.
            int index = etNewPassword.getSelectionStart();
            if (isNewPwdVisible) {
                ivEyeNew.setImageResource(R.drawable.main_app_icon_eye_open);
                // The visible-password variation shows the text unmasked; the password variation
                // in the else branch masks it again.
                etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                ivEyeNew.setImageResource(R.drawable.main_app_icon_eye_close);
                etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            etNewPassword.setSelection(index);
        } else if (v.getId() == R.id.ivEyeConfirm) {
            isConfirmPwdVisible = !isConfirmPwdVisible;
            // Same toggle as for the new password, with its own state flag and icon.
            int index = etConfirmPassword.getSelectionStart();
            if (isConfirmPwdVisible) {
                ivEyeConfirm.setImageResource(R.drawable.main_app_icon_eye_open);
                etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                ivEyeConfirm.setImageResource(R.drawable.main_app_icon_eye_close);
                etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            etConfirmPassword.setSelection(index);
        }
    }
}

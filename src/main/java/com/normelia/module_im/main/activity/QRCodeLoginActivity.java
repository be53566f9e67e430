/*
 * Shows a confirmation page for a login request made by scanning a QR code. initData reads the
 * scanned value from the launching intent and keeps only the part after its first colon as the
 * login guid. If that guid is non-empty, it fills the page with the signed-in account's avatar,
 * display name and the device's current time. The close link finishes the page, and
 * onQRCodeLoginSuccess finishes it too.
 */
package com.normelia.module_im.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.MessageCountResbean;
import com.normelia.module.common.entity.QRCodeLoginParams;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_im.DemoCache;
import com.normelia.module_im.R;
import com.normelia.module_im.main.view.IQRCodeLoginView;
import com.normelia.module_im.presenter.IMPresenter;
import com.normelia.module_im.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 扫码登录
 */
@Deprecated
public class QRCodeLoginActivity extends WGAActivity<IMPresenter> implements IQRCodeLoginView {

    private HeadImageView ivAvatar;
    private TextView tvUsername;
    private TextView tvLoginInfo;
    private Button btnQRLogin;
    private TextView tvClose;
    /**
     * Intent extra key under which the caller passes the scanned QR string that initData parses.
     */
    public static String KEY_LOGIN_GUID = "key_login_guid";
    private static String LOGIN_RESOUCE = "android";

    @Override
    public int intiLayout() {
        return R.layout.activity_qrcode_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ivAvatar = findViewById(R.id.ivAvatar);
        tvUsername = findViewById(R.id.tvUsername);
        tvLoginInfo = findViewById(R.id.tvLoginInfo);
        btnQRLogin = findViewById(R.id.btnQRLogin);
        tvClose = findViewById(R.id.tvClose);
    }

    @Override
    public void initData() {
        setTitle("扫码登录");
        new IMPresenter(this);
        String loginGuid = getIntent().getStringExtra(KEY_LOGIN_GUID);
        // indexOf returns -1 when there is no colon, so the +1 makes the substring start at 0 and
        // keep the whole string; for example "login:ab12" becomes "ab12" and "ab12" stays "ab12".
        loginGuid = loginGuid.substring(loginGuid.indexOf(":") + 1);
        final String finalLoginGuid = loginGuid;
        // An empty guid returns here, before the avatar, name, info text and both click listeners
        // are set, so the page shows only its layout defaults and the close link does nothing.
        if (StringUtil.isEmpty(finalLoginGuid))
            return;
        ivAvatar.loadBuddyAvatar(DemoCache.getAccount());
        // The time shown is when this page opened, not when the QR code was scanned, formatted as
        // year-month-day hour:minute:second in 24-hour form.
        long time = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        String logintime = formatter.format(date);
        tvUsername.setText(ConfigUtils.getUser().getC_Name());
        tvLoginInfo.setText("你的账号于" + logintime + "申请登录");
        btnQRLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QRCodeLoginParams p = new QRCodeLoginParams();
                p.setGuid(finalLoginGuid);
                p.setUserName(ConfigUtils.getUser().getUserName());
                p.setPwd(ConfigUtils.getUser().getPasswordMD5());
                p.setType(1);
                p.setLoginSource(LOGIN_RESOUCE);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A successful login closes the page; the dialog argument is not used.
     */
    @Override
    public void onQRCodeLoginSuccess(Dialog dialog) {
        finish();
    }

    @Override
    public void onQRCodeError(Dialog dialog) {

    }

    @Override
    public void showAllLastMessageCount(List<MessageCountResbean> list) {

    }
}

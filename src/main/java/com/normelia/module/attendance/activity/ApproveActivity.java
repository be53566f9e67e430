/*
 * Shows the current user's name, department (labelled as the attendance group) and avatar as a
 * header, then places an ApproveFragment for the approval category passed in the "type" extra.
 */
package com.normelia.module.attendance.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.fragment.ApproveFragment;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public class ApproveActivity extends WGAActivity<AttendancePresenter> {

    private HeaderImageView ivAvatar;
    private TextView nameTv;
    private TextView tvGroup;
    private String type;

    @Override
    public int intiLayout() {
        return R.layout.activity_approve;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivAvatar = findViewById(R.id.ivAvatar);
        nameTv = findViewById(R.id.name);
        tvGroup = findViewById(R.id.group);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // Without a "type" extra the title falls back to "审批", but the null type is still passed
        // to the fragment.
        setTitle(type == null ? "审批" : type);
        SysUser user = ConfigUtils.getUser();

        // A null name or department is shown as an empty string instead of "null".
        nameTv.setText(user.getC_Name() != null ? user.getC_Name() : "");
        tvGroup.setText(String.format("考勤组：%s", user.getDeptName() != null ? user.getDeptName() : ""));
        ConfigUtils.loadHeader(ivAvatar, user);
        // commitAllowingStateLoss does not throw if state has already been saved, but this
        // fragment change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ApproveFragment.newInstance(type)).commitAllowingStateLoss();
    }

}

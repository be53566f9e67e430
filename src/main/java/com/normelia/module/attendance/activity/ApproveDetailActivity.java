/*
 * Shows one approval record, passed as the serializable "approve" extra. The screen has a user
 * header, the record's status text coloured by status, and an ApproveDetailFragment built from the
 * record's guid and the "type" extra. When a child activity started with request code 1 returns
 * RESULT_OK, this screen closes as well.
 */
package com.normelia.module.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.fragment.ApproveDetailFragment;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public class ApproveDetailActivity extends WGAActivity {


    private HeaderImageView ivAvatar;
    private TextView nameTv;
    private TextView tvGroup;
    private String type;
    private ApproveBean approveBean;

    @Override
    public int intiLayout() {
        return R.layout.activity_approve_detail;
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
        // The record extra is required, because its status string and guid are read below.
        approveBean = (ApproveBean) getIntent().getSerializableExtra("approve");
        setTitle(String.format("%s详情", type));
        SysUser user = ConfigUtils.getUser();

        nameTv.setText(user.getC_Name() != null ? user.getC_Name() : "");
        tvGroup.setText(approveBean.getApproveString());
        // The status colour is chosen as follows: "已撤销" is gray, "审批不通过" and "不确认" are red, and
        // any other status is blue.
        if (approveBean.getApproveString().equals("已撤销")) {
            tvGroup.setTextColor(ContextCompat.getColor(this, R.color.gray));
        } else if (approveBean.getApproveString().equals("审批不通过") ||  approveBean.getApproveString().equals("不确认")){
            tvGroup.setTextColor(ContextCompat.getColor(this, R.color.md_red_600));
        } else {
            tvGroup.setTextColor(ContextCompat.getColor(this, R.color.md_blue_600));
        }
        ConfigUtils.loadHeader(ivAvatar, user);
        // The fragment gets only the guid and the type, not the whole record.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, ApproveDetailFragment.newInstance(approveBean.getGuid(), type)).commitAllowingStateLoss();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK closes this screen; cancelled results and other
        // request codes leave it open.
        if(resultCode == RESULT_OK && requestCode == 1){
            finish();
        }
    }
}

/*
 * Collects a review comment and submits it for one approval record. The "type" extra chooses which
 * presenter call is made, the "bool" extra chooses the decision code, and the "approve" extra
 * supplies the record's guid. When the presenter reports success, onSuccess posts a refresh event,
 * sets RESULT_OK and finishes.
 */
package com.normelia.module.attendance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IAuditView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.LeeButton;

import org.greenrobot.eventbus.EventBus;

public class AuditActivity extends WGAActivity<AttendancePresenter> implements IAuditView {

    private EditText editText;
    private LeeButton button;
    //审批类型，如：待我审批、待确认审批
    private String type;
    private boolean suggest;
    private ApproveBean approveBean;

    @Override
    public int intiLayout() {
        return R.layout.activity_audit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        editText = findViewById(R.id.edit_content);
        button = findViewById(R.id.btn_confirm);
        button.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("审核意见");
        type = getIntent().getStringExtra("type");
        approveBean = (ApproveBean) getIntent().getSerializableExtra("approve");
        // The decision defaults to false, which is sent as code 2; true is sent as code 1.
        suggest = getIntent().getBooleanExtra("bool", false);
        mPresenter = new AttendancePresenter(this);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if(view.getId() == R.id.btn_confirm){
            //审核人审核
            if(type.equals("待我审批")){
                // For "待我审批" the decision and the comment go to approval, and the comment may be
                // empty. A type other than this one or "待确认审批" makes the click do nothing.
                mPresenter.approval(suggest ? 1 : 2,approveBean.getGuid(), editText.getText().toString());
            }else if(type.equals("待确认审批")){ //依申请人确认
                // The confirm call uses the same codes: 1 when suggest is true, 2 when it is
                // false.
                mPresenter.confirmedSP(suggest ? 1 : 2, approveBean.getGuid(), editText.getText().toString());
            }
        }
    }

    @Override
    public void onSuccess() {
        // The event is posted before finishing so that approval lists can reload, and RESULT_OK
        // lets the screen that opened this one react.
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_APPROVE_LIST));
        setResult(RESULT_OK);
        finish();
    }
}

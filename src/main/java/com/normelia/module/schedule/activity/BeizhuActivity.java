/*
 * Lets the user edit a schedule's remark. The text it was opened with is shown in the field with
 * the cursor at its end; tapping the right title text hands the trimmed text back under a custom
 * result code and closes the screen. Leaving any other way sets no result, so the caller keeps its
 * old remark.
 */
package com.normelia.module.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.constant.ResponseCode;
import com.normelia.module.schedule.presenter.SchedulePresenter;

/**
 * Writes the remark of a schedule. "完成" sends the text back to NewScheduleActivity as KEY_BEIZHU.
 */
public class BeizhuActivity extends WGAActivity<SchedulePresenter> {

    private EditText etBeizhu;
    private TextView tvRightText;

    @Override
    public int intiLayout() {
        return R.layout.activity_beizhu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etBeizhu = findViewById(R.id.etBeizhu);
        tvRightText = findViewById(R.id.tvRightText);
        // The activity itself listens, and onWidgetClick tells the tap apart by view id.
        tvRightText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("备注");
        tvRightText.setText("完成");
        // Null when the caller passed no remark; the field then stays empty.
        CharSequence beizhu = getIntent().getCharSequenceExtra(NewScheduleActivity.KEY_BEIZHU);
        if (beizhu != null) {
            etBeizhu.setText(beizhu);
            // Puts the cursor after the last character so typing continues the old text.
            etBeizhu.setSelection(beizhu.length());
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.tvRightText) {
            Intent data = new Intent();
            // Trimmed, so a remark of only spaces goes back as an empty string.
            data.putExtra(NewScheduleActivity.KEY_BEIZHU, etBeizhu.getText().toString().trim());
            // A custom result code rather than RESULT_OK; the caller must match
            // ResponseCode.RESPONSE_CODE_BEIZHU to read the data.
            setResult(ResponseCode.RESPONSE_CODE_BEIZHU, data);
            finish();
        }
    }
}

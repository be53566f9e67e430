/*
 * Offers two ways to end a repeating schedule. Picking a date opens a year-month-day picker that
 * starts at the schedule's start, shows the date, returns it as a JSON string under a custom
 * result code and closes. Picking never just closes without a result, so the caller gets
 * RESULT_CANCELED and no date. Both check marks start hidden, so no choice is shown when the
 * screen opens.
 */
package com.normelia.module.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.constant.ResponseCode;
import com.normelia.module.schedule.presenter.SchedulePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Picks when a repeating schedule stops: on a date picked from the schedule's start on (sent back
 * to NewScheduleActivity as KEY_END_REPEAT_DATE, the date as JSON), or never (nothing sent back).
 */
public class EndRepeatActivity extends WGAActivity<SchedulePresenter> {

    private ImageView ivChooseDateIcon;
    private ImageView ivNeverIcon;
    private TextView tvRemindTime;
    private long scheduleStartTime;

    @Override
    public int intiLayout() {
        return R.layout.activity_end_repeat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivChooseDateIcon = findViewById(R.id.ivChooseDateIcon);
        ivNeverIcon = findViewById(R.id.ivNeverIcon);
        tvRemindTime = findViewById(R.id.tvRemindTime);
        findViewById(R.id.rlChooseDate).setOnClickListener(this);
        findViewById(R.id.rlNever).setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("结束重复");
        // Falls back to the current time when the caller passes no start, so the picker then
        // starts at today.
        scheduleStartTime = getIntent().getLongExtra("schedule_start_time", System.currentTimeMillis());
        ivChooseDateIcon.setVisibility(View.GONE);
        ivNeverIcon.setVisibility(View.GONE);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        // A date is only returned after the picker is confirmed; dismissing the dialog leaves the
        // screen open with nothing sent.
        if (view.getId() == R.id.rlChooseDate) {
            showDatePickDialog();
        } else if (view.getId() == R.id.rlNever) {
            ivChooseDateIcon.setVisibility(View.GONE);
            ivNeverIcon.setVisibility(View.VISIBLE);
            // No setResult comes before this finish, so the caller cannot tell never apart from
            // backing out; both arrive as RESULT_CANCELED without data.
            finish();
        }
    }

    private void showDatePickDialog() {
        final DatePickDialog dialog = new DatePickDialog(this);
        // The picker starts at the schedule's start, so an end date before the schedule begins is
        // not offered from its opening position.
        dialog.setStartDate(new Date(scheduleStartTime));
        dialog.setYearLimt(5);
        dialog.setTitle("选择结束日期");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnSureListener(date -> {
            ivChooseDateIcon.setVisibility(View.VISIBLE);
            ivNeverIcon.setVisibility(View.GONE);
            // Locale.CHINA fixes the digits and separators of the label whatever the device
            // locale.
            tvRemindTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            Intent data = new Intent();
            // fastjson writes a Date as its epoch milliseconds by default, so the receiver must
            // parse this string with JSON rather than read a long extra.
            data.putExtra(NewScheduleActivity.KEY_END_REPEAT_DATE, JSON.toJSONString(date));
            // A custom result code rather than RESULT_OK; NewScheduleActivity must check
            // RESPONSE_CODE_END_REPEAT to read the date.
            setResult(ResponseCode.RESPONSE_CODE_END_REPEAT, data);
            finish();
        });
        dialog.show();
    }
}

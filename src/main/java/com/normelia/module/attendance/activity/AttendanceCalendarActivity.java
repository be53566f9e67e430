/*
 * Shows the user's header and a CalendarFragment for the date passed in the DATE extra.
 */
package com.normelia.module.attendance.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.fragment.CalendarFragment;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

public class AttendanceCalendarActivity extends WGAActivity {

    /**
     * This is the intent extra key for the date. Callers should use this constant, and the value
     * goes to CalendarFragment unchanged, even when it is null.
     */
    public static final String DATE = "date";
    private HeaderImageView ivAvatar;
    private TextView nameTv;
    private TextView tvGroup;
    private String date;

    @Override
    public int intiLayout() {
        return R.layout.activity_attendance_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivAvatar = findViewById(R.id.ivAvatar);
        nameTv = findViewById(R.id.name);
        tvGroup = findViewById(R.id.group);
    }

    @Override
    public void initData() {
        setTitle("考勤月历");
        SysUser user = ConfigUtils.getUser();
        nameTv.setText(user.getC_Name() != null ? user.getC_Name() : "");
        // A null name or department is shown as an empty string.
        tvGroup.setText(String.format("考勤组：%s", user.getDeptName() != null ? user.getDeptName() : ""));
        ConfigUtils.loadHeader(ivAvatar, user);
        date = getIntent().getStringExtra(DATE);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout,CalendarFragment.newInstance(date));
        // A plain commit throws IllegalStateException if it runs after the activity's state has
        // been saved, unlike the commitAllowingStateLoss used by the approval screens.
        ft.commit();
    }
}

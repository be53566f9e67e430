/*
 * Lets the user switch a schedule between normal and important and save that choice. initData
 * reads the ids, the visibility flag and the importance from the intent and marks the matching
 * option. Tapping an option updates importance and the check icons, and tapping the "完成" text
 * sends both flags and the ids to the presenter. On success it shows a toast and closes the
 * screen; on failure the screen stays open with no message.
 */
package com.normelia.module.schedule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.params.UpdateScheduleParam;
import com.normelia.module.schedule.presenter.NetListener;
import com.normelia.module.schedule.presenter.SchedulePresenter;

public class UpdateScheduActivity extends WGAActivity<SchedulePresenter> {
    private TextView tvRightText;
    private RelativeLayout rlNormal;
    private RelativeLayout rlImportance;
    private ImageView ivNormal;
    private ImageView ivImportance;

    /**
     * Both flags come from the intent. isPublic is sent back unchanged, while importance becomes 0
     * for normal or 1 for important after a tap.
     */
    private int isPublic;
    private int importance;

    private String scheduleIds;

    public static final String KEY_IS_PUBLIC = "key_is_public";
    public static final String KEY_IS_IMPORTANCE = "key_is_importance";
    public static final String KEY_SCHEDULE_IDS = "key_schedule_ids";

    @Override
    public int intiLayout() {
        return R.layout.activity_update_schedu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvRightText = findViewById(R.id.tvRightText);
        rlNormal = findViewById(R.id.rlNormal);
        rlImportance = findViewById(R.id.rlImportance);
        ivNormal = findViewById(R.id.ivNormal);
        ivImportance = findViewById(R.id.ivImportance);

        rlNormal.setOnClickListener(this);
        rlImportance.setOnClickListener(this);
        tvRightText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("日程修改");
        tvRightText.setText("完成");
        mPresenter = new SchedulePresenter(this);
        scheduleIds = getIntent().getStringExtra(KEY_SCHEDULE_IDS);
        isPublic = getIntent().getIntExtra(KEY_IS_PUBLIC, 0);
        importance = getIntent().getIntExtra(KEY_IS_IMPORTANCE, 0);
        // Any non-zero importance from the intent marks the important option, but the raw value is
        // sent unless the user taps an option.
        if (importance == 0) {
            ivNormal.setVisibility(View.VISIBLE);
            ivImportance.setVisibility(View.GONE);
        } else {
            ivNormal.setVisibility(View.GONE);
            ivImportance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);

        if (view.getId() == R.id.rlNormal) {
            importance = 0;
            ivNormal.setVisibility(View.VISIBLE);
            ivImportance.setVisibility(View.GONE);
        } else if (view.getId() == R.id.rlImportance) {
            importance = 1;
            ivNormal.setVisibility(View.GONE);
            ivImportance.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tvRightText) {
            UpdateScheduleParam updateScheduleParam = new UpdateScheduleParam();
            updateScheduleParam.setIsPublic(isPublic);
            updateScheduleParam.setImportance(importance);
            // Ids are attached only when present, so an empty or missing extra leaves the param's
            // own default.
            if (!TextUtils.isEmpty(scheduleIds)) {
                updateScheduleParam.setScheduleIds(scheduleIds);
            }
            mPresenter.updateSchedule(updateScheduleParam, new NetListener<Object>() {
                @Override
                public void onSuccess(Object object) {
                    toastShort("修改日程成功");
                    finish();
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }
}

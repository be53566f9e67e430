/*
 * Shows one schedule fetched by id and lets its creator cancel it, end it or open it for editing.
 * initData reads the schedule ids and batch guid from the intent and asks the presenter for the
 * detail; the listener stores the result in scheduleDetailInfo and renders it. The click handlers
 * and dialogs read that stored object, so they have nothing to act on until the load succeeds.
 * Cancel and finish both split the comma-joined ids into a list and call the presenter. On success
 * each removes the phone calendar entry keyed by batchGuid, posts a refresh event and closes the
 * screen.
 */
package com.normelia.module.schedule.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.CalendarReminderUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.entity.ScheduleDetailInfo;
import com.normelia.module.schedule.params.CancelScheduleParam;
import com.normelia.module.schedule.params.StopFinishScheduleParams;
import com.normelia.module.schedule.presenter.NetListener;
import com.normelia.module.schedule.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleDetailActivity extends WGAActivity<SchedulePresenter> {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvState;
    private ImageView ivImportanceIcon;
    private TextView tvPerson;
    private TextView tvCreator;
    private TextView tvRepeatEnd;
    private TextView tvRepeat;
    private RelativeLayout rlCanSee;
    private TextView tvCanSee;
    private TextView tvContent;
    private TextView tvCancelSchedule;
    private TextView tvModify;
    private TextView tvFinishSchedule;

    private LinearLayout llBottomAction;
    private RelativeLayout rlContent;
    private RelativeLayout rlRepeat;

    /**
     * Null until the detail request succeeds; the cancel, finish and modify handlers all read it.
     */
    private ScheduleDetailInfo scheduleDetailInfo;

    /**
     * Taken from the intent, and used as the key when deleting the matching phone calendar event
     * after a cancel or finish succeeds.
     */
    private String batchGuid;
    private String scheduleIds;

    /**
     * Intent extra keys that callers use to pass the schedule id string and the batch guid.
     */
    public static String KEY_SCHEDULE_ID = "key_schedule_id";
    public static String KEY_BATCH_ID = "key_batch_guid";

    @Override
    public int intiLayout() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        tvState = findViewById(R.id.tvState);
        ivImportanceIcon = findViewById(R.id.ivImportanceIcon);
        tvPerson = findViewById(R.id.tvPerson);
        tvCreator = findViewById(R.id.tvCreator);
        tvContent = findViewById(R.id.tvContent);
        tvRepeat = findViewById(R.id.tvRepeat);
        tvRepeatEnd = findViewById(R.id.tvRepeatEnd);
        tvCancelSchedule = findViewById(R.id.tvCancelSchedule);
        tvModify = findViewById(R.id.tvModify);
        tvCanSee = findViewById(R.id.tvCanSee);
        tvFinishSchedule = findViewById(R.id.tvFinishSchedule);
        llBottomAction = findViewById(R.id.llBottomAction);
        rlContent = findViewById(R.id.rlContent);
        rlRepeat = findViewById(R.id.rlRepeat);
        rlCanSee = findViewById(R.id.rlCanSee);

        // The activity itself is the click listener, so these clicks arrive in onWidgetClick.
        tvCancelSchedule.setOnClickListener(this);
        tvFinishSchedule.setOnClickListener(this);
        tvModify.setOnClickListener(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        setTitle("日程详情");
        mPresenter = new SchedulePresenter(this);
        scheduleIds = getIntent().getStringExtra(KEY_SCHEDULE_ID);
        batchGuid = getIntent().getStringExtra(KEY_BATCH_ID);
        // With no id no request is made, so scheduleDetailInfo stays null and the bottom actions
        // are never set up from data.
        if (!TextUtils.isEmpty(scheduleIds)) {
            mPresenter.getScheduleDetail(scheduleIds, batchGuid, ConfigUtils.getUser().getUserGuid(), listener);
        }

        //检测权限
        doCheckPermission();
    }

    /**
     * Only READ_CALENDAR is checked, but read and write are requested together; 258 is the request
     * code, which onRequestPermissionsResult does not compare.
     */
    private void doCheckPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 258);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is looked at, which is WRITE_CALENDAR given the order of the
        // requested array; an empty result array shows nothing.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toastShort("您拒绝了添加系统日历的权限，将无法删除系统日历");
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.tvCancelSchedule) {
            showCancelScheduleDialog();

        } else if (view.getId() == R.id.tvModify) {
            // Opens the editor in edit mode with the loaded detail; this button is only made
            // visible for a creator's not-yet-started schedule whose getIsRepeat equals None.
            NewScheduleActivity.startActivity(this, true, scheduleDetailInfo);
        } else if (view.getId() == R.id.tvFinishSchedule) {
            StopFinishScheduleParams params = new StopFinishScheduleParams();
            List<String> ids = new ArrayList<>();
            // When the detail has not loaded, the list stays empty and is still passed to the
            // confirm dialog.
            if (scheduleDetailInfo != null) {
                String scheduleIds = scheduleDetailInfo.getScheduleIds();
                // Comma-joined ids become one list entry each, e.g. "a,b" gives [a, b]; a single
                // id is added whole.
                if (scheduleIds.contains(",")) {
                    String[] split = scheduleIds.split(",");
                    for (int i = 0; i < split.length; i++) {
                        ids.add(split[i]);
                    }
                } else {
                    ids.add(scheduleIds);
                }
            }

            params.setSchedueleIds(ids);
            showFinishScheduleDialog(params);
        }
    }

    /**
     * The request is only sent after the user confirms; the negative button just closes the
     * dialog.
     */
    private void showFinishScheduleDialog(StopFinishScheduleParams params) {
        new AlertDialog(this).builder().setMsg("确定结束该日程吗?")
                .setCancelable(false)
                .setPositiveButton("确定", v -> {
                    ((SchedulePresenter) mPresenter).finishSchedule(params, stopScheduleListener);
                })
                .setNegativeButton("取消", v -> {
                }).show();
    }


    /**
     * On success the phone calendar event is removed, other screens are told to refresh, and this
     * screen closes; failure only shows a toast.
     */
    private NetListener<Object> stopScheduleListener = new NetListener<Object>() {
        @Override
        public void onSuccess(Object object) {
            toastShort("操作成功");
            //删除手机系统中的日程
            CalendarReminderUtils.deleteCalendarEvent(ScheduleDetailActivity.this, batchGuid);
            EventBus.getDefault().post(new MainEvent<>(MainEvent.SCHEDULE_REFRESH_CALENDAR));
            finish();
        }

        @Override
        public void onFailed() {
            toastShort("操作失败");
        }
    };

    /**
     * The checks run after the user confirms, not before the dialog opens. Only the creator of a
     * schedule that is not in progress (status 1) gets the request sent; otherwise a toast says
     * which rule blocked it.
     */
    private void showCancelScheduleDialog() {
        new AlertDialog(this).builder().setMsg("取消该日程?")
                .setCancelable(false)
                .setPositiveButton("确定", v -> {
                    if (scheduleDetailInfo != null) {
                        if (scheduleDetailInfo.isIsCreator() && scheduleDetailInfo.getRunStatus() != 1) {
                            List<String> ids = new ArrayList<>();
                            String scheduleIds = scheduleDetailInfo.getScheduleIds();
                            if (scheduleIds.contains(",")) {
                                String[] split = scheduleIds.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    ids.add(split[i]);
                                }
                            } else {
                                ids.add(scheduleIds);
                            }
                            // The same comma splitting as the finish flow feeds the cancel
                            // parameter, and the loaded detail is passed along with it.
                            CancelScheduleParam cancelScheduleParam = new CancelScheduleParam();
                            cancelScheduleParam.setSchedueleIds(ids);
                            ((SchedulePresenter) mPresenter).cacelSchedule(cancelScheduleParam, scheduleDetailInfo, cancelScheduleListener);
                        } else if (!scheduleDetailInfo.isIsCreator()) {
                            toastShort("您不是该日程的创建者，不能取消该日程");
                        } else if (scheduleDetailInfo.getRunStatus() == 1) {
                            toastShort("进行中的日程不能删除");
                        }
                    }
                })
                .setNegativeButton("取消", v -> {
                }).show();
    }

    /**
     * The returned detail is ignored; success handling mirrors the finish listener.
     */
    private NetListener<ScheduleDetailInfo> cancelScheduleListener = new NetListener<ScheduleDetailInfo>() {
        @Override
        public void onSuccess(ScheduleDetailInfo scheduleDetailInfo) {
            toastShort("取消成功");
            //删除手机系统中的日程
            CalendarReminderUtils.deleteCalendarEvent(ScheduleDetailActivity.this, batchGuid);
            EventBus.getDefault().post(new MainEvent<>(MainEvent.SCHEDULE_REFRESH_CALENDAR));
            finish();
        }

        @Override
        public void onFailed() {
            toastShort("取消失败，请稍后重试");
        }
    };

    /**
     * Any SCHEDULE_REFRESH_CALENDAR event delivered here closes this screen, including ones posted
     * after other screens change schedules.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent mainEvent) {
        if (mainEvent.getCode() == MainEvent.SCHEDULE_REFRESH_CALENDAR) {
            finish();
        }
    }

    private NetListener<ScheduleDetailInfo> listener = new NetListener<ScheduleDetailInfo>() {
        @Override
        public void onSuccess(ScheduleDetailInfo scheduleDetailInfo) {
            // Stored before rendering so that the click handlers and dialogs can read it later.
            ScheduleDetailActivity.this.scheduleDetailInfo = scheduleDetailInfo;
            showScheduleDetailInfo(scheduleDetailInfo);
        }

        @Override
        public void onFailed() {
            toastShort("日程详情获取失败，请稍后重试");
        }
    };

    private void showScheduleDetailInfo(ScheduleDetailInfo scheduleDetailInfo) {
        tvTitle.setText(scheduleDetailInfo.getTitle());
        //0已结束,1进行中，2未开始
        int runStatus = scheduleDetailInfo.getRunStatus();
        // Only text and colour are set per status. Status 2 keeps the view's existing colour, and
        // any other value leaves the text unchanged.
        if (runStatus == 0) {
            tvState.setText("已结束");
            tvState.setTextColor(ContextCompat.getColor(this, R.color.textHint));

        } else if (runStatus == 1) {
            tvState.setText("进行中");
            tvState.setTextColor(ContextCompat.getColor(this, R.color.md_deep_orange_400));

        } else if (runStatus == 2) {
            tvState.setText("未开始");
        }

        //importance 0不是重要,1重要

        if (scheduleDetailInfo.getImportance() == 1) {
            ivImportanceIcon.setVisibility(View.VISIBLE);
        } else {
            ivImportanceIcon.setVisibility(View.GONE);
        }
        tvTime.setText(scheduleDetailInfo.getStartTimeStr() + "～" + scheduleDetailInfo.getEndTimeStr());
        tvPerson.setText(scheduleDetailInfo.getUserNames());
        tvCreator.setText(scheduleDetailInfo.getCreator());
        // Empty content shows a placeholder instead of a blank field.
        String contentText = TextUtils.isEmpty(scheduleDetailInfo.getContent()) ? "无内容" : scheduleDetailInfo.getContent();
        tvContent.setText(contentText);
        // The visible-users row is hidden when no names are given.
        if (TextUtils.isEmpty(scheduleDetailInfo.getSeeUserNames())) {
            rlCanSee.setVisibility(View.GONE);
        } else {
            rlCanSee.setVisibility(View.VISIBLE);
            tvCanSee.setText(scheduleDetailInfo.getSeeUserNames());
        }
        // The repeat row and its texts are only filled in for a repeating schedule.
        if (scheduleDetailInfo.getRepeatType() == RepeatActivity.Enum.None) {
            rlRepeat.setVisibility(View.GONE);
        } else {
            rlRepeat.setVisibility(View.VISIBLE);
            handleRepeatType(scheduleDetailInfo);
        }

        // Bottom actions depend on creator and status. Ended (0) shows cancel only, in progress
        // (1) shows cancel and finish, and not started (2) shows cancel, plus modify when
        // getIsRepeat equals None. Non-creators see no actions.
        if (scheduleDetailInfo.isIsCreator() && scheduleDetailInfo.getRunStatus() == 0) {
            llBottomAction.setVisibility(View.VISIBLE);
            tvCancelSchedule.setVisibility(View.VISIBLE);
            tvFinishSchedule.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
        } else if (scheduleDetailInfo.isIsCreator() && scheduleDetailInfo.getRunStatus() == 1) {
            llBottomAction.setVisibility(View.VISIBLE);
            tvCancelSchedule.setVisibility(View.VISIBLE);
            tvFinishSchedule.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.GONE);
        } else if (scheduleDetailInfo.isIsCreator() && scheduleDetailInfo.getRunStatus() == 2) {
            llBottomAction.setVisibility(View.VISIBLE);
            tvCancelSchedule.setVisibility(View.VISIBLE);
            tvFinishSchedule.setVisibility(View.GONE);
            if (scheduleDetailInfo.getIsRepeat() == RepeatActivity.Enum.None) {
                tvModify.setVisibility(View.VISIBLE);
            }
        } else {
            llBottomAction.setVisibility(View.GONE);
        }


    }

    private void handleRepeatType(ScheduleDetailInfo scheduleDetailInfo) {
        int type = scheduleDetailInfo.getRepeatType();
        // The end date's "T" separator becomes a space before the suffix is appended.
        String repeatEnd = scheduleDetailInfo.getScheduleEndDate()
                .replace("T", " ") + "截止";
        tvRepeatEnd.setText(repeatEnd);
        // For day, month and year, an interval of zero or less reads as every one unit; otherwise
        // the number is inserted, e.g. interval 3 with Day gives "日程将每3天重复".
        if (type == RepeatActivity.Enum.Day) {
            if (scheduleDetailInfo.getRepeatInterval() <= 0) {
                tvRepeat.setText("日程将每天重复");
            } else {
                tvRepeat.setText("日程将每" + scheduleDetailInfo.getRepeatInterval() + "天重复");
            }
        } else if (type == RepeatActivity.Enum.Month) {
            if (scheduleDetailInfo.getRepeatInterval() <= 0) {
                tvRepeat.setText("日程将每月重复");
            } else {
                tvRepeat.setText("日程将每" + scheduleDetailInfo.getRepeatInterval() + "月重复");
            }
        } else if (type == RepeatActivity.Enum.Year) {
            if (scheduleDetailInfo.getRepeatInterval() <= 0) {
                tvRepeat.setText("日程将每年重复");
            } else {
                tvRepeat.setText("日程将每" + scheduleDetailInfo.getRepeatInterval() + "年重复");
            }
        } else if (type == RepeatActivity.Enum.Week) {
            // With no weekday remark, an interval of zero or less gives plain every week and a
            // positive one gives every N weeks; a non-empty remark builds a weekday list instead.
            if (TextUtils.isEmpty(scheduleDetailInfo.getRepeatRemark()) && scheduleDetailInfo.getRepeatInterval() <= 0) {
                tvRepeat.setText("日程将每周重复");
            } else if (TextUtils.isEmpty(scheduleDetailInfo.getRepeatRemark()) && scheduleDetailInfo.getRepeatInterval() >= 0) {
                tvRepeat.setText("日程将每" + scheduleDetailInfo.getRepeatInterval() + "周重复");
            } else if (!TextUtils.isEmpty(scheduleDetailInfo.getRepeatRemark())) {
                String weekRepeatText = setWeekRepeatText(scheduleDetailInfo.getRepeatRemark(),
                        scheduleDetailInfo.getRepeatInterval());
                tvRepeat.setText(weekRepeatText);
            }
        }
    }

    /**
     * Builds the weekly sentence from comma-separated day codes, 0 for Sunday to 6 for Saturday,
     * and skips unknown codes. An interval above 1 is spelled out, so interval 2 with remark "0,3"
     * gives "日程将每2周的周日、周三重复"; interval 0 or 1 drops the number.
     */
    private String setWeekRepeatText(String repeatRemark, int repeatInterval) {
        String temp;
        if (repeatInterval > 1) {
            temp = "日程将每" + repeatInterval + "周的";
        } else {
            temp = "日程将每周的";
        }

        String[] split = repeatRemark.split(",");
        for (int i = 0; i < split.length; i++) {
            if (split[i].equals("0")) {
                temp = temp + "周日";
            } else if (split[i].equals("1")) {
                temp = temp + "、周一";
            } else if (split[i].equals("2")) {
                temp = temp + "、周二";
            } else if (split[i].equals("3")) {
                temp = temp + "、周三";
            } else if (split[i].equals("4")) {
                temp = temp + "、周四";
            } else if (split[i].equals("5")) {
                temp = temp + "、周五";
            } else if (split[i].equals("6")) {
                temp = temp + "、周六";
            }
        }
        temp = temp + "重复";
        return temp;
    }

}

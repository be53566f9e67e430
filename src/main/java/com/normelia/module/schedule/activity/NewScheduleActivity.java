/*
 * Drives the screen that either creates a schedule entry or edits an existing one, then submits it
 * through SchedulePresenter and copies it into the system calendar. initData reads the launch
 * intent, which carries either a preselected calendar day or a ScheduleDetailInfo to edit. It then
 * seeds the start and end times and wires the all-day switch. Row clicks open date pickers,
 * sub-screens and bottom popups, whose results come back through onActivityResult or the EventBus
 * subscriber and are written into fields. Each time is held twice, as epoch milliseconds for
 * comparisons and as a string sent to the server, and the two must be kept in step. doSubmit
 * validates the fields and builds an InsertScheduleParam; onNewScheduleSuccess then writes the
 * calendar event, broadcasts a refresh and closes.
 */
package com.normelia.module.schedule.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.activity.OUTreeActivity;
import com.normelia.module.common.activity.SelectUserActivity;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.CalendarReminderUtils;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.DateUtils;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.entity.ScheduleDetailInfo;
import com.normelia.module.schedule.params.InsertScheduleParam;
import com.normelia.module.schedule.presenter.SchedulePresenter;
import com.normelia.module.schedule.view.INewScheduleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//创建日程
public class NewScheduleActivity extends WGAActivity<SchedulePresenter> implements INewScheduleView {

    /**
     * Values for insertType in chooseStartOrEndTime and showDatePickDialog; the picker callback
     * uses them to decide which of the two times it overwrites.
     */
    private static final int START_TIME = 0;
    private static final int END_TIME = 1;
    private Switch stAllDay;
    private ClearEditText etSubject;
    private RelativeLayout rlStartTime, rlEndTime, rlRepeat, rlBeizhu, rlEndRepeat, rlPersonCount, rlOpenDegree, rlImportanceDegree;
    private TextView tvStartTime, tvEndTime, tvEndRepeat, tvRepeat, tvPersonCount, tvBeizhu, tvOpenDegree, tvImportanceDegree;

    private TextView tvRightText;

    /**
     * Chooses the picker mode (date only, or date and time) and the string format; while this is
     * true, doSubmit appends a fixed 09:00 and 17:00 to the day-only strings.
     */
    private boolean isAllDay = false;//全天    false

    /**
     * Start and end in epoch milliseconds. doSubmit and the end-time picker compare these values,
     * not the strings, to reject an end before the start.
     */
    private long startTime;
    private long endTime;

    /**
     * Remark text from BeizhuActivity or from the edited schedule; it is sent as the request's
     * content.
     */
    private String beishuStr = "";
    /**
     * Compared against RepeatActivity.Enum values. doSubmit treats 0 as no repeat, which skips the
     * repeat-end check and leaves the interval unset.
     */
    private int repeatType;//重复类型
    /**
     * After handleRepeatAction this is never below 1, because a missing or non-positive picked
     * value is mapped to 1.
     */
    private int repeatInterval = 1;   //重复间隔
    private String repeatRemark = "";//重复备注
    /**
     * Set to 1 whenever a repeat end date is picked, and whenever a repeat type other than None is
     * chosen.
     */
    private long endType = 0;//完成类型
    /**
     * Sent to the server exactly as held. In all-day mode these hold only an unpadded y-M-d, e.g.
     * 2024-3-5; otherwise they hold y-M-d H:m, e.g. 2024-3-5 9:5.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    /**
     * Repeat end day as y-M-d. doSubmit parses it to compare against endTimeStr and appends a time
     * of day before sending it.
     */
    private String scheduleEndDateStr = "";

    private int isPublic;//是否公开日程    0是不公开，1是部分可见
    private int importance;//是否重要 0是一般 1是重要
    /**
     * GUIDs of the users who may see a partially public schedule; the list is filled from the
     * selector results and passed straight into the request.
     */
    private List<String> seeUserGuidList = new ArrayList<>();//回来的可见人列表
    private List<ContactsDeptUser> selectedUserList;//回来的 选中人列表

    /**
     * Repeat end in epoch milliseconds. It is written whenever scheduleEndDateStr is, but doSubmit
     * reads only the string.
     */
    private long endRepeatTime = 0;//结束重复日期

    /**
     * Kept as fields so that both onActivityResult and the EventBus handler can tell the two
     * user-selection flows apart.
     */
    private int USER_ANPAI_DUIXIANG = 123;  //安排对象的 requestCode
    private int USER_BUFEN_GONGKAI = 111;//部分可见的 requestCode

    /**
     * Records which user-selection flow (arranged users or partial visibility) was opened last.
     * Both flows use the same OUTreeActivity screen, and the EventBus result event carries no tag,
     * so this field routes the result.
     */
    private int requestCode = 0;

    /**
     * Filled only when submitting with no arranged users, so that the current user becomes the
     * sole participant.
     */
    private ContactsDeptUser mySelf;

    /**
     * Posted back to OUTreeActivity as a sticky event when the partial-visibility flow is
     * reopened, so earlier choices appear preselected.
     */
    private List<ContactsDeptUser> openUserList;//部分可见的人员 回来的

    //更新或新建日程
    private boolean isUpdate = false;
    /**
     * Comma-separated IDs of the edited schedule; doSubmit splits them into a list for
     * updateSchedule.
     */
    private String scheduleIds;

    /**
     * Registers this activity with EventBus, so onEventMainThread receives CHECKED_DEPT_USER
     * results from the selector.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_new_schedule;
    }


    /**
     * Binds every view and sends the row clicks and the confirm text to onWidgetClick, with this
     * activity as the listener. initData writes into etSubject and the time labels, so these views
     * must be bound before it runs.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        tvRightText = findViewById(R.id.tvRightText);
        etSubject = findViewById(R.id.etSubject);
        stAllDay = findViewById(R.id.stAllDay);
        rlStartTime = findViewById(R.id.rlStartTime);
        tvStartTime = findViewById(R.id.tvStartTime);
        rlEndTime = findViewById(R.id.rlEndTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        rlRepeat = findViewById(R.id.rlRepeat);
        rlEndRepeat = findViewById(R.id.rlEndRepeat);
        rlPersonCount = findViewById(R.id.rlPersonCount);
        rlOpenDegree = findViewById(R.id.rlOpenDegree);
        rlImportanceDegree = findViewById(R.id.rlImportanceDegree);
        tvPersonCount = findViewById(R.id.tvPersonCount);
        rlBeizhu = findViewById(R.id.rlBeizhu);
        tvEndRepeat = findViewById(R.id.tvEndRepeat);
        tvBeizhu = findViewById(R.id.tvBeizhu);
        tvOpenDegree = findViewById(R.id.tvOpenDegree);
        tvImportanceDegree = findViewById(R.id.tvImportanceDegree);
        tvRepeat = findViewById(R.id.tvRepeat);
        rlStartTime.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
        rlPersonCount.setOnClickListener(this);
        rlRepeat.setOnClickListener(this);
        rlEndRepeat.setOnClickListener(this);
        rlOpenDegree.setOnClickListener(this);
        rlImportanceDegree.setOnClickListener(this);
        rlBeizhu.setOnClickListener(this);
        tvRightText.setOnClickListener(this);
    }

    /**
     * Pushes the state that parseIntent loaded into the widgets for edit mode. Checking the switch
     * can fire the listener that initAllDayToggle already attached, and in edit mode that listener
     * also calls setTime before the explicit call below.
     */
    private void initUpdateView() {
        stAllDay.setChecked(isAllDay);
        setTime(isAllDay);

        // With no loaded participants, the layout's default count label is left in place.
        if (selectedUserList != null && selectedUserList.size() > 0) {
            tvPersonCount.setText(selectedUserList.size() + "人");
        }

        // The end-repeat row only applies to a repeating schedule. Its label is rebuilt from
        // scheduleEndDateStr, which parseIntent normalised to yyyy-MM-dd.
        if (repeatType == RepeatActivity.Enum.None) {//无
            rlEndRepeat.setVisibility(View.GONE);
            tvRepeat.setText("无");
        } else {

            rlEndRepeat.setVisibility(View.VISIBLE);

            int year = TimeUtil.getYearForDate(scheduleEndDateStr);
            int month = TimeUtil.getMonthForDate(scheduleEndDateStr);
            int day = TimeUtil.getDayForDate(scheduleEndDateStr);
            int week = TimeUtil.getWeekForDate(scheduleEndDateStr);

            tvEndRepeat.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(this, week));
        }


        // Maps the repeat type to its label; any other value leaves whatever text was set above or
        // in the layout.
        if (repeatType == RepeatActivity.Enum.Week) {
            tvRepeat.setText("每周");
        } else if (repeatType == RepeatActivity.Enum.Day) {
            tvRepeat.setText("每天");
        } else if (repeatType == RepeatActivity.Enum.Month) {
            tvRepeat.setText("每月");
        } else if (repeatType == RepeatActivity.Enum.Year) {
            tvRepeat.setText("每年");
        }


        // Only partial visibility changes the label; 0 keeps the layout's default text.
        if (isPublic == 1) {
            tvOpenDegree.setText("部分可见");
        }

        if (!TextUtils.isEmpty(beishuStr)) {
            tvBeizhu.setText(beishuStr);
        }

        if (importance == 1) {
            tvImportanceDegree.setText("重要");
        } else {
            tvImportanceDegree.setText("一般");
        }

    }

    /**
     * 设置时间
     */
    private void setTime(boolean isAllDay) {
        // In all-day mode, shows each date with its weekday and reduces the strings to y-M-d. It
        // then rewrites the millisecond values to 09:00 and 17:00 on those days, so a start of
        // 2024-3-5 14:30 becomes 2024-3-5 09:00:00. In timed mode, the labels get zero-padded
        // HH:mm through addZero while the strings keep unpadded hours and minutes, e.g. 9:5.
        if (isAllDay) {

            tvStartTime.setText(TimeUtil.getYearForDate(startTime) + "年" + TimeUtil.getMonthForDate(startTime) + "月" + TimeUtil.getDayForDate(startTime) + "日" + " " + DateUtils.getWeekDay(this, TimeUtil.getWeekForDate(startTime)));
            tvEndTime.setText(TimeUtil.getYearForDate(endTime) + "年" + TimeUtil.getMonthForDate(endTime) + "月" + TimeUtil.getDayForDate(endTime) + "日" + " " + DateUtils.getWeekDay(this, TimeUtil.getWeekForDate(endTime)));

            startTimeStr = TimeUtil.getYearForDate(startTime) + "-" + TimeUtil.getMonthForDate(startTime) + "-" + TimeUtil.getDayForDate(startTime);
            endTimeStr = TimeUtil.getYearForDate(endTime) + "-" + TimeUtil.getMonthForDate(endTime) + "-" + TimeUtil.getDayForDate(endTime);

            // The day strings are built just above because these new millisecond values are parsed
            // from them.
            startTime = TimeUtil.string2long(startTimeStr + " 09:00" + ":00");
            endTime = TimeUtil.string2long(endTimeStr + " 17:00" + ":00");

        } else {

            addZero(TimeUtil.getYearForDate(startTime), TimeUtil.getMonthForDate(startTime), TimeUtil.getDayForDate(startTime), TimeUtil.getHourForDate(startTime), TimeUtil.getMinuteForDate(startTime), tvStartTime);
            addZero(TimeUtil.getYearForDate(endTime), TimeUtil.getMonthForDate(endTime), TimeUtil.getDayForDate(endTime), TimeUtil.getHourForDate(endTime), TimeUtil.getMinuteForDate(endTime), tvEndTime);

            startTimeStr = TimeUtil.getYearForDate(startTime) + "-" + TimeUtil.getMonthForDate(startTime) + "-" + TimeUtil.getDayForDate(startTime) + " " + TimeUtil.getHourForDate(startTime) + ":" + TimeUtil.getMinuteForDate(startTime);
            endTimeStr = TimeUtil.getYearForDate(endTime) + "-" + TimeUtil.getMonthForDate(endTime) + "-" + TimeUtil.getDayForDate(endTime) + " " + TimeUtil.getHourForDate(endTime) + ":" + TimeUtil.getMinuteForDate(endTime);
        }

    }

    /**
     * Intent extra keys read by parseIntent; KEY_BEIZHU also carries the remark to BeizhuActivity
     * and back.
     */
    public static final String KEY_IS_UPDATE = "key_is_update";
    public static final String KEY_SCHEDULE_INFO = "key_schedule_info";
    public static final String KEY_BEIZHU = "key_beizhu";

    /**
     * Launches the screen in create or edit mode with a record. It sets no calendar-day extras, so
     * the preselected day reads as 0 and every check falls back to the current time.
     */
    public static void startActivity(Context context, boolean isUpdate, ScheduleDetailInfo info) {

        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra(KEY_IS_UPDATE, isUpdate);
        intent.putExtra(KEY_SCHEDULE_INFO, info);
        context.startActivity(intent);
    }

    /*日历显示*/
    public static final String KEY_AGR_YEAR = "key_agr_year";
    /**
     * Extras a calendar screen may pass to preselect a day; a missing extra reads as 0, which
     * every check below treats as no preselected day.
     */
    public static final String KEY_AGR_MONTH = "key_agr_month";
    public static final String KEY_AGR_DAY = "key_agr_day";
    public static final String AGR_DATE = "date";
    /**
     * Preselected day, with a 1-based month. If any of the three is 0, the current date and time
     * are used instead.
     */
    private int defaultYear;
    private int defaultMonth;
    private int defaultDay;

    @Override
    public void initData() {

        // Order matters. parseIntent sets isUpdate and the loaded fields first. initAllDayToggle
        // then seeds default times (create mode only) and attaches the switch listener. Only after
        // that does initUpdateView push the loaded values into the widgets.
        parseIntent();

        if (isUpdate) {
            setTitle("更新日程");
        } else {
            setTitle("新建日程");
        }

        tvRightText.setText("完成");
        // The presenter is created here with this activity as its INewScheduleView callback;
        // doSubmit later calls it.
        mPresenter = new SchedulePresenter(this);

        initAllDayToggle();


        if (isUpdate) {//修改日程，填充控件值
            initUpdateView();
        }

        // Calendar permission is requested up front because onNewScheduleSuccess writes to the
        // system calendar.
        doCheckPermission();
    }

    private void parseIntent() {

        // Example: launched with 2024/3/5 on 2024-03-05 itself, year and month are set to 0, so
        // every later check falls back to the current time. defaultDay keeps its value, but the
        // zero year is already enough to decide those checks.
        Calendar current = Calendar.getInstance();

        int nowYear = current.get(Calendar.YEAR);
        int nowMonth = current.get(Calendar.MONTH) + 1;
        int nowDay = current.get(Calendar.DATE);

        defaultYear = getIntent().getIntExtra(KEY_AGR_YEAR, 0);
        defaultMonth = getIntent().getIntExtra(KEY_AGR_MONTH, 0);
        defaultDay = getIntent().getIntExtra(KEY_AGR_DAY, 0);

        if (nowYear == defaultYear && nowMonth == defaultMonth && nowDay == defaultDay) {//如果是今天，则默认时间为now()

            defaultYear = 0;
            defaultMonth = 0;
        }

        isUpdate = getIntent().getBooleanExtra(KEY_IS_UPDATE, false);

        if (isUpdate) {
            ScheduleDetailInfo data = (ScheduleDetailInfo) getIntent().getSerializableExtra(KEY_SCHEDULE_INFO);
            // If the record is missing, every field keeps its create-mode default while isUpdate
            // stays true.
            if (data == null) return;
            String title = data.getTitle() != null ? data.getTitle() : "";
            etSubject.setText(title);

            isAllDay = data.isAllDay();//全天

            // Both the millisecond values and the server's strings are kept; setTime later
            // rebuilds the strings from the millisecond values.
            startTime = TimeUtil.string2long(data.getStartTimeStr());//开始时间

            endTime = TimeUtil.string2long(data.getEndTimeStr());//截止时间

            beishuStr = data.getContent();//备注

            repeatType = data.getRepeatType();//重复类型

            repeatInterval = data.getRepeatInterval();//重复间隔

            repeatRemark = data.getRepeatRemark();//重复备注

            endType = data.getEndType();//完成类型

            startTimeStr = data.getStartTimeStr();//开始时间
            endTimeStr = data.getEndTimeStr();//截止时间

            importance = data.getImportance();//是否重要

            isPublic = data.getIsPublic();//是否公开

            // Converts the server's repeat end to milliseconds and back, normalising it to
            // yyyy-MM-dd for initUpdateView and doSubmit.
            scheduleEndDateStr = TimeUtil.long2Sting(TimeUtil.string2long(data.getScheduleEndDateStr()), "yyyy-MM-dd");//结束重复日期

            seeUserGuidList = data.getSeeUserGuidList();//可见人

            endRepeatTime = TimeUtil.string2long(data.getScheduleEndDateStr());//结束重复日期

            // The server sends only GUIDs, so these lists hold stub users with only the GUID set;
            // the count label and the sticky preselection use these stubs.
            selectedUserList = getUserList(data.getUserIds());//选中人员列表

            openUserList = getUserList(data.getSeeUserGuidList());//可见人员列表

            //Id(多个Id用','分割)
            scheduleIds = data.getScheduleIds();
        }


    }

    /**
     * Wraps each GUID in a new ContactsDeptUser. A null list gives an empty list, and duplicates
     * are kept.
     */
    private List<ContactsDeptUser> getUserList(List<String> datas) {

        if (datas == null) return new ArrayList<>();

        List<ContactsDeptUser> result = new ArrayList<>();
        for (String s : datas) {
            ContactsDeptUser bean = new ContactsDeptUser();
            bean.setUserGuid(s);
            result.add(bean);
        }
        return result;
    }

    /**
     * Reverse of getUserList, used to send participants as GUIDs; a null list gives an empty list.
     */
    private List<String> getUserGuids(List<ContactsDeptUser> datas) {

        if (datas == null) return new ArrayList<>();

        List<String> result = new ArrayList<>();
        for (ContactsDeptUser data : datas) {
            result.add(data.getUserGuid());
        }
        return result;
    }

    /**
     * 日历事件提醒 相关(日历权限)
     */

    private void doCheckPermission() {

        // Only READ_CALENDAR is checked, but read and write are requested together so one prompt
        // covers the later calendar write. 321 is the request code; the result handler below does
        // not compare against it.
        int readStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);

        if (readStatus != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 321);
        }
    }

    /*处理权限返回*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is inspected, which is WRITE_CALENDAR in the order requested
        // above. A refusal only shows a notice, and creating the schedule still proceeds.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            toastShort("您拒绝了添加系统日历的权限，将无法添加日程到系统日历");
        }
    }

    @Override
    public void onWidgetClick(View v) {
        // Dispatches on the clicked row. The literal request codes 3, 1 and 2 pair with the result
        // codes checked in onActivityResult, so changing one side means changing the other.
        super.onWidgetClick(v);
        if (v.getId() == R.id.rlStartTime) {
            chooseStartOrEndTime(START_TIME);
        } else if (v.getId() == R.id.rlEndTime) {
            chooseStartOrEndTime(END_TIME);
        } else if (v.getId() == R.id.rlRepeat) {
            Intent intent = new Intent(this, RepeatActivity.class);
            startActivityForResult(intent, 3);
        } else if (v.getId() == R.id.rlEndRepeat) {

            Intent intent = new Intent(this, EndRepeatActivity.class);
            // EndRepeatActivity receives the current start time in milliseconds.
            intent.putExtra("schedule_start_time", startTime);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.rlPersonCount) {//安排对象
            // The flow marker is set before the selector opens so the EventBus result is routed to
            // participants. The current list is posted as a sticky event so the selector still
            // receives it after it has opened.
            requestCode = USER_ANPAI_DUIXIANG;

            OUTreeActivity.start(this, 3);

            EventBus.getDefault().postSticky(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, selectedUserList));

        } else if (v.getId() == R.id.rlBeizhu) {
            Intent intent = new Intent(this, BeizhuActivity.class);
            // Passes the label text, which may be the layout's placeholder when no remark exists
            // yet.
            intent.putExtra(KEY_BEIZHU, tvBeizhu.getText());
            startActivityForResult(intent, 2);
        } else if (v.getId() == R.id.rlOpenDegree) {//公开程度
            // Dims the window while a popup is open; the popup's dismiss listener restores full
            // opacity.
            setBackgroundAlpha(0.7f);
            showOpenDegreeChoosePop();
        } else if (v.getId() == R.id.rlImportanceDegree) {//重要程度
            setBackgroundAlpha(0.7f);
            showImportDegreeChoosePop();
        } else if (v.getId() == R.id.tvRightText) {
            doSubmit();

        }
    }

    //提交
    private void doSubmit() {
        // Checks run in order: a non-empty title, an end not before the start, and for a repeating
        // schedule a repeat end not before the end day. Any failure shows a toast and returns
        // without contacting the server.
        String subject = etSubject.getText().toString().trim();
        if (TextUtils.isEmpty(subject)) {

            toastShort("请输入标题");
            return;
        }

        if (startTime > endTime) {
            toastShort("结束时间早于开始时间");
            return;
        }
        if (repeatType != 0) {//重复状态

            // endRepeatLong comes from endTimeStr and endLong from scheduleEndDateStr, both parsed
            // as yyyy-MM-dd. For example, an end of 2024-3-8 against a repeat end of 2024-3-5
            // makes the first value larger, so the submit is cancelled.
            long endRepeatLong = TimeUtil.string2long(endTimeStr, "yyyy-MM-dd");
            long endLong = TimeUtil.string2long(scheduleEndDateStr, "yyyy-MM-dd");

            if (endRepeatLong > endLong) {
                toastShort("结束重复时间早于结束时间");
                return;
            }
        }

        InsertScheduleParam params = new InsertScheduleParam();

        if (isAllDay) {//全天展示时间需要 拼接具体时分秒
            params.setStartTimeStr(startTimeStr + " 09:00");
            params.setEndTimeStr(endTimeStr + " 17:00");
            // The repeat end also gets 17:00, matching the all-day end time.
            params.setScheduleEndDateStr(scheduleEndDateStr + " 17:00");

        } else {
            params.setStartTimeStr(startTimeStr);

            params.setEndTimeStr(endTimeStr);
            // In timed mode the repeat end takes endTime's time of day; e.g. a day of 2024-3-20
            // and an end at 18:30 gives 2024-3-20 18:30:00.
            params.setScheduleEndDateStr(scheduleEndDateStr + " " + TimeUtil.long2Sting(endTime, "HH:mm:ss"));
        }

        params.setTitle(subject);//标题
        params.setContent(beishuStr);//备注
        params.setAllDay(isAllDay);//全天
        params.setRepeatType(repeatType);//重复类型


        // The interval is sent only for a repeating schedule; otherwise the param keeps its own
        // default.
        if (repeatType != 0) {
            params.setRepeatInterval(repeatInterval); //重复间隔
        }

        params.setRepeatRemark(repeatRemark);//重复备注
        params.setEndType(endType);//完成类型
        params.setPublic(isPublic);//是否公开
        params.setImportance(importance);//是否重要

        params.setSeeUserGuidList(seeUserGuidList);//可见人

        // Creator details come from the logged-in user held by ConfigUtils.
        params.setCreator(ConfigUtils.getUser().getPersonDeparts());

        params.setCreatorGuid(ConfigUtils.getUser().getUserGuid());//创建人

        // Makes the list safe to append to. Because the current user is added into this field, a
        // second submit after a failed request finds one entry and does not add the user again.
        if (selectedUserList == null) selectedUserList = new ArrayList<>();

        if (selectedUserList.size() == 0) {//未选安排对象时 就默认给自己
            mySelf = new ContactsDeptUser();
            mySelf.setType("person");
            mySelf.setName(ConfigUtils.getUser().getC_Name());
            mySelf.setUserId(ConfigUtils.getUserId());
            mySelf.setUserGuid(ConfigUtils.getUser().getUserGuid());
            selectedUserList.add(mySelf);
        }

        params.setUserIds(getUserGuids(selectedUserList));//安排对象

        // The reminder value is fixed at 2 for every request.
        params.setRemindTime(2);

        if (isUpdate) {

            // The IDs are split on commas without trimming. If scheduleIds is null, the request is
            // sent with no IDs.
            if (scheduleIds != null) {

                String[] scheduleIdsArray = scheduleIds.split(",");

                List<String> ids_list = new ArrayList<>(Arrays.asList(scheduleIdsArray));

                params.setScheduleIds(ids_list);
            }

            // The presenter reports success through onNewScheduleSuccess.
            mPresenter.updateSchedule(params);
        } else {

            mPresenter.insertSchedule(params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch pairs a request code with the result code its sub-screen returns. A result
        // that matches no branch, such as a cancelled screen, changes nothing.
        if (requestCode == 3 && resultCode == 1) {//REQUEST_REPEAT_ACTIVITY

            handleRepeatAction(data);

        } else if (requestCode == 2 && resultCode == 3) {//备注

            // An empty returned remark still overwrites beishuStr but leaves the label as it was.
            beishuStr = data.getStringExtra(KEY_BEIZHU);
            if (!TextUtils.isEmpty(beishuStr)) {
                tvBeizhu.setText(beishuStr);
            }
        } else if (requestCode == 1 && resultCode == 2) {

            handleEndRepeatAction(data);

        } else if (resultCode == RESULT_OK && requestCode == USER_ANPAI_DUIXIANG) { //安排对象

            String myJosn = data.getStringExtra(SelectUserActivity.RESULT_USER);
            // The selector returns users as a JSON array, and the whole list replaces the previous
            // selection.
            selectedUserList = JSON.parseArray(myJosn, ContactsDeptUser.class);

            tvPersonCount.setText(selectedUserList.size() + "人");

        } else if (resultCode == RESULT_OK && requestCode == USER_BUFEN_GONGKAI) { //部分可见

            String myJosn = data.getStringExtra(SelectUserActivity.RESULT_USER);
            openUserList = JSON.parseArray(myJosn, ContactsDeptUser.class);


            // New GUIDs are appended to seeUserGuidList, so any GUIDs it already held remain. An
            // empty result changes neither isPublic nor the label.
            if (openUserList != null && openUserList.size() > 0) {

                tvOpenDegree.setText("部分可见");
                isPublic = 1;

                for (ContactsDeptUser bean : openUserList) {
                    seeUserGuidList.add(bean.getUserGuid());
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        // Receives the selector's result on the main thread; requestCode tells which flow opened
        // the selector. The visibility branch clears seeUserGuidList before refilling it, and an
        // empty list leaves the previous visibility as it was.
        int code = event.getCode();
        if (code == MainEvent.CHECKED_DEPT_USER) {

            // The cast is unchecked; the event value is taken to be a list of ContactsDeptUser.
            List<ContactsDeptUser> dataList = (List<ContactsDeptUser>) event.getValue();

            if (requestCode == USER_ANPAI_DUIXIANG) {
                selectedUserList = dataList;
                tvPersonCount.setText(selectedUserList.size() + "人");
            } else if (requestCode == USER_BUFEN_GONGKAI) {

                openUserList = dataList;
                if (openUserList != null && openUserList.size() > 0) {

                    tvOpenDegree.setText("部分可见");
                    isPublic = 1;
                    seeUserGuidList.clear();
                    for (ContactsDeptUser bean : openUserList) {
                        seeUserGuidList.add(bean.getUserGuid());
                    }
                }
            }
        }
    }

    /*处理结束重复*/
    private void handleEndRepeatAction(Intent data) {

        String date_str = data.getStringExtra(KEY_END_REPEAT_DATE);
        // The end date arrives as a JSON-serialised Date and is parsed back with fastjson.
        Date date = JSON.parseObject(date_str, Date.class);

        int year = DateUtils.getYear(date);
        int month = DateUtils.getMoth(date);
        int day = DateUtils.getDay(date);
        int week = DateUtils.getWeek(date);

        // Picking a repeat end date always sets the end type to 1 and stores the day unpadded,
        // e.g. 2024-3-20.
        endType = 1;//按截止日期
        endRepeatTime = date.getTime();
        scheduleEndDateStr = year + "-" + month + "-" + day;
        tvEndRepeat.setText(year + "年" + month + "月" + day + "日  " + DateUtils.getWeekDay(this, week));
    }

    public static final String KEY_END_REPEAT_DATE = "key_end_repeat_date";

    /*处理重复的相关逻辑  */
    private void handleRepeatAction(Intent data) {

        // Reads the repeat choice; a missing type reads as 0, which doSubmit treats as no repeat.
        repeatType = data.getIntExtra(KEY_REPEAT_TYPE, 0);

        int pickedInterval = data.getIntExtra(KEY_REPEAT_INTERVAL, 0); // 默认是0，不大于0时设置成1

        if (pickedInterval <= 0) {
            repeatInterval = 1;
        } else {
            repeatInterval = pickedInterval;
        }

        if (repeatType == RepeatActivity.Enum.None) {
            rlEndRepeat.setVisibility(View.GONE);
            tvRepeat.setText("无");
        } else {

            // Any repeat choice resets the repeat end to the schedule's end day, dropping a
            // previously picked end. For example, an end of 2024-3-8 17:00 gives
            // scheduleEndDateStr 2024-3-8.
            endRepeatTime = endTime;
            endType = 1;

            rlEndRepeat.setVisibility(View.VISIBLE);

            int year = TimeUtil.getYearForDate(endRepeatTime);
            int month = TimeUtil.getMonthForDate(endRepeatTime);
            int day = TimeUtil.getDayForDate(endRepeatTime);
            int week = TimeUtil.getWeekForDate(endRepeatTime);

            scheduleEndDateStr = year + "-" + month + "-" + day;
            tvEndRepeat.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(this, week));
        }

        // Only the weekly type reads a remark; the other types keep the previous repeatRemark.
        if (repeatType == RepeatActivity.Enum.Week) {
            repeatRemark = data.getStringExtra(KEY_REPEAT_REMARK);

            tvRepeat.setText("每周");
        } else if (repeatType == RepeatActivity.Enum.Day) {
            tvRepeat.setText("每天");

        } else if (repeatType == RepeatActivity.Enum.Month) {

            tvRepeat.setText("每月");

        } else if (repeatType == RepeatActivity.Enum.Year) {
            tvRepeat.setText("每年");
        }
    }

    /**
     * Extra keys read from the results returned by the repeat screens.
     */
    public static final String KEY_REPEAT_TYPE = "key_repeat_type";//重复类型
    public static final String KEY_REPEAT_INTERVAL = "key_repeat_interval";
    public static final String KEY_REPEAT_REMARK = "key_repeat_remark";

    /**
     * All-day mode limits the picker to year, month and day; otherwise it also offers hour and
     * minute.
     */
    private void chooseStartOrEndTime(int type) {
        if (isAllDay) {
            showDatePickDialog(DateType.TYPE_YMD, type);
        } else {
            showDatePickDialog(DateType.TYPE_ALL, type);
        }
    }

    //全天展示切换
    private void initAllDayToggle() {

        // The current time is captured once. The switch listener below reuses these final values,
        // so a later toggle still uses the time the screen opened.
        Calendar current = Calendar.getInstance();

        final int year = current.get(Calendar.YEAR);
        final int month = current.get(Calendar.MONTH) + 1;
        final int day = current.get(Calendar.DATE);

        final int mWeekth = current.get(Calendar.DAY_OF_WEEK);

        final int hour = current.get(Calendar.HOUR_OF_DAY);
        final int minute = current.get(Calendar.MINUTE);

        //未传入日期时默认当前时间，否则使用日历选中的那天

        if (!isUpdate) {//更新页面 不用进入

            // Create mode with no preselected day: the start is now. The end is built from the
            // four values TimeUtil.isYueJie returns for the current year, month, day and hour,
            // keeping the current minute.
            if (defaultYear == 0 || defaultMonth == 0 || defaultDay == 0) {

                startTime = new Date().getTime();//默认开始时间 now()
                int[] dataInt = TimeUtil.isYueJie(year, month, day, hour);
                endTime = DateUtils.getDate(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute).getTime();
                startTimeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                endTimeStr = dataInt[0] + "-" + dataInt[1] + "-" + dataInt[2] + " " + dataInt[3] + ":" + minute;
                addZero(year, month, day, hour, minute, tvStartTime);
                addZero(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute, tvEndTime);
            } else {

                // With a preselected day, the current hour and minute are placed on that day.
                startTime = DateUtils.getDate(defaultYear, defaultMonth, defaultDay, hour, minute).getTime();

                int[] dataInt = TimeUtil.isYueJie(defaultYear, defaultMonth, defaultDay, hour);
                endTime = DateUtils.getDate(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute).getTime();

                if (isAllDay) {

                    startTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay;
                    endTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay;
                } else {
                    // DateUtils.getHour and getMinute are read again here instead of using the
                    // snapshot above.
                    startTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay + " " + DateUtils.getHour() + ":" + DateUtils.getMinute();
                    endTimeStr = dataInt[0] + "-" + dataInt[1] + "-" + dataInt[2] + " " + dataInt[3] + ":" + minute;
                }

                addZero(defaultYear, defaultMonth, defaultDay, hour, DateUtils.getMinute(), tvStartTime);
                addZero(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute, tvEndTime);

            }

        }


        // In edit mode the switch only reformats the loaded times through setTime. In create mode
        // it rebuilds the strings and labels from the snapshot or the preselected day, and leaves
        // startTime and endTime unchanged.
        stAllDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isUpdate) {//更新日程信息时，在设置一遍 开始、截止时间。毕竟要区分下时间和全天时间,

                    setTime(isChecked);
                    isAllDay = isChecked;
                    return;
                }

                if (isChecked) {

                    if (defaultYear == 0 || defaultMonth == 0 || defaultDay == 0) {


                        // Start and end become the same day; the weekday label uses DAY_OF_WEEK
                        // from the snapshot.
                        startTimeStr = year + "-" + month + "-" + day;
                        endTimeStr = year + "-" + month + "-" + day;

                        tvStartTime.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(NewScheduleActivity.this, mWeekth));
                        tvEndTime.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(NewScheduleActivity.this, mWeekth));
                    } else {

                        startTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay;
                        endTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay;

                        tvStartTime.setText(defaultYear + "年" + defaultMonth + "月" + defaultDay + "日 " + DateUtils.getWeekDay(defaultYear, defaultMonth, defaultDay));
                        tvEndTime.setText(defaultYear + "年" + defaultMonth + "月" + defaultDay + "日 " + DateUtils.getWeekDay(defaultYear, defaultMonth, defaultDay));
                    }

                } else {

                    if (defaultYear == 0 || defaultMonth == 0 || defaultDay == 0) {


                        startTimeStr = year + "-" + month + "-" + day + " " + DateUtils.getHour() + ":" + DateUtils.getMinute();

                        int[] dataInt = TimeUtil.isYueJie(year, month, day, hour);

                        endTimeStr = dataInt[0] + "-" + dataInt[1] + "-" + dataInt[2] + " " + dataInt[3] + ":" + minute;


                        addZero(year, month, day, hour, minute, tvStartTime);
                        addZero(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute, tvEndTime);
                    } else {

                        startTimeStr = defaultYear + "-" + defaultMonth + "-" + defaultDay + " " + DateUtils.getHour() + ":" + DateUtils.getMinute();

                        int[] dataInt = TimeUtil.isYueJie(defaultYear, defaultMonth, defaultDay, hour);

                        endTimeStr = dataInt[0] + "-" + dataInt[1] + "-" + dataInt[2] + " " + dataInt[3] + ":" + minute;


                        addZero(defaultYear, defaultMonth, defaultDay, hour, minute, tvStartTime);
                        addZero(dataInt[0], dataInt[1], dataInt[2], dataInt[3], minute, tvEndTime);
                    }
                }

                // The stored mode decides how the next picker opens and how doSubmit formats the
                // times.
                isAllDay = isChecked;
            }
        });

    }

    /**
     * Builds a label as y年M月d日 HH:mm, padding only the hour and minute to two digits. For example,
     * (2024,3,5,9,5) gives 2024年3月5日 09:05, while (2024,3,5,14,30) gives 2024年3月5日 14:30. The last
     * parameter is whichever label should be filled, not only the start label.
     */
    private void addZero(int year, int month, int day, int hour, int minute, TextView tvStartTime) {

        if (hour == 0) {

            if (minute == 0) {

                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "00:00");
            } else if (minute < 10) {

                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "00:0" + minute);
            } else {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "00:" + minute);
            }

        } else if (hour < 10) {

            if (minute == 0) {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "0" + hour + ":00");
            } else if (minute < 10) {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "0" + hour + ":0" + minute);
            } else {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + "0" + hour + ":" + minute);
            }

        } else {
            if (minute == 0) {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + hour + ":00");
            } else if (minute < 10) {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + hour + ":0" + minute);
            } else {
                tvStartTime.setText(year + "年" + month + "月" + day + "日 " + hour + ":" + minute);
            }


        }
    }


    //显示公开程度选择pop
    private void showOpenDegreeChoosePop() {
        View parentView = findViewById(android.R.id.content);
        View contentView = View.inflate(this, R.layout.popup_open_degree_item, null);

        showAnimation(contentView);

        // Shows the popup at the bottom of the activity content with a transparent background.
        // Together with outside-touchable, this lets a tap outside close it, which runs the
        // dismiss listener that restores opacity.
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });

        TextView tvNotOpen = contentView.findViewById(R.id.tvNotOpen);
        TextView tvPortionCanSee = contentView.findViewById(R.id.tvPortionCanSee);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvNotOpen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Choosing not public resets only the flag; seeUserGuidList keeps its earlier
                // entries and is still sent.
                tvOpenDegree.setText("不公开");
                isPublic = 0;
                mPopWindow.dismiss();
            }
        });
        tvPortionCanSee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The popup closes before the selector opens. isPublic becomes 1 only once a
                // non-empty list comes back.
                mPopWindow.dismiss();

                //部分可见，打开选择人页面
                requestCode = USER_BUFEN_GONGKAI;

                OUTreeActivity.start(NewScheduleActivity.this, 3);

                EventBus.getDefault().postSticky(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, openUserList));

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();
                mPopWindow.dismiss();
            }
        });
    }

    /*选择重要、一般*/
    //显示重要程度选择pop
    private void showImportDegreeChoosePop() {
        View parentView = findViewById(android.R.id.content);
        View contentView = View.inflate(this, R.layout.popup_import_degree_item, null);

        showAnimation(contentView);

        // Same popup mechanics as showOpenDegreeChoosePop; each choice sets importance to 0 or 1
        // along with its label.
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });

        TextView tvCommon = contentView.findViewById(R.id.tvCommon);
        TextView tvImportance = contentView.findViewById(R.id.tvImportance);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvCommon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tvImportanceDegree.setText("一般");
                importance = 0;
                mPopWindow.dismiss();
            }
        });
        tvImportance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tvImportanceDegree.setText("重要");
                importance = 1;
                mPopWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }


    //设置屏幕背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole window to dim it behind a popup; passing 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showAnimation(View contentView) {
        // Combines a fade-in with a slide up from one view height below its place, both lasting
        // 300 ms; false lets each animation keep its own interpolator.
        AnimationSet as = new AnimationSet(false);

        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(300);
        TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        ta.setDuration(300);
        as.addAnimation(aa);
        as.addAnimation(ta);
        contentView.startAnimation(as);
    }

    //insertType = START_TIME 开始时间   insertType = END_TIME 结束时间
    private void showDatePickDialog(DateType type, final int insertType) {

        // The current hour and minute are used only to build the initial date when a preselected
        // day exists.
        Calendar current = Calendar.getInstance();
        final int hour = current.get(Calendar.HOUR_OF_DAY);
        final int minute = current.get(Calendar.MINUTE);

        final DatePickDialog dialog = new DatePickDialog(this);

        // The picker opens at the current time, or at the preselected day with the current time,
        // parsed through CommUtils.
        if (defaultYear == 0 || defaultMonth == 0 || defaultDay == 0) {
            dialog.setStartDate(new Date());
        } else {
            Date startDate = CommUtils.parseYmdHm(defaultYear + "-" + defaultMonth + "-" + defaultDay + " " + hour + ":" + minute);
            dialog.setStartDate(startDate);
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setYearLimt(5);

        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        dialog.setOnChangeListener(null);
        dialog.setOnSureListener(new OnSureListener() {
            @Override
            public void onSure(Date date) {

                // These values feed the strings, labels and all-day millisecond values below.
                int year = DateUtils.getYear(date);
                int month = DateUtils.getMoth(date);
                int day = DateUtils.getDay(date);
                int week = DateUtils.getWeek(date);

                int hour = DateUtils.getHour(date);
                int minute = DateUtils.getMinute(date);

                if (insertType == START_TIME) {

                    // An all-day pick pins the start to 09:00 on the chosen day, matching setTime
                    // and doSubmit.
                    if (isAllDay) {
                        startTime = TimeUtil.string2long(year + "-" + month + "-" + day + " " + "09:00" + ":00");
                    } else {
                        startTime = date.getTime();
                    }

                    if (isAllDay) {
                        startTimeStr = year + "-" + month + "-" + day;
                        tvStartTime.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(NewScheduleActivity.this, week));
                    } else {
                        // Timed strings built here put two spaces between date and time, and
                        // doSubmit sends them unchanged.
                        startTimeStr = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        addZero(year, month, day, hour, minute, tvStartTime);
                    }

                } else {

                    if (isAllDay) {
                        endTime = TimeUtil.string2long(year + "-" + month + "-" + day + " " + "17:00" + ":00");
                    } else {
                        endTime = date.getTime();
                    }

                    // endTime is already overwritten when this check fails. The label and
                    // endTimeStr keep their old values, while the millisecond value holds the
                    // rejected time, so doSubmit's own check blocks submission until a valid end
                    // is picked. Picking a start time does no such comparison.
                    if (startTime > 0 && endTime < startTime) {
                        ToastUtils.showShort("结束时间早于开始时间");
                        return;
                    }

                    if (isAllDay) {
                        endTimeStr = year + "-" + month + "-" + day;
                        tvEndTime.setText(year + "年" + month + "月" + day + "日 " + DateUtils.getWeekDay(NewScheduleActivity.this, week));
                    } else {
                        endTimeStr = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        addZero(year, month, day, hour, minute, tvEndTime);
                    }

                }
            }
        });

        // Cancelling only closes the dialog, so both times stay as they were.
        dialog.setOnDialogCancelListener(new DatePickDialog.OnDialogCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onNewScheduleSuccess(InsertScheduleParam result, String id) {

        // The server call has already succeeded at this point. Any exception from writing the
        // system calendar is only printed and does not stop the refresh or the finish.
        if (isUpdate) {
            toastShort("更新日程成功");
            try {
                CalendarReminderUtils.updateCalendarEvent(this, result, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastShort("新建日程成功");
            try {
                CalendarReminderUtils.addCalendarEvent(this, result, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Broadcasts so that calendar screens reload before this activity closes.
        EventBus.getDefault().post(new MainEvent(MainEvent.SCHEDULE_REFRESH_CALENDAR));

        finish();
    }
}

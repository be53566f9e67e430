/*
 * Lets the user edit an existing approval form and send it on to the next handler. initData reads
 * the form JSON, a step id and a user guid from the launching Intent, fills the fields, shows only
 * the rows the form type code uses, then asks HolidayPresenter for the next workflow step. That
 * step arrives in onGetNextStepSuccess and is kept in updateGetNextStepBean, which both the
 * next-handler pick and doSubmit need. Picking a handler takes two round trips: the presenter
 * first supplies a department id, then SelectUserActivity returns the chosen user to
 * onActivityResult. doSubmit checks the state, builds NewHolidayParams from the fields and sends
 * them through the presenter, and success finishes the screen.
 */
package com.normelia.module.holiday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.activity.SelectUserActivity;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.DateUtils;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.bean.DetailDate;
import com.normelia.module.holiday.bean.NextHandUserInfosBean;
import com.normelia.module.holiday.bean.UpdateGetNextStepBean;
import com.normelia.module.holiday.params.NewHolidayParams;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.INewCreateHolidayView;
import com.normelia.module.holiday.view.IUpdateView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateHolidayActivity extends WGAActivity<HolidayPresenter> implements INewCreateHolidayView,IUpdateView {
    /**
     * Intent extra keys the launcher must fill. initExistData reads the type through the literal
     * "key_holiday_type", which has the same value as this key.
     */
    public static final String KEY_HOLIDAY_TYPE = "key_holiday_type";
    public static final String KEY_UPDATE_DATE = "key_update_date";
    public static final String KEY_STEP_ID = "key_step_id";
    public static final String KEY_USER_GUID = "key_user_guid";
    /**
     * Request code for picking the applicant (tvOutName); its result updates userGuid and
     * outUserName.
     */
    private static final int REQUEST_ONE = 100;
    /**
     * Request code for picking the next handler; its result fills nextHandUserInfosBeanOne.
     */
    private static final int REQUEST_TWO = 101;
    private RelativeLayout rlHolidayType, rlOutTime,rlOutAddress,rlStartTime, rlEndTime, rlOutDateCount,rlOutReason,rlLinshi,rlZhiwei,rlUnit,rlHuiYi,rlDaiHui,rlAccompanyPerson,rlOutPerson,rlNextUserOne;
    private TextView tvHolidayType,tvOne,tvStartTime, tvEndTime, tvOutDateCount,tvNextUserOne,tvOutName;
    private EditText etOutAddress,etOutReason,etUnit,etAccompanyPerson,etBeiZhu,etLinshiPerson,etZhiwei,etHuiYiName,etDaihuiPerson;
    private Button btnSubmit;
    /**
     * Holds the day count minus one: a loaded count of "3" is stored as 2, and doSubmit sends
     * numberDays + 1, so "3" again.
     */
    private int numberDays;
    /**
     * The date strings are what doSubmit checks and sends. outUserNameGuid is read only from the
     * loaded form and goes out as the add-user id.
     */
    private  String startDateStr = "",endDateStr = "",outUserName="",outUserNameGuid;
    private  String holidayType,holidayId="";
    /**
     * The single next handler. It stays null until a REQUEST_TWO result arrives, and doSubmit
     * refuses to send while it is null.
     */
    private NextHandUserInfosBean nextHandUserInfosBeanOne;
    private List<NextHandUserInfosBean> nextHandUserInfosBeanList ;
    private Date startDate,endDate;
    private UpdateGetNextStepBean updateGetNextStepBean;
    /**
     * Starts as the KEY_USER_GUID extra and is replaced by the guid of any applicant picked later.
     */
    private String userGuid = "";
    /**
     * Epoch millis of the chosen day at local midnight; 0 means not set, which turns off the order
     * check in the date picker.
     */
    private long startTime,endTime;

    @Override
    public int intiLayout() {
        return R.layout.activity_uodate_holiday;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rlHolidayType = findViewById(R.id.rlHolidayType);
        rlStartTime = findViewById(R.id.rlStartTime);
        rlEndTime = findViewById(R.id.rlEndTime);
        tvHolidayType = findViewById(R.id.tvHolidayType);
        tvOutDateCount = findViewById(R.id.tvOutDateCount);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        tvOutName = findViewById(R.id.tvOutName);
        etOutAddress = findViewById(R.id.etOutAddress);
        etOutReason = findViewById(R.id.etOutReason);
        etUnit = findViewById(R.id.etUnit);
        etAccompanyPerson = findViewById(R.id.etAccompanyPerson);
        etBeiZhu = findViewById(R.id.etBeiZhu);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvNextUserOne = findViewById(R.id.tvNextUserOne);

        rlLinshi = findViewById(R.id.rlLinshi);
        rlZhiwei = findViewById(R.id.rlZhiwei);
        etLinshiPerson = findViewById(R.id.etLinshiPerson);
        etZhiwei = findViewById(R.id.etZhiwei);
        rlHuiYi = findViewById(R.id.rlHuiYi);
        rlOutPerson = findViewById(R.id.rlOutPerson);
        rlOutAddress = findViewById(R.id.rlOutAddress);
        rlOutReason = findViewById(R.id.rlOutReason);
        rlDaiHui = findViewById(R.id.rlDaiHui);
        rlUnit = findViewById(R.id.rlUnit);
        rlOutTime = findViewById(R.id.rlOutTime);
        rlOutDateCount = findViewById(R.id.rlOutDateCount);
        rlAccompanyPerson= findViewById(R.id.rlAccompanyPerson);

        rlNextUserOne = findViewById(R.id.rlNextUserOne);
        tvOne = findViewById(R.id.tvOne);
        etHuiYiName = findViewById(R.id.etHuiYiName);
        etDaihuiPerson = findViewById(R.id.etDaihuiPerson);


        rlHolidayType.setOnClickListener(this);
        rlStartTime.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
        tvOutName.setOnClickListener(this);
        tvNextUserOne.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

    }

    @Override
    public void initData() {
        setTitle("报批单修改");
        mPresenter = new HolidayPresenter(this);
        // The form arrives as a JSON string and is parsed with fastjson into DetailDate.
        String date = getIntent().getStringExtra(KEY_UPDATE_DATE);
        String stepId = getIntent().getStringExtra(KEY_STEP_ID);
        userGuid = getIntent().getStringExtra(KEY_USER_GUID);
        DetailDate detailDate = JSON.parseObject(date, DetailDate.class);
        // initExistData must run first, because it sets holidayType, and getNextStepId skips the
        // request when holidayType is empty.
        initExistData(detailDate);
        getNextStepId(stepId);


    }
    /**
     * The next step is only requested when a form type is known. Without it updateGetNextStepBean
     * stays null, which the next-handler click, selectUser and doSubmit check for.
     */
    private void getNextStepId(String stepId){
        if (holidayType!=null&&!holidayType.equals("")) {
            mPresenter.getFirstStep(stepId);
        }
    }
    /**
     * Copies every stored value into its widget and into the fields that doSubmit reads, so an
     * untouched form is sent back with its loaded values.
     */
    private void initExistData(DetailDate detailDate) {

        // The type comes from the Intent, not from the parsed form, and it chooses both the title
        // and which rows are visible.
        holidayType = (String) getIntent().getStringExtra("key_holiday_type");
        setLeaveType(holidayType);
        setViewVisibilityByType(holidayType);
        holidayId = detailDate.getId();
        tvOutName.setText(detailDate.getUserName());
        outUserName = detailDate.getUserName();
        outUserNameGuid = detailDate.getAddUserId();
        etOutAddress.setText(detailDate.getAddress());
        etOutReason.setText(detailDate.getCause());
        etUnit.setText(detailDate.getDepartmentName());
        tvStartTime.setText( detailDate.getStartDate());
        startDateStr = detailDate.getStartDate();
        endDateStr = detailDate.getEndDate();
        // An empty or missing count leaves numberDays at 0, so doSubmit would send "1" unless the
        // dates are picked again.
        if (detailDate.getNumberDays()!=null&&!detailDate.getNumberDays().equals("")) {
            numberDays = Integer.parseInt(detailDate.getNumberDays())-1;
        }
        tvEndTime.setText(detailDate.getEndDate());
        tvOutDateCount.setText(detailDate.getNumberDays());
        etAccompanyPerson.setText(detailDate.getPeoples());
        etBeiZhu.setText(detailDate.getRemark());

        etHuiYiName.setText(detailDate.getActivityName());
        etDaihuiPerson.setText(detailDate.getSpecifiedPeople());

        etLinshiPerson.setText(detailDate.getTmpDutyName());
        etZhiwei.setText(detailDate.getTmpDutyJobName());
        // Turning the loaded strings into Date values lets the picker's order check and day
        // recount work when only one side is changed.
        long t1 = getTime(detailDate.getStartDate());
        long t2 = getTime(detailDate.getEndDate());
        if (t1!=0){
            startTime = t1;
            startDate = new Date(t1);
        }
        if (t2!=0){
            endTime = t2;
            endDate = new Date(t2);
        }

    }

    /**
     * Parses a year-month-day string split on "-" into local-midnight millis. Year minus 1900 and
     * month minus 1 are needed because the deprecated Date constructor counts that way. Empty
     * input, or input without a hyphen, gives 0, which callers treat as unset.
     */
    private long getTime(String dateStr){
        long time = 0;
        if (TextUtils.isEmpty(dateStr)){
            return time;
        }
        if (dateStr.contains("-")){
            String[] split = dateStr.split("-");
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            Date date = new Date(year - 1900, month - 1, day);
            time = date.getTime();
        }
        return time;
    }

    /**
     * FCJGB reuses the STBZ layout. An unknown code leaves the rows as the layout defines them.
     */
    private void setViewVisibilityByType(String holidayType) {
        if (holidayType.equals("STBZ")) {
            setSTBZViewVisibility();
        } else if (holidayType.equals("GQZDZWC")) {
            setGQZDZWCViewVisibility();
        } else if (holidayType.equals("GBMDZWC")) {
            setGBMDZWCViewVisibility();
        } else if (holidayType.equals("FCJGB")) {
            setSTBZViewVisibility();
        } else if (holidayType.equals("LDGBHY")) {
            setLDGBHYViewVisibility();
        }
    }

    /**
     * LDGBHY shows the meeting and proxy rows and hides every date and day-count row, which is why
     * doSubmit skips the date checks for this type.
     */
    private void setLDGBHYViewVisibility() {
        rlHuiYi.setVisibility(View.VISIBLE);
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlDaiHui.setVisibility(View.VISIBLE);
        rlNextUserOne.setVisibility(View.VISIBLE);

        rlOutTime.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlOutAddress.setVisibility(View.GONE);
        rlStartTime.setVisibility(View.GONE);
        rlEndTime.setVisibility(View.GONE);
        rlOutDateCount.setVisibility(View.GONE);
        rlAccompanyPerson.setVisibility(View.GONE);
    }
//各部门党政主要负责同志外出
    private void setGBMDZWCViewVisibility() {

        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);

        rlNextUserOne.setVisibility(View.VISIBLE);
        rlLinshi.setVisibility(View.VISIBLE);
        rlZhiwei.setVisibility(View.VISIBLE);
        rlOutTime.setVisibility(View.VISIBLE);

        rlHuiYi.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }
    //各区镇党政主要负责同志外出报批单
    private void setGQZDZWCViewVisibility() {
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);

        rlNextUserOne.setVisibility(View.VISIBLE);
        rlOutTime.setVisibility(View.VISIBLE);

        rlHuiYi.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }
    //区四套班子
    private void setSTBZViewVisibility() {
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);

        rlNextUserOne.setVisibility(View.VISIBLE);
        rlOutTime.setVisibility(View.VISIBLE);

        rlHuiYi.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }

    /**
     * Sets the heading for a known type code. An empty or unknown code leaves tvHolidayType as it
     * was.
     */
    private void setLeaveType(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("STBZ")) {
            tvHolidayType.setText("区四套班子领导外出报批单");
        } else if (type.equals("GQZDZWC")) {
            tvHolidayType.setText("各区镇党政主要负责同志外出报批单");
        } else if (type.equals("GBMDZWC")) {
            tvHolidayType.setText("各部门党政主要负责同志外出报批单");
        } else if (type.equals("FCJGB")) {
            tvHolidayType.setText("副处级以上干部外出报批单");
        } else if (type.equals("LDGBHY")) {
            tvHolidayType.setText("领导干部会议、活动请假报批单");
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        // This branch does nothing, so the form type cannot be changed on this screen.
        if (view.getId() == R.id.rlHolidayType) {


        } else if (view.getId() == R.id.rlStartTime) {
            showDatePickDialog(DateType.TYPE_YMD, 0);
        } else if (view.getId() == R.id.rlEndTime) {
            showDatePickDialog(DateType.TYPE_YMD, 1);
        }  else if (view.getId() == R.id.tvOutName) {
            // The applicant is picked from the logged-in user's department, with select type 1,
            // and the result comes back as REQUEST_ONE.
            selectUser(ConfigUtils.getUser().getDeptId(), 1, REQUEST_ONE);
        }  else if (view.getId() == R.id.tvNextUserOne) {
            if (updateGetNextStepBean == null) {
                toastShort("下一步ID获取失败，请退出重试");
                return;
            }
            // Asks the presenter for the department of the step named by processTo. The answer
            // comes to onGetNextApplyDeptIdSuccess, which opens the picker.
            mPresenter.getGetNextApplyDeptId(ConfigUtils.getUser().getUserGuid(),updateGetNextStepBean.getProcessTo(),"ignore");
        } else if (view.getId() == R.id.btnSubmit) {
            doSubmit();
        }
    }

    /**
     * Opens SelectUserActivity for one department. The request code decides which branch of
     * onActivityResult handles the returned user.
     */
    private void selectUser(int deptId,int selectType, int requestCode){
        Intent nextDeptIdIntent = new Intent(this, SelectUserActivity.class);
        nextDeptIdIntent.putExtra("key_dept_id", deptId);
        nextDeptIdIntent.putExtra("key_select_type", selectType);
        // The approval range of the next step is passed on to the picker once
        // onGetNextStepSuccess has run; before that no range is passed.
        nextDeptIdIntent.putExtra("Next_Approve_Range", updateGetNextStepBean == null ? null : updateGetNextStepBean.getNextApproveRange());

        startActivityForResult(nextDeptIdIntent, requestCode);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only when the result is RESULT_OK, so a cancelled picker leaves the
        // earlier choice unchanged.
        if (resultCode == RESULT_OK&&requestCode == REQUEST_ONE) {
            ContactsDeptUser user = JSON.parseObject(
                    data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
            // Only userGuid and the displayed name change; outUserNameGuid keeps the add-user id
            // from the loaded form.
            userGuid = user.getUserGuid();
            String userName = user.getName();
            // The returned name is cut at the first hyphen, so "A-B" shows as "A".
            if (userName.contains("-")) {
                outUserName = user.getName().substring(0, userName.indexOf("-"));
            } else {
                outUserName = user.getName();
            }
            tvOutName.setText(outUserName);
        }else if (resultCode == RESULT_OK && requestCode == REQUEST_TWO) {
            ContactsDeptUser user = JSON.parseObject(
                    data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
            // The same bean is reused, so picking again replaces the handler rather than adding a
            // second one.
            if (nextHandUserInfosBeanOne==null) {
                nextHandUserInfosBeanOne = new NextHandUserInfosBean();
            }
            String userName = user.getName();
            if (userName.contains("-")) {
                tvNextUserOne.setText(user.getName().substring(0, userName.indexOf("-")));
                nextHandUserInfosBeanOne.setHandUserName(user.getName().substring(0, userName.indexOf("-")));
            } else {
                tvNextUserOne.setText(user.getName());
                nextHandUserInfosBeanOne.setHandUserName(user.getName());
            }
            nextHandUserInfosBeanOne.setHandId(user.getUserGuid());
            // updateGetNextStepBean is not null here, because this pick can only start after the
            // tvNextUserOne click has passed its null check.
            nextHandUserInfosBeanOne.setStepID(updateGetNextStepBean.getProcessTo());
        }
    }

    /**
     * Checks run in this order: type, next step, dates (all types except LDGBHY), handler. The
     * first failure shows a toast and stops.
     */
    private void doSubmit() {
        // The list is rebuilt on every call, so repeated submits never gather duplicate handlers.
        nextHandUserInfosBeanList = new ArrayList<>();
        if (TextUtils.isEmpty(holidayType)) {
            toastShort("请选择报批单类型");
            return;
        }
        if (updateGetNextStepBean == null || TextUtils.isEmpty(updateGetNextStepBean.getProcessTo())) {
            toastShort("下一步ID为空，请退出重试");
            return;
        }
        if (!holidayType.equals("LDGBHY")) {
            if (TextUtils.isEmpty(startDateStr) || startDateStr.equals("")) {
                toastShort("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(endDateStr) || endDateStr.equals("")) {
                toastShort("请选择结束日期");
                return;
            }
        }

        if (nextHandUserInfosBeanOne == null) {
            toastShort("请选择下一步办理人");
            return;
        }


        nextHandUserInfosBeanList.add(nextHandUserInfosBeanOne);


        NewHolidayParams params = new NewHolidayParams();
        params.setUserName(outUserName);
        params.setId(holidayId);
        // Each text field is read through TextUtils.isEmpty and sent as "" when blank.
        if (TextUtils.isEmpty(etOutAddress.getText().toString())) {
            params.setAddress("");
        } else {
            params.setAddress(etOutAddress.getText().toString());
        }
        if (TextUtils.isEmpty(etOutReason.getText().toString())) {
            params.setCause("");
        } else {
            params.setCause(etOutReason.getText().toString());
        }
        if (TextUtils.isEmpty(etAccompanyPerson.getText().toString())) {
            params.setPeoples("");
        } else {
            params.setPeoples(etAccompanyPerson.getText().toString());
        }
        if (TextUtils.isEmpty(etUnit.getText().toString())) {
            params.setDepartmentName("");
        } else {
            params.setDepartmentName(etUnit.getText().toString());
        }

        if (TextUtils.isEmpty(etLinshiPerson.getText().toString())) {
            params.setTmpDutyName("");
        } else {
            params.setTmpDutyName(etLinshiPerson.getText().toString());
        }
        if (TextUtils.isEmpty(etZhiwei.getText().toString())) {
            params.setTmpDutyJobName("");
        } else {
            params.setTmpDutyJobName(etZhiwei.getText().toString());
        }
        if (TextUtils.isEmpty(etHuiYiName.getText().toString())) {
            params.setActivityName("");
        } else {
            params.setActivityName(etHuiYiName.getText().toString());
        }
        if (TextUtils.isEmpty(etDaihuiPerson.getText().toString())) {
            params.setSpecifiedPeople("");
        } else {
            params.setSpecifiedPeople(etDaihuiPerson.getText().toString());
        }
        params.setDepartmentTime("");

        // Adds back the one taken off numberDays. For example, a getGapCount result of 2 is sent
        // as "3".
        params.setNumberDays(String.valueOf(numberDays+1));
        params.setStartDateStr(startDateStr);
        params.setEndDateStr(endDateStr);
        params.setUserGuid(userGuid);

        if (TextUtils.isEmpty(etBeiZhu.getText().toString())) {
            params.setRemark("");
        } else {
            params.setRemark(etBeiZhu.getText().toString());
        }
        // Overwrites the empty department time set earlier with the current datetime from
        // TimeUtil.
        params.setDepartmentTime(TimeUtil.getNowDatetime());
        params.setAddUserId(outUserNameGuid);
        // Status 1, the form type code and the one-item handler list finish the request that the
        // presenter sends.
        params.setStatus(1);
        params.setLeaveTypeCode(holidayType);
        params.setNextHandUserInfos(nextHandUserInfosBeanList);
        mPresenter.doNewCreateHoliday(params);
    }
    /**
     * startOrEnd picks the field to set: 0 for start, anything else for end. The dialog cannot be
     * dismissed by tapping outside or with back, only by its buttons.
     */
    private void showDatePickDialog(DateType type, final int startOrEnd) {
        final DatePickDialog dialog = new DatePickDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeListener(null);
        //设置点击确定按钮回调
        dialog.setOnSureListener(new OnSureListener() {
            @Override
            public void onSure(Date date) {
                // DateUtils.getMoth is treated as one-based here, and the strings are built
                // without zero padding, so month 3 day 5 becomes "…-3-5".
                int year = DateUtils.getYear(date);
                int moth = (DateUtils.getMoth(date) );
                int day = (DateUtils.getDay(date) );

                if (startOrEnd == 0){
                    startDate = new Date (year - 1900, moth - 1, day);
                    startTime = startDate.getTime();
                    startDateStr = year+"-"+moth+"-"+day;
                    tvStartTime.setText(year+"-"+moth+"-"+day);
                    // The order is checked only once both times are set. On a conflict the end
                    // date is cleared whichever side was changed, and startDate, startTime and
                    // startDateStr already hold the new pick.
                    if (startTime > 0 && endTime > 0 && startTime > endTime){
                        toastShort("开始时间晚于结束时间");
                        endDateStr = null;
                        tvEndTime.setText(endDateStr);
                        tvOutDateCount.setText(null);
                        return;
                    }
                }else {
                    // endDate and endTime take the new pick before the check. If the pick is
                    // rejected they keep it while endDateStr is cleared, and doSubmit then blocks
                    // until a valid end date is chosen.
                    endDate = new Date (year - 1900, moth - 1, day);
                    endTime = endDate.getTime();
                    if (startTime > 0 && endTime > 0 && startTime > endTime){
                        toastShort("开始时间晚于结束时间");
                        endDateStr = null;
                        tvEndTime.setText(endDateStr);
                        tvOutDateCount.setText(null);
                        return;
                    }
                    endDateStr = year+"-"+moth+"-"+day;
                    tvEndTime.setText(year+"-"+moth+"-"+day);
                }
                // The count is recomputed once both dates are known. Loaded dates also set
                // startDate and endDate, so changing either one recomputes numberDays.
                if (startDate!=null&&endDate!=null) {
                    numberDays = DateUtils.getGapCount(startDate,endDate);
                    // The label adds one to the stored gap and a day suffix, so a gap of 2 shows
                    // as "3天".
                    tvOutDateCount.setText((numberDays+1)+"天");
                }
            }
        });
        //设置取消按钮回调
        dialog.setOnDialogCancelListener(new DatePickDialog.OnDialogCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling only closes the dialog, and every date field keeps its value.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onNewHolidaySuccess() {
        toastShort("申请成功");

        finish();
    }

    @Override
    public void onGetNextApplyDeptIdSuccess(int nextApplyDeptId,String stepID) {
        // Opens the handler picker for the department the presenter returned. stepID is not used
        // here, because the step saved later comes from updateGetNextStepBean.
        selectUser(nextApplyDeptId,1,REQUEST_TWO);

    }

    @Override
    public void onGetNextStepSuccess(UpdateGetNextStepBean getNextStepBean) {
        // Storing the bean lets the next-handler click, selectUser and doSubmit go ahead.
        updateGetNextStepBean = getNextStepBean;
        // The approval range, when present, is added in brackets to the handler label.
        if (getNextStepBean.getNextApproveRange().equals("")||TextUtils.isEmpty(getNextStepBean.getNextApproveRange())) {
            tvOne.setText("下一步办理人");
        }else{
            tvOne.setText("下一步办理人("+getNextStepBean.getNextApproveRange()+")");
        }
        // On each successful step load, posts two MainEvent broadcasts,
        // HOLIDAY_CLOSE_HOLIDAY_DETAIL and HOLIDAY_REFRESH_HOLIDAY_LIST, on the default EventBus.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL));
        EventBus.getDefault().post(new MainEvent<>(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
    }

    @Override
    public void onGetNextStepFailed() {
        // updateGetNextStepBean stays null, so the handler pick and doSubmit keep showing their
        // own toasts until the screen is opened again.
        toastShort("下一步ID获取失败，请退出重试");
    }
}

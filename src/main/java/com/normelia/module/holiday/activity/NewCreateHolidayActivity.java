/*
 * Runs the Android form for filing an outing or leave approval form and submitting it to a
 * presenter. initData fills in the current user and the default form type, then asks
 * HolidayPresenter for the first workflow step; the presenter answers through the
 * INewCreateHolidayView and IGetNextStepView callbacks below. Choosing a form type in the bottom
 * popup clears the step, reloads it and switches which rows are visible. Date picks and the two
 * user pickers write into shared fields, and doSubmit checks them in a fixed order before building
 * NewHolidayParams. A successful submit closes the screen.
 */
package com.normelia.module.holiday.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.normelia.module.common.activity.SelectUserActivity;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.DateUtils;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.bean.NextHandUserInfosBean;
import com.normelia.module.holiday.bean.NextStepInfo;
import com.normelia.module.holiday.params.NewHolidayParams;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.view.IGetNextStepView;
import com.normelia.module.holiday.view.INewCreateHolidayView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter calls back into this activity through both view interfaces, so the step lookup,
 * the handler department lookup and the final submit all end in methods of this class.
 */
public class NewCreateHolidayActivity extends WGAActivity<HolidayPresenter> implements INewCreateHolidayView, IGetNextStepView {

    /**
     * Passed into showDatePickDialog so the one shared OnSureListener knows whether to write the
     * start or the end date.
     */
    private final static int START_TIME=0;
    private final static int END_TIME=1;

    private RelativeLayout rlStartTime;
    private RelativeLayout rlEndTime;
    //request_code
    private static int REQUEST_USER_CODE_ONE=123;
    /**
     * Request codes that onActivityResult uses to tell the two SelectUserActivity launches apart:
     * 612 is the outing-person picker and 123 is the next-handler picker.
     */
    private static int REQUEST_USER_DEPT_CODE=612;

    private EditText etOutAddress,etOutReason,etUnit,etAccompanyPerson,etBeiZhu;
    private Button btnSubmit;
    private RelativeLayout rlOutTime,rlOutDateCount,rlOutPerson,rlOutAddress,rlOutReason,rlUnit,rlAccompanyPerson;
    private RelativeLayout rlNextUserOne,rlHuiYi,rlLinshi,rlZhiwei,rlDaiHui;
    private TextView tvNextUserOne, tvStartTime, tvEndTime, tvOutName,tvOne;
    private EditText etLinshiPerson,etZhiwei,etHuiYiName,etDaihuiPerson;

    /**
     * First step returned by getNextStep for the current form type. It is null until
     * onGetNextStepSuccess runs and is reset on every type change, and doSubmit refuses to send
     * while it is null.
     */
    private NextStepInfo nextStepInfoOne;

    //多下一步相关
    private List<ContactsDeptUser> selectedUserList;

    /**
     * Key sent with getGetNextApplyDeptId and handed back in onGetNextApplyDeptIdSuccess, which
     * opens the handler picker only when this key matches.
     */
    private String SELECT_USER_ONE="select_user_one";

    private RelativeLayout rlHolidayType;
    private TextView tvHolidayType;
    private String holidayType;
    /**
     * Epoch milliseconds of the picked start and end days. A value of 0 means not picked yet, so
     * the ordering check only applies once both are set.
     */
    private long startTime,endTime;
    private Date startDate,endDate;

    /**
     * Gap returned by DateUtils.getGapCount between the two picked dates. It is displayed and
     * submitted as numberDays+1, so a gap of 2 gives 3天. If both dates are never picked it stays 0
     * and "1" is sent.
     */
    private int numberDays;
    private TextView tvOutDateCount;


    /**
     * The person going out. It starts as the logged-in user from initData and is replaced by the
     * REQUEST_USER_DEPT_CODE picker result. doSubmit sends it as UserGuid and UserName.
     */
    private String outUserName="";
    private String outUserNameGuid="";

    @Override
    public int intiLayout() {
        return R.layout.activity_new_create_holiday;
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
        rlAccompanyPerson = findViewById(R.id.rlAccompanyPerson);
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
        setTitle("请休假");
        outUserNameGuid = ConfigUtils.getUser().getUserGuid();
        outUserName = ConfigUtils.getUser().getC_Name();
        tvOutName.setText(outUserName);
        tvOutName.setText(ConfigUtils.getUser().getC_Name());

        holidayType = "STBZ";
        tvHolidayType.setText("区四套班子领导外出报批单");
        onHolidayTypeChanged(holidayType);

        mPresenter = new HolidayPresenter(this);
        // The reply arrives in onGetNextStepSuccess or onGetNextStepFailed. An empty first
        // argument is the same value getNextStepId passes.
        mPresenter.getNextStep("", holidayType);
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.rlHolidayType) {
            showHolidayTypeDialog();
        } else if (v.getId() == R.id.rlStartTime) {
            //选择开始时间
            showDatePickDialog(DateType.TYPE_YMD, START_TIME);
        } else if (v.getId() == R.id.rlEndTime) {
            //选择结束时间
            showDatePickDialog(DateType.TYPE_YMD, END_TIME);
        } else if (v.getId() == R.id.tvOutName) {
            //选择外出人员
            selectUser(ConfigUtils.getUser().getDeptId(), 1, REQUEST_USER_DEPT_CODE, null);

        } else if (v.getId() == R.id.tvNextUserOne) {
            //下一步处理人1
            if (nextStepInfoOne == null || TextUtils.isEmpty(nextStepInfoOne.getStepID())) {
                toastShort("请选择请假单类型");
                return;
            }
            // The handler picker is not opened here. The presenter first resolves a department id
            // for this step, and onGetNextApplyDeptIdSuccess then launches selectUser with that
            // id.
            mPresenter.getGetNextApplyDeptId(ConfigUtils.getUser().getUserGuid(), nextStepInfoOne.getStepID(), SELECT_USER_ONE);

        } else if(v.getId()==R.id.btnSubmit){
            //点击提交
            doSubmit();
        }
    }

    /**
     * 选择用户
     *
     * @param deptId      部门ID
     * @param selectType  选择类型
     * @param requestCode 请求code
     * @param info        下一步信息
     */
    private void selectUser(int deptId, int selectType, int requestCode, NextStepInfo info) {
        // Opens SelectUserActivity with the department and selection type as extras. The step's
        // approve range is added only when a NextStepInfo is given; the outing-person picker
        // passes null, so it never adds it.
        Intent intent = new Intent(NewCreateHolidayActivity.this, SelectUserActivity.class);
        intent.putExtra("key_dept_id", deptId);
        intent.putExtra("key_select_type", selectType);
        if (info != null) {
            intent.putExtra("Next_Approve_Range", info.getNextApproveRange());
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//选择用户返回
            if (requestCode == REQUEST_USER_CODE_ONE) {
                ContactsDeptUser selectedUser = JSON.parseObject(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                // The guid goes into the view's tag, which is where doSubmit later reads the
                // handler id from.
                tvNextUserOne.setTag(selectedUser.getUserGuid());
                String name = selectedUser.getName();
                // For a returned name "A-B" the view shows "A". A name without a hyphen is shown
                // whole.
                if (name.contains("-")) {
                    tvNextUserOne.setText(selectedUser.getName().substring(0, name.indexOf("-")));
                } else {
                    tvNextUserOne.setText(selectedUser.getName());
                }
            } else if (requestCode == REQUEST_USER_DEPT_CODE) {
                ContactsDeptUser selectedUser = JSON.parseObject(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                outUserNameGuid = selectedUser.getUserGuid();
                String name = selectedUser.getName();
                if (name.contains("-")) {
                    outUserName = selectedUser.getName().substring(0, name.indexOf("-"));
                } else {
                    outUserName = selectedUser.getName();
                }
                tvOutName.setText(outUserName);
            }
        }
    }

    //点击提交
    private void doSubmit() {
        // Checks run in this order and stop at the first failure with a toast: form type, start
        // date, end date, loaded step, next handler. The date and handler checks only apply while
        // their rows are visible.
        if (TextUtils.isEmpty(holidayType) || CommUtils.isEmpty(tvHolidayType)) {
            toastShort("请选择报批单类型");
            return;
        }
        if (rlStartTime.getVisibility()==View.VISIBLE&&CommUtils.isEmpty(tvStartTime)) {
            toastShort("请选择开始日期");
            return;
        }
        if (rlEndTime.getVisibility()==View.VISIBLE&&CommUtils.isEmpty(tvEndTime)) {
            toastShort("请选择结束日期");
            return;
        }
        if (null == nextStepInfoOne) {
            toastShort("未获取到下一步流程，请重新选择报批单类型");
            return;
        }
        // Of the five layouts only the FCJGB one shows rlNextUserOne, so a handler is required,
        // and sent below, only for that type.
        if (rlNextUserOne.getVisibility()==View.VISIBLE&&(CommUtils.isEmpty(tvNextUserOne) || tvNextUserOne.getTag() == null)) {
            toastShort("请选择下一步办理人");
            return;
        }

        NewHolidayParams params = new NewHolidayParams();
        // The handler goes in as a single-entry list keyed by the current step id, with the id
        // taken from the tag and the name from the trimmed label.
        if(rlNextUserOne.getVisibility()==View.VISIBLE&&!CommUtils.isEmpty(tvNextUserOne)&&tvNextUserOne.getTag() != null){
            List<NextHandUserInfosBean> beans=new ArrayList<>();
            NextHandUserInfosBean bean=new NextHandUserInfosBean();
            bean.setStepID(nextStepInfoOne.getStepID());
            bean.setHandId((String) tvNextUserOne.getTag());
            bean.setHandUserName( tvNextUserOne.getText().toString().trim());
            beans.add(bean);
            params.setNextHandUserInfos(beans);
        }

        // Each free-text field is sent as its text, or "" when blank. Inputs are read even when
        // their row is hidden by the current type.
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
        // The filing time is taken at submit, not when the screen opened.
        params.setDepartmentTime(TimeUtil.getNowDatetime());

        // Adding 1 counts both end days. For example, a gap of 0 for the same start and end day is
        // sent as "1". The date strings are taken from the labels, so an unpicked date is sent as
        // "".
        params.setNumberDays(String.valueOf(numberDays+1));
        params.setStartDateStr(tvStartTime.getText().toString().trim());
        params.setEndDateStr(tvEndTime.getText().toString().trim());
        params.setUserGuid(outUserNameGuid);
        params.setUserName(outUserName);
        if (TextUtils.isEmpty(etBeiZhu.getText().toString())) {
            params.setRemark("");
        } else {
            params.setRemark(etBeiZhu.getText().toString());
        }
        // The filer is always the logged-in user, while UserGuid above may be someone picked in
        // the outing-person picker.
        params.setAddUserId(ConfigUtils.getUser().getUserGuid());
        params.setStatus(1);
        params.setLeaveTypeCode(holidayType);

        // On success the presenter calls onNewHolidaySuccess, which closes this screen.
        mPresenter.doNewCreateHoliday(params);
    }

    /**
     * 选择日期
     */
    private void showDatePickDialog(DateType type,final int startOrEnd) {
        // The dialog can only be closed by confirming or by its cancel callback, since both
        // outside touch and back cancel are disabled.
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
        dialog.setOnChangeListener(null);
        //设置选择回调
        dialog.setOnSureListener(new OnSureListener() {
            @Override
            public void onSure(Date date) {
                // The picked day is rebuilt as local midnight with the deprecated Date constructor
                // (year offset by 1900, zero-based month), so any time of day from the dialog is
                // dropped and equal days compare equal.
                int year = DateUtils.getYear(date);
                int moth = DateUtils.getMoth(date);
                int day = DateUtils.getDay(date);
                if (startOrEnd==START_TIME) {
                    Date startDate=new Date(year - 1900, moth - 1, day);
                    startTime = startDate.getTime();
                    // The order check only applies once both times are non-zero. When it fails,
                    // the label and the startDate field are left unchanged and a toast is shown.
                    if (startTime > 0 && endTime > 0 && startTime > endTime) {
                        toastShort("开始时间晚于结束时间");
                        return;
                    }else{
                        NewCreateHolidayActivity.this.startDate=startDate;
                        tvStartTime.setText(year+"-"+moth+"-"+day);
                    }
                } else if(startOrEnd==END_TIME){
                    Date endDate=new Date(year - 1900, moth - 1, day);
                    endTime = endDate.getTime();
                    if (startTime > 0 && endTime > 0 && startTime > endTime) {
                        toastShort("开始时间晚于结束时间");
                        return;
                    } else {
                        NewCreateHolidayActivity.this.endDate=endDate;
                        tvEndTime.setText(year+"-"+moth+"-"+day);
                    }
                }

                // These are the activity's fields, because the locals shadow them only inside the
                // branches above. The count is refreshed only after both dates have been accepted.
                if(startDate!=null&&endDate!=null){
                    numberDays=DateUtils.getGapCount(startDate,endDate);
                    tvOutDateCount.setText((numberDays+1)+"天");
                }
            }
        });
        // Cancelling only dismisses the dialog, leaving any earlier picks in place.
        dialog.setOnDialogCancelListener(new DatePickDialog.OnDialogCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示报批单类型选择弹窗
     */
    private void showHolidayTypeDialog() {
        // Builds a bottom-anchored popup over the content view holding the five form-type options.
        View id = findViewById(android.R.id.content);
        View contentView = View.inflate(mActivity, R.layout.dialog_holiday_type, null);
        mPresenter.showAnimation(contentView);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // 显示的布局，为弹出的窗口布局设置父布局
        mPopWindow.showAtLocation(id, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to 0.7 alpha while the popup is open. The dismiss listener restores
        // 1.0, whether the popup closes by picking an option or by touching outside.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Each option passes its own type code to onHolidayTypeChanged, copies its label into
        // tvHolidayType (which doSubmit checks is not empty) and closes the popup.
        final TextView tvstbz = contentView.findViewById(R.id.tvstbz);
        final TextView tvqzdz = contentView.findViewById(R.id.tvqzdz);
        final TextView tvbmdz = contentView.findViewById(R.id.tvbmdz);
        final TextView tvfcj = contentView.findViewById(R.id.tvfcj);
        final TextView tvlingdao = contentView.findViewById(R.id.tvlingdao);

        tvstbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolidayTypeChanged("STBZ");
                tvHolidayType.setText(tvstbz.getText());
                mPopWindow.dismiss();
            }
        });
        tvqzdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolidayTypeChanged("GQZDZWC");
                tvHolidayType.setText(tvqzdz.getText());
                mPopWindow.dismiss();
            }
        });
        tvbmdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolidayTypeChanged("GBMDZWC");
                tvHolidayType.setText(tvbmdz.getText());
                mPopWindow.dismiss();
            }
        });
        tvfcj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolidayTypeChanged("FCJGB");
                tvHolidayType.setText(tvfcj.getText());
                mPopWindow.dismiss();
            }
        });
        tvlingdao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolidayTypeChanged("LDGBHY");
                tvHolidayType.setText(tvlingdao.getText());
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onNewHolidaySuccess() {
        // Called by the presenter after doNewCreateHoliday succeeds. Finishing returns to the
        // previous screen.
        toastShort("申请成功");
        this.finish();
    }

    @Override
    public void onGetNextApplyDeptIdSuccess(int deptId, String stepKey) {
        // Ignores any reply whose key is not SELECT_USER_ONE. On a match, the next-handler picker
        // opens scoped to the returned department and the current step's approve range.
        if(stepKey.equals(SELECT_USER_ONE)){
            //直接选择用户
            selectUser(deptId, 1, REQUEST_USER_CODE_ONE, nextStepInfoOne);
        }
    }

    @Override
    public void onGetNextStepSuccess(List<NextStepInfo> nextStepInfos) {
        // A null or empty reply returns early and leaves nextStepInfoOne null, which was set by
        // onHolidayTypeChanged, so doSubmit will report that no next step was loaded.
        if (nextStepInfos == null || nextStepInfos.size() <= 0) {
            return;
        }
        nextStepInfoOne = nextStepInfos.get(0);
        // Only the first returned step is used. Its approve range, when present, is shown in
        // parentheses after the label.
        if (TextUtils.isEmpty(nextStepInfos.get(0).getNextApproveRange()) || nextStepInfos.get(0).getNextApproveRange().equals("")) {
            tvOne.setText("下一步办理人");
        } else {
            tvOne.setText("下一步办理人(" + nextStepInfos.get(0).getNextApproveRange() + ")");
        }
        // The step's operator is filled in as the default handler: the tag holds the guid that
        // doSubmit sends, and the text holds the name.
        tvNextUserOne.setTag(nextStepInfos.get(0).getOpUserGuid());
        tvNextUserOne.setText(nextStepInfos.get(0).getOpUserName());
    }

    @Override
    public void onGetNextStepFailed() {
        // The step stays null after a failure, so the user has to pick a form type again to
        // trigger a new request.
        toastShort("下一步ID获取失败，请重新选择报批单类型重试");
    }

    /**
     * 请假类型改变
     */
    private void onHolidayTypeChanged(String type) {
        holidayType = type;
        // Clearing the handler first stops a handler from the previous type being carried into a
        // submit for the new one.
        resetViewData();
        // Every type clears nextStepInfoOne and reloads the next step for itself. The first call,
        // from initData before mPresenter exists, leaves the load to initData.
        nextStepInfoOne = null;
        if (mPresenter != null) {
            getNextStepId(type);
        }
        setViewVisibilityByType(type);
    }

    /**
     * 重置需要清空的view数据
     */
    private void resetViewData() {
        // Both text and tag are cleared, since doSubmit treats an empty label or a null tag as no
        // handler chosen.
        tvNextUserOne.setText("");
        tvNextUserOne.setTag(null);
    }

    /**
     * 获取下一步处理人id
     *
     * @param type 请假单类型
     */
    private void getNextStepId(String type) {
        // An empty type sends no request, leaving nextStepInfoOne null.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mPresenter.getNextStep("", type);
    }

    /**
     * 设置view的显示隐藏
     *
     * @param type 请假单类型
     */
    private void setViewVisibilityByType(String type) {
        // Each known type code selects a fixed row layout. An unrecognised code leaves the current
        // visibility unchanged.
        if (type.equals("STBZ")) {
            setSTBZViewVisibility();
        } else if (type.equals("GQZDZWC")) {
            setGQZDZWCViewVisibility();
        } else if (type.equals("GBMDZWC")) {
            setGBMDZWCViewVisibility();
        } else if (type.equals("FCJGB")) {
            setFCJGBViewVisibility();
        } else if (type.equals("LDGBHY")) {
            setLDGBHYViewVisibility();
        }
    }

    /**
     * Shows the outing, date and companion rows and hides the handler, meeting and temporary-duty
     * rows. GQZDZWC uses the same layout.
     */
    private void setSTBZViewVisibility() {
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);
        rlNextUserOne.setVisibility(View.GONE);
        rlOutTime.setVisibility(View.VISIBLE);
        rlHuiYi.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }

    private void setGQZDZWCViewVisibility() {
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);
        rlNextUserOne.setVisibility(View.GONE);
        rlOutTime.setVisibility(View.VISIBLE);
        rlHuiYi.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }

    /**
     * Same as the STBZ layout, with the temporary-duty person and position rows shown as well.
     */
    private void setGBMDZWCViewVisibility() {
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutAddress.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlStartTime.setVisibility(View.VISIBLE);
        rlEndTime.setVisibility(View.VISIBLE);
        rlOutDateCount.setVisibility(View.VISIBLE);
        rlAccompanyPerson.setVisibility(View.VISIBLE);
        rlNextUserOne.setVisibility(View.GONE);

        rlLinshi.setVisibility(View.VISIBLE);
        rlZhiwei.setVisibility(View.VISIBLE);
        rlOutTime.setVisibility(View.VISIBLE);
        rlHuiYi.setVisibility(View.GONE);
        rlDaiHui.setVisibility(View.GONE);
    }

    /**
     * The only layout that shows the next-handler row, which makes doSubmit require and send a
     * handler.
     */
    private void setFCJGBViewVisibility() {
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
     * The meeting layout shows the meeting and designated-person rows and hides the date rows, so
     * doSubmit skips both date checks for this type.
     */
    private void setLDGBHYViewVisibility() {
        rlHuiYi.setVisibility(View.VISIBLE);
        rlOutPerson.setVisibility(View.VISIBLE);
        rlOutReason.setVisibility(View.VISIBLE);
        rlUnit.setVisibility(View.VISIBLE);
        rlDaiHui.setVisibility(View.VISIBLE);
        rlNextUserOne.setVisibility(View.GONE);

        rlOutTime.setVisibility(View.GONE);
        rlLinshi.setVisibility(View.GONE);
        rlZhiwei.setVisibility(View.GONE);
        rlOutAddress.setVisibility(View.GONE);
        rlStartTime.setVisibility(View.GONE);
        rlEndTime.setVisibility(View.GONE);
        rlOutDateCount.setVisibility(View.GONE);
        rlAccompanyPerson.setVisibility(View.GONE);
    }

}

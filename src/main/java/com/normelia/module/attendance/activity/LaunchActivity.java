/*
 * Runs one request form in two modes, chosen from the application's attendance type: a fill-card
 * request for a single attendance record, or a leave request with a type, start and end dates with
 * half-day labels, and a computed day count. AttendancePresenter loads the staff structure and the
 * leave types, uploads the attachment and submits the form. Its results return through
 * setStructure, setLeaveType, onUploadSuccess and onConfirmSuccess, which build the picker
 * dialogs, store the uploaded file reference, and post a refresh event. The click handler reads
 * mode and dialog state set by initView, initData and those callbacks, so it only shows a picker
 * once the matching data has arrived.
 */
package com.normelia.module.attendance.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.normelia.module.attendance.R;
import com.normelia.module.attendance.adapter.OnItemClickListener;
import com.normelia.module.attendance.bean.DateTypeBean;
import com.normelia.module.attendance.bean.FileBean;
import com.normelia.module.attendance.bean.LeaveTypeBean;
import com.normelia.module.attendance.bean.UserInfo;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IFillCardView;
import com.normelia.module.attendance.view.ILeaveView;
import com.normelia.module.attendance.widget.LeeUserView;
import com.normelia.module.attendance.widget.ListDialog;
import com.normelia.module.common.app.GlideApp;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MultipartBodyHelper;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.utils.UriUtils;
import com.normelia.module.common.widget.LeeButton;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

public class LaunchActivity extends WGAActivity<AttendancePresenter> implements IFillCardView, ILeaveView {

    /**
     * Attendance date passed in the Intent extra "date"; shown in fill-card mode and sent as
     * attendanceTime.
     */
    private String date;
    /**
     * Value of the Intent extra "id"; only the fill-card submission uses it, as attendanceId.
     */
    private String id_2;
    private boolean isFillCard;
    private ImageView ivAttach;
    private TextView dateTv;
    private TextView tvKey;
    private LeeButton btnConfirm;
    private EditText editContent;
    private LeeUserView leeView;
    private LeeUserView confirmLeeView;
    private ImageView ivReceiverAdder;
    private ImageView ivConfirmReceiverAdder;
    private ListDialog<UserInfo> listDialog;
    private ListDialog<UserInfo> confirmListDialog;
    private List<UserInfo> userList = null;
    /**
     * Local paths of the chosen image; each pick replaces the list, and getFileBody uploads
     * whatever it holds at that moment.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private LinearLayout llDate, llStartDate, llEndDate, llType, llLeaveDay,llConfirm;
    private TextView tvType, tvStartDate, tvEndDate, tvStartDateType, tvEndDateType;

    private ListDialog<LeaveTypeBean> typeListDialog;
    /**
     * Guid of the leave type picked in typeListDialog; stays null until a type is chosen, and
     * confirmForLeave blocks that case by checking the type text first.
     */
    private String exgenceTypeId;
    private TextView tvLeaveDay;
    private List<DateTypeBean> dateTypeBeans;
    /**
     * Shared by both date fields and both half-day labels, so changing, picking or clearing any of
     * the four recomputes the leave-day count.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String startDate = tvStartDate.getText().toString();
            String endDate = tvEndDate.getText().toString();
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                // Half-day adjustment added to the whole-day difference. Same half on both ends
                // adds 0.5, morning start to afternoon end adds 1, and afternoon start to morning
                // end adds 0 (-0.5 on the same date). With a difference of 2: morning to afternoon
                // gives 3.0, and afternoon to morning gives 2.0.
                double radix = 0;
                if (tvStartDateType.getText().toString().equals(tvEndDateType.getText().toString()))
                    radix = 0.5;
                else if (tvStartDateType.getText().toString().equals("上午"))
                    radix = 1;
                else
                    radix = TimeUtil.dateDiff(startDate, endDate, "yyyy-MM-dd") == 0 ? -0.5 : 0;
                // Worked case: same date, afternoon start, morning end gives 0 + -0.5 = -0.5,
                // which the next lines show in red; a full later day, morning to afternoon, gives
                // 1 + 1 = 2.0.
                double days = TimeUtil.dateDiff(startDate, endDate, "yyyy-MM-dd") + radix;
                // A computed count renders with a decimal, such as "0.5" or "0.0", so only the
                // else branch below ever writes the bare "0" that confirmForLeave checks for.
                tvLeaveDay.setText("" + days);
                tvLeaveDay.setTextColor(days == -0.5 ? ContextCompat.getColor(getApplicationContext(), R.color.md_red_600) : ConfigUtils.getAttributeColor(LaunchActivity.this, R.attr.color_oa_333333_white));
            } else {
                tvLeaveDay.setText("0");
            }
        }
    };
    /**
     * Read from shared preferences in initView; when true in leave mode, the confirmer row is
     * hidden and no confirmer is required.
     */
    private boolean isHideConfirm = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Attendance type 0 selects fill-card mode; any other value selects leave mode. The flag
        // is set once here and drives initData, the visibility of the confirmer row, and which
        // submit path runs.
        isFillCard = BaseApplication.getInstance().getAttendanceType() == 0;
        isHideConfirm = SharedPreferenceUtils.getBooleanSF("attend_configuration_hide");
        dateTv = findViewById(R.id.date_tv);
        tvKey = findViewById(R.id.tv_key);
        ivAttach = findViewById(R.id.iv_attach);
        btnConfirm = findViewById(R.id.btn_confirm);
        editContent = findViewById(R.id.edit_content);
        btnConfirm.setOnClickListener(this);
        ivAttach.setOnClickListener(this);
        leeView = findViewById(R.id.receiver);
        ivReceiverAdder = findViewById(R.id.iv_receiver_adder);
        ivReceiverAdder.setOnClickListener(this);
        confirmLeeView = findViewById(R.id.confirm_receiver);
        ivConfirmReceiverAdder = findViewById(R.id.iv_confirm_receiver_adder);
        ivConfirmReceiverAdder.setOnClickListener(this);
        llDate = findViewById(R.id.ll_date);
        llStartDate = findViewById(R.id.ll_start_date);
        llEndDate = findViewById(R.id.ll_end_date);
        llType = findViewById(R.id.ll_type);
        llConfirm = findViewById(R.id.llConfirm);
        llLeaveDay = findViewById(R.id.ll_leave_day);
        tvType = findViewById(R.id.tv_type);
        tvType.setOnClickListener(this);
        tvStartDateType = findViewById(R.id.tv_start_date_type);
        tvEndDateType = findViewById(R.id.tv_end_date_type);
        tvStartDateType.setOnClickListener(this);
        tvEndDateType.setOnClickListener(this);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        // The watcher is attached after the four views are looked up, since afterTextChanged reads
        // all of them whenever any one changes.
        tvStartDate.addTextChangedListener(textWatcher);
        tvEndDate.addTextChangedListener(textWatcher);
        tvStartDateType.addTextChangedListener(textWatcher);
        tvEndDateType.addTextChangedListener(textWatcher);
        tvLeaveDay = findViewById(R.id.tv_leave_day);
        // The confirmer row is hidden only when both conditions hold: leave mode and the hide
        // setting; fill-card mode always shows it.
        llConfirm.setVisibility(!isFillCard && isHideConfirm?View.GONE:View.VISIBLE);
    }

    @Override
    public void initData() {
        setTitle(isFillCard ? "补卡申请" : "请假申请");
        tvKey.setText(isFillCard ? "未打卡原因" : "请假原因");
        // The presenter is created here, after initView, so every presenter call, including the
        // refetches in onWidgetClick, depends on initData having run.
        mPresenter = new AttendancePresenter(this);
        dateTypeBeans = new ArrayList<>();
        dateTypeBeans.add(new DateTypeBean("上午"));
        dateTypeBeans.add(new DateTypeBean("下午"));
        if (isFillCard) {
            llDate.setVisibility(View.VISIBLE);
            llStartDate.setVisibility(View.GONE);
            llEndDate.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            llLeaveDay.setVisibility(View.GONE);
        } else {
            llDate.setVisibility(View.GONE);
            llStartDate.setVisibility(View.VISIBLE);
            llEndDate.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            llLeaveDay.setVisibility(View.VISIBLE);
            // Leave types are requested only in leave mode; the answer arrives in setLeaveType and
            // builds typeListDialog.
            mPresenter.getTypeList();
        }
        date = getIntent().getStringExtra("date");
        id_2 = getIntent().getStringExtra("id");
        // Without a "date" extra, the date text keeps its layout default while confirm still sends
        // the null date field.
        if (date != null) {
            dateTv.setText(date);
        }

        mPresenter.getStructure();
    }

    @Override
    public void setStructure(List<UserInfo> result) {
        userList = result;
        listDialog = new ListDialog<>(this, userList);
        listDialog.setOnItemClickListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onClick(UserInfo object) {
                leeView.addUser(object);
            }
        });
        confirmListDialog = new ListDialog<>(this, userList);
        confirmListDialog.setOnItemClickListener(new OnItemClickListener<UserInfo>() {
            @Override
            public void onClick(UserInfo object) {
                confirmLeeView.clear();
                confirmLeeView.addUser(object);
            }
        });
    }

    @Override
    public void onUploadSuccess(FileBean fileBean) {
        fileName = fileBean.getFileName();
        url = fileBean.getUrl();
    }

    @Override
    public void onConfirmSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_APPROVE_LIST));
        showSuccessPrompt("申请成功", true);
    }

    private String fileName;
    private String url;

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);

        // Each picker dialog stays null until its presenter callback has run; tapping before then
        // only requests the data again, so a second tap is needed to open the dialog.
        if (v.getId() == R.id.iv_receiver_adder) {
            if (listDialog != null) {
                listDialog.show();
            } else {
                mPresenter.getStructure();
            }
        } else if (v.getId() == R.id.iv_attach) {
            pickImage();
        } else if (v.getId() == R.id.btn_confirm) {
            if (isFillCard) {
                confirm();
            } else {
                confirmForLeave();
            }
        } else if (v.getId() == R.id.iv_confirm_receiver_adder) {
            if (confirmListDialog != null) {
                confirmListDialog.show();
            } else {
                mPresenter.getStructure();
            }
        } else if (v.getId() == R.id.tv_type) {
            if (typeListDialog != null) {
                typeListDialog.show();
            } else {
                mPresenter.getTypeList();
            }
        } else if (v.getId() == R.id.tv_start_date_type) {
            showDateTypeDialog(tvStartDateType);
        } else if (v.getId() == R.id.tv_end_date_type) {
            showDateTypeDialog(tvEndDateType);
        } else if (v.getId() == R.id.tv_start_date) {
            Calendar now = Calendar.getInstance();
            // Start date: opens at its own chosen date or today, cannot be earlier than now, and
            // cannot pass the chosen end date; with no end date, getCalendarFromTag returns null
            // and there is no upper bound.
            showDatePickerDialog(tvStartDate, getCalendarFromTag(tvStartDate, false), now, getCalendarFromTag(tvEndDate, true));
        } else if (v.getId() == R.id.tv_end_date) {

            // End date: opens at its own chosen date or today and cannot precede the chosen start
            // date, or today when none is chosen; it has no upper bound.
            showDatePickerDialog(tvEndDate, getCalendarFromTag(tvEndDate, false), getCalendarFromTag(tvStartDate, false), null);
        }
    }

    /**
     * Validates in order type, dates, approvers and confirmer, stopping at the first gap with a
     * toast, then sends the leave form. Times combine the date with the half-day label, for
     * example "2024-3-5 上午".
     */
    private void confirmForLeave() {
        String content = editContent.getText().toString().trim();
        String typeStr = tvType.getText().toString().trim();
        String leaveDay = tvLeaveDay.getText().toString().trim();
        String startTime = String.format("%s %s", tvStartDate.getText().toString().trim(), tvStartDateType.getText().toString().trim());
        String endTime = String.format("%s %s", tvEndDate.getText().toString().trim(), tvEndDateType.getText().toString().trim());

        if (TextUtils.isEmpty(typeStr)) {
            toastShort("审批类型不能为空");
            return;
        } else if (leaveDay.equals("0")) {
            toastShort("请假开始时间和结束时间不能为空");
            return;
        } else if (leeView.getUserIdList().equals("")) {
            toastShort("审批人不能为空");
            return;
        } else if (confirmLeeView.getUserIdList().equals("") && !(isHideConfirm && !isFillCard)) {
            toastShort("确认人不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("approverIds", leeView.getUserIdList());
        // The attachment is sent only once onUploadSuccess has stored both the URL and the file
        // name.
        if (url != null && fileName != null) {
            map.put("accessory", url);
            map.put("fileName", fileName);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("leaveDay", leaveDay);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("exgenceTypeId", exgenceTypeId);
        map.put("personnelId", confirmLeeView.getUserIdList());
        mPresenter.submission(map);
    }


    /**
     * Fill-card submission with a fixed type id of "1", tied to the attendance id and date from
     * the launching Intent; approvers are required, and because isFillCard is true on this path, a
     * confirmer is required too.
     */
    private void confirm() {
        String content = editContent.getText().toString().trim();

        if (leeView.getUserIdList().equals("")) {
            toastShort("审批人不能为空");
            return;
        } else if (confirmLeeView.getUserIdList().equals("") && !(isHideConfirm && !isFillCard)) {
            toastShort("确认人不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("approverIds", leeView.getUserIdList());
        if (url != null && fileName != null) {
            map.put("accessory", url);
            map.put("fileName", fileName);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("exgenceTypeId", "1");
        map.put("attendanceId", id_2);
        map.put("attendanceTime", date);
        map.put("personnelId", confirmLeeView.getUserIdList());
        mPresenter.submission(map);
    }

    @Override
    protected void onPickPictureOrVideo(Uri uri) {
        super.onPickPictureOrVideo(uri);
        Logger.i("image:" + uri.toString());
        // Resets the list to this one path before getFileBody runs, because getFileBody builds the
        // upload from photoPaths.
        photoPaths = new ArrayList<>();
        // 调用UriUtils 转成文件路径
        String path = UriUtils.uri2FileRealPath(uri);
        Logger.i("image:" + path);
        photoPaths.add(path);
        File file = FileUtils.getFileByPath(photoPaths.get(0));
        // Starts the upload, whose result arrives later in onUploadSuccess, and meanwhile previews
        // the local file in the attach icon.
        mPresenter.upload(getFileBody());
        GlideApp.with(this).load(file).into(ivAttach);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker request
        if (resultCode == RESULT_OK && data != null && requestCode == 233) {
            photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            // Only the first selected photo is previewed, but getFileBody packs every returned
            // path into the upload.
            if (photoPaths.size() > 0) {
                File file = FileUtils.getFileByPath(photoPaths.get(0));
                mPresenter.upload(getFileBody());
                GlideApp.with(this).load(file).into(ivAttach);
            }
        }
    }

    private MultipartBody getFileBody() {
        String[] strings = photoPaths.toArray(new String[photoPaths.size()]);
        return MultipartBodyHelper.filesToMultipartBody(new HashMap<>(), "file", strings, MediaType.parse("image/*"));
    }

    @Override
    public void setLeaveType(List<LeaveTypeBean> result) {
        // Each tap sets both the shown name and exgenceTypeId, keeping the label and the submitted
        // id in step.
        typeListDialog = new ListDialog<>(this, result);
        typeListDialog.setOnItemClickListener(new OnItemClickListener<LeaveTypeBean>() {
            @Override
            public void onClick(LeaveTypeBean object) {
                tvType.setText(object.getName());
                exgenceTypeId = object.getGuid();
            }
        });
    }


    /**
     * Returns the Calendar that the date picker stored in the view's tag. When no date is chosen,
     * it returns today as a starting value, or null when the caller needs "no bound", as the start
     * picker does for its end limit.
     */
    private Calendar getCalendarFromTag(TextView tvDate, boolean returnNullIfMissing) {
        if (tvDate.getTag() != null && tvDate.getTag() instanceof Calendar) {
            return (Calendar) tvDate.getTag();
        } else {
            return returnNullIfMissing ? null : Calendar.getInstance();
        }
    }

    /**
     * Builds a new dialog on each call from the two fixed half-day entries; the label it sets
     * fires textWatcher.
     */
    private void showDateTypeDialog(TextView tv) {
        ListDialog listDialog = new ListDialog<>(this, dateTypeBeans);
        listDialog.setOnItemClickListener(new OnItemClickListener<DateTypeBean>() {
            @Override
            public void onClick(DateTypeBean object) {
                tv.setText(object.getName());
            }
        });
        listDialog.show();
    }

    /**
     * The chosen date is written as text for display and as a Calendar tag that later pickers use
     * for their bounds. min and max are applied only when they are Calendars, so null leaves that
     * side open.
     */
    private void showDatePickerDialog(TextView tv, Calendar calendar, Object min, Object max) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, (view, year, month, dayOfMonth) -> {
            // DatePicker months are zero-based, so 0 (January) is written as 1; fields are not
            // zero-padded, giving text like "2024-3-5".
            tv.setText(String.format("%s-%s-%s", year, month + 1, dayOfMonth));
            // getInstance keeps the current time of day, so the stored bound is that date at the
            // time the pick was made, not at midnight.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(year, month, dayOfMonth);
            tv.setTag(calendar1);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (min != null && min instanceof Calendar) {
            datePickerDialog.getDatePicker().setMinDate(((Calendar) min).getTimeInMillis());
        }
        if (max != null && max instanceof Calendar) {
            datePickerDialog.getDatePicker().setMaxDate(((Calendar) max).getTimeInMillis());
        }
        // The neutral clear button empties the text, so textWatcher resets the count to "0", and
        // drops the tag, so this date no longer limits the other picker.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清空", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv.setText("");
                tv.setTag(null);
            }
        });
        datePickerDialog.show();
    }
}

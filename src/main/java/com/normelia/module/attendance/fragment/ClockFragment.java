/*
 * Runs the daily attendance clock-in screen. It loads the day's two shift records (start and end
 * of work) through the presenter, shows their scheduled times, punch times, status labels and
 * addresses, and works out which punch comes next. While the fragment is visible, a location
 * client reports a fix every second. Once clock-in places are known, each fix is tested against
 * them and the main button is relabelled as on-time, late, early-leave or field punch. A
 * self-rescheduling handler ticks the shown time once per second using a server-minus-device clock
 * offset, and that same offset is applied to lateness checks and to the time sent with a punch.
 */
package com.normelia.module.attendance.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.banzhi.permission_kt.AndPermisstion;
import com.banzhi.permission_kt.PermissionCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.AttendanceCalendarActivity;
import com.normelia.module.attendance.activity.FieldClockActivity;
import com.normelia.module.attendance.activity.LaunchActivity;
import com.normelia.module.attendance.bean.ClockDay;
import com.normelia.module.attendance.bean.MapBean;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.util.MapUtilKt;
import com.normelia.module.attendance.view.IClockView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.datepick.DatePickDialog;
import com.normelia.module.common.widget.datepick.OnSureListener;
import com.normelia.module.common.widget.datepick.bean.DateType;
import com.normelia.module.common.widget.headerimage.HeaderImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤上下班
 */
public class ClockFragment extends WGAFragment<AttendancePresenter> implements IClockView, AMapLocationListener, OnSureListener,
        DialogInterface.OnDismissListener {

    /**
     * Keeps the one-second timer handler rescheduling itself; stopTimer clears it in onDestroy,
     * after which the next tick posts no further message.
     */
    private boolean flag = true;

    /**
     * Intent extra keys for the fill-card screen: DATE carries a record's scheduled attendance
     * time and ID carries that record's guid.
     */
    public final static String ID = "id";
    public final static String DATE = "date";
    /**
     * Stays null if the constructor in initData throws, so every use of the client is
     * null-guarded.
     */
    public AMapLocationClient mLocationClient = null;
    private ConstraintLayout cl;
    private TextView timeTV;
    private RelativeLayout startClockDetaill;
    private RelativeLayout endClockDetaill;
    private LinearLayout clockbl;
    private TextView endTime;
    private View startPoint;
    private View endPoint;
    private TextView nameTv;
    private LinearLayout endFillCardll;
    private LinearLayout startFillCardll;
    private LinearLayout endUpdatell;
    private TextView clockArea;
    private TextView clockBt;
    private ImageView ivClockArea;
    private RelativeLayout rlTimeError;

    private RelativeLayout rlTip;
    private LinearLayout llTip;
    private TextView tvStart;
    private TextView tvEnd;
    private ImageView ivStart;
    private ImageView ivEnd;
    private TextView tvServiceTime;
    private TextView tvLocalTime;

    private TextView tvGroup;
    private TextView tvStartFillCard;
    private TextView tvEndFillCard;
    private RelativeLayout clockBv;
    private TextView tvWorkHours;
    private TextView tvClosingTime;
    private TextView startClockTime;
    private TextView endClockTime;
    private TextView startType;
    private TextView endType;
    private LinearLayout startPositionll;
    private LinearLayout endPositionll;
    private View divider;

    private MaskView maskView;
    private TextView tvAddressStart;
    private TextView tvAddressEnd;

    /**
     * 当前打卡类型（必须前面的全部打卡才能进行此打卡），值为：101、102、103
     */
    private int clockType;

    private ImageView dateImg;
    /**
     * Tracks the date arrow's rotation. It is toggled both when the picker opens and when it is
     * dismissed, so the arrow returns to its resting angle after each pick or cancel.
     */
    private boolean isShow = false;
    private TextView dateTv;
    private DatePickDialog datePickDialog;

    /**
     * Selected day as yyyy-MM-dd. It starts as today, is changed by the date picker, and is passed
     * to getDay and to the calendar screen.
     */
    private String date;

    /**
     * Scheduled attendance times of the start and end records, forwarded as the DATE extra when
     * opening the fill-card screen.
     */
    private String startDateTime;
    private String endDateTime;
    /**
     * guid is the record the next punch is posted against. setClockDays sets it to the start or
     * end record, and the end-update tap overwrites it with endGuid.
     */
    private String startGuid;
    private String endGuid;
    private String guid;
    private String lastAddress;
    /**
     * Scheduled start and end times that checkTime compares against the server-adjusted current
     * time.
     */
    private String amTime;
    private String pmTime;
    /**
     * Last successful fix as strings, sent in the punch body; they stay null until a fix with
     * error code 0 arrives.
     */
    private String address;
    private String lat;
    private String lng;
    private HeaderImageView ivAvatar;//头像
    private AlertDialog alertDialog;
    /**
     * Whether the last fix lay inside any clock place; the timer reads it every tick to refresh
     * the button label.
     */
    private boolean isInto = false;
    /**
     * First clock place containing the last fix; its start and end numbers supply the grace
     * minutes used by checkTime.
     */
    private MapBean intoPosition = null;
    private ImageView imgForeground;
    private Animation animation;
    /**
     * Server time minus device time in milliseconds; it is 0 until getServiceTime receives a
     * response.
     */
    private long difference = 0;
    /**
     * Set true only after a fix has been tested against a non-empty place list, and reset to false
     * whenever day records load. Button taps are refused while it is false.
     */
    private boolean isLocation = false;
    /**
     * Clock places from the presenter, replaced wholesale on each list delivery.
     */
    private ArrayList<MapBean> mapBeans = new ArrayList<>();

    public static ClockFragment newInstance() {
        return new ClockFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_clock;
    }

    /**
     * Binds the views, sets up a year-month-day date picker with this fragment as sure and dismiss
     * listener, and builds the reusable confirm dialog. Clicks on the tappable views are sorted by
     * id in onWidgetClick.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        cl = v.findViewById(R.id.cl);
        timeTV = v.findViewById(R.id.clock_time_tv);
        startClockDetaill = v.findViewById(R.id.start_clock_detail_layout);
        endClockDetaill = v.findViewById(R.id.end_clock_detail_layout);
        clockbl = v.findViewById(R.id.clock_button_layout);
        endTime = v.findViewById(R.id.closing_time);
        startPoint = v.findViewById(R.id.start_point);
        endPoint = v.findViewById(R.id.end_point);
        clockArea = v.findViewById(R.id.clock_area);
        clockBt = v.findViewById(R.id.clock_bt);
        divider = v.findViewById(R.id.divider);
        dateTv = v.findViewById(R.id.date);
        dateImg = v.findViewById(R.id.date_img);
        startFillCardll = v.findViewById(R.id.start_fill_card_ll);
        endFillCardll = v.findViewById(R.id.end_fill_card_ll);
        endUpdatell = v.findViewById(R.id.end_update_ll);
        tvStartFillCard = v.findViewById(R.id.tv_start_fill_card);
        tvEndFillCard = v.findViewById(R.id.tv_end_fill_card);
        ivAvatar = v.findViewById(R.id.ivAvatar);
        nameTv = v.findViewById(R.id.name);
        tvGroup = v.findViewById(R.id.group);
        clockBv = v.findViewById(R.id.clock_button);
        tvWorkHours = v.findViewById(R.id.work_hours);
        tvClosingTime = v.findViewById(R.id.closing_time);
        startClockTime = v.findViewById(R.id.start_clock_time);
        endClockTime = v.findViewById(R.id.end_clock_time);
        startType = v.findViewById(R.id.start_type_tv);
        endType = v.findViewById(R.id.end_type_tv);
        startPositionll = v.findViewById(R.id.start_clock_position_ll);
        endPositionll = v.findViewById(R.id.end_clock_position_ll);
        ivClockArea = v.findViewById(R.id.iv_clock_area);
        rlTimeError = v.findViewById(R.id.rl_time_error);
        rlTip = v.findViewById(R.id.rlTip);
        llTip = v.findViewById(R.id.llTip);
        tvStart = v.findViewById(R.id.tvStart);
        tvEnd = v.findViewById(R.id.tvEnd);
        ivStart = v.findViewById(R.id.ivStart);
        ivEnd = v.findViewById(R.id.ivEnd);
        tvServiceTime = v.findViewById(R.id.tv_service_time);
        tvLocalTime = v.findViewById(R.id.tv_local_time);
        maskView = v.findViewById(R.id.maskview);
        tvAddressStart = v.findViewById(R.id.start_address_tv);
        tvAddressEnd = v.findViewById(R.id.end_address_tv);
        imgForeground = v.findViewById(R.id.clock_foreground);


        datePickDialog = new DatePickDialog(getContext());
        datePickDialog.setType(DateType.TYPE_YMD);
        // Cancelling only dismisses the picker; the dismiss then reaches onDismiss, which turns
        // the arrow back.
        datePickDialog.setOnDialogCancelListener(() -> datePickDialog.dismiss());
        datePickDialog.setMessageFormat("yyyy-MM-dd");
        datePickDialog.setOnSureListener(this);
        datePickDialog.setOnDismissListener(this);
        dateTv.setOnClickListener(this);
        dateImg.setOnClickListener(this);
        startFillCardll.setOnClickListener(this);
        endFillCardll.setOnClickListener(this);
        clockBv.setOnClickListener(this);
        endUpdatell.setOnClickListener(this);
        llTip.setOnClickListener(this);

        // The confirm dialog is built once and reused; its message is rewritten before each show
        // so it names the action about to be taken.
        alertDialog = new AlertDialog(getContext()).builder();
        alertDialog.setNegativeButton("不打卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming posts the punch for the current guid with the last known address and
                // coordinates.
                clock();
            }
        });
        alertDialog.setTitle("提示");
        alertDialog.setMsg("是否打卡");

    }

    @Override
    public void initData() {
        // The presenter must exist before the server-time and day-record requests at the end of
        // this method.
        mPresenter = new AttendancePresenter(this);

        SysUser user = ConfigUtils.getUser();
        // A missing name is shown as empty text rather than passed as null.
        nameTv.setText(user.getC_Name() != null ? user.getC_Name() : "");

        ConfigUtils.loadHeader(ivAvatar, user);


        date = TimeUtil.getNowDate();
        // Posts the first TIMER message; from then on the handler reschedules itself every second
        // while flag is true.
        setTimer();
        setDate();


        // If construction throws, the error is logged and the client stays null, so location
        // options are never applied and no fixes arrive.
        try {
            //申明定位对象
            mLocationClient = new AMapLocationClient(getContext());
        } catch (Exception e) {
            Log.e("定位：", e.toString());
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(1000);
        if (mLocationClient != null) {
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(this);
        }

        // The server time response sets difference through getServiceTime, and the day's records
        // arrive through setClockDays.
        mPresenter.getServiceTime();
        mPresenter.getClockDay();
    }

    private void setDate() {
        if (dateTv != null && date != null) {
            dateTv.setText(date);
        }
    }

    private void setTimer() {
        Message message = mHandler.obtainMessage(TIMER);
        mHandler.sendMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock offset is refreshed each time the fragment becomes visible, because the device
        // clock may have changed meanwhile.
        mPresenter.getServiceTime();
        // The callback runs on both grant and denial, so startLocation is attempted in either
        // case.
        checkPermission((permission -> {
            if (mLocationClient != null) mLocationClient.startLocation();
        }));
    }

    /**
     * Requests coarse and fine location together; onSuccess receives null when granted and the
     * denied permission list when refused.
     */
    private void checkPermission(Consumer<List<String>> onSuccess) {
        AndPermisstion.Companion.getInstance().newBuilder()
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (onSuccess != null) {
                            onSuccess.accept(null);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        if (onSuccess != null) {
                            onSuccess.accept(deniedList);
                        }
                    }
                });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates stop while the fragment is hidden and restart through onResume.
        if (mLocationClient != null) mLocationClient.stopLocation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止定时器
        stopTimer();

        if (mLocationClient != null) mLocationClient.onDestroy();
        if (datePickDialog != null) datePickDialog.cancel();
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        flag = false;
    }

    /**
     * Lays out the timeline for the next punch. For 101, both detail blocks are hidden and the
     * start dot is highlighted. For 102, the start detail shows and the end dot is highlighted.
     * For 103, both details show and the punch button is hidden. Any other value leaves the views
     * unchanged.
     */
    private void setClockState() {
        switch (clockType) {
            case 101: {
                startClockDetaill.setVisibility(View.GONE);
                endClockDetaill.setVisibility(View.GONE);
                endTime.setVisibility(View.GONE);
                startPoint.setBackgroundResource(R.drawable.clock_point_blue);
                clockbl.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                break;
            }
            case 102: {
                startClockDetaill.setVisibility(View.VISIBLE);
                endClockDetaill.setVisibility(View.GONE);
                endTime.setVisibility(View.VISIBLE);
                startPoint.setBackgroundResource(R.drawable.clock_point_gray);
                endPoint.setBackgroundResource(R.drawable.clock_point_blue);
                clockbl.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
            }
            case 103: {
                startClockDetaill.setVisibility(View.VISIBLE);
                endClockDetaill.setVisibility(View.VISIBLE);
                endTime.setVisibility(View.VISIBLE);
                startPoint.setBackgroundResource(R.drawable.clock_point_gray);
                endPoint.setBackgroundResource(R.drawable.clock_point_gray);
                clockbl.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Address and coordinates are kept from every good fix, even before clock places
                // have loaded.
                address = aMapLocation.getPoiName();
                lat = aMapLocation.getLatitude() + "";
                lng = aMapLocation.getLongitude() + "";
                // Without places there is nothing to test against, so isLocation stays false and
                // taps keep saying that location is still in progress.
                if (!mapBeans.isEmpty()) {
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    //获取当前定位点是否在打卡范围内
                    isInto = MapUtilKt.isInto(latLng, mapBeans);
                    // The first matched place is kept so checkTime can apply that place's grace
                    // minutes.
                    intoPosition = MapUtilKt.intoFirstPosition(latLng, mapBeans);
                    setPosition(isInto, address);
                    isLocation = true;
                }

            } else {
                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e("定位：", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Returns true when the adjusted deadline is still after the server-adjusted time. For a start
     * time of 09:00 with 5 grace minutes, the deadline is 09:05, so a server time of 09:03 gives
     * true (on time). For an end time of 18:00 with 10 minutes, the deadline is 17:50, so 17:40
     * gives true (early leave). Grace values are parsed with Integer.parseInt, so non-numeric text
     * throws NumberFormatException. With no matched place, no grace is applied.
     */
    private boolean checkTime(String date, boolean isEmAm) {
        String amExtended = null, pmExtended = null;
        if (intoPosition != null) {
            amExtended = intoPosition.getStartNum();
            pmExtended = intoPosition.getEndNum();
        }
        //获取系统当前时间
        long nowTime = System.currentTimeMillis() + difference;
        //判断当前时间是否小于上班时间,大于则迟到
        //判断当前时间是否大于下班时间,小于则早退
        long cuTime = isEmAm ? TimeUtil.string2long(date) + (amExtended != null ? Integer.parseInt(amExtended) * 60 * 1000 : 0)
                : TimeUtil.string2long(date) - (pmExtended != null ? Integer.parseInt(pmExtended) * 60 * 1000 : 0);
        if (cuTime > nowTime) {
            return true;
        }
        return false;
    }

    /**
     * Type 201 shows a locating label with a spinning foreground. Type 202 labels a start punch
     * and 203 an end punch, each on-time or off-time by checkTime. Outside the area only the field
     * label is set, because setPosition has already chosen the outside background. Other types
     * change nothing.
     */
    private void setClockButtonType(int type, boolean isInto) {
        switch (type) {
            case LOCATE_ING: {
                clockBt.setText("定位中");
                imgForeground.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.clock_foreground);
                imgForeground.setAnimation(animation);
                imgForeground.startAnimation(animation);
                break;
            }
            case LOCATE_ING + 1: {
                if (isInto) {
                    if (checkTime(amTime, true)) {
                        clockBt.setText("上班打卡");
                        clockBv.setBackgroundResource(R.drawable.clock_button_bg);
                    } else {
                        clockBt.setText("迟到打卡");
                        clockBv.setBackgroundResource(R.drawable.clock_button_yellow_bg);
                    }
                } else {
                    clockBt.setText("外勤打卡");
                }
                imgForeground.setVisibility(View.GONE);
                imgForeground.clearAnimation();
                break;
            }
            case LOCATE_ING + 2: {
                imgForeground.setVisibility(View.GONE);
                imgForeground.clearAnimation();
                if (isInto) {
                    if (checkTime(pmTime, false)) {
                        clockBt.setText("早退打卡");
                        clockBv.setBackgroundResource(R.drawable.clock_button_yellow_bg);
                    } else {
                        clockBt.setText("下班打卡");
                        clockBv.setBackgroundResource(R.drawable.clock_button_bg);
                    }
                } else {
                    clockBt.setText("外勤打卡");
                }
                break;
            }

        }
    }


    @Override
    public void onWidgetClick(View view) {
        Intent intent = new Intent();
        // The picker opens on the currently selected day, and the arrow turns as it opens.
        if ((view.getId() == R.id.date) || (view.getId() == R.id.date_img)) {
            if (datePickDialog != null) {
                toggleImage();
                datePickDialog.setStartDate(TimeUtil.getDateFromFormatString(date));
                datePickDialog.show();
            }
        } else if (view.getId() == R.id.start_fill_card_ll) {
            intent.setClass(BaseApplication.getContext(), LaunchActivity.class);
            intent.putExtra(DATE, startDateTime);
            intent.putExtra(ID, startGuid);
            startActivity(intent);
        } else if (view.getId() == R.id.end_fill_card_ll) {
            intent.setClass(BaseApplication.getContext(), LaunchActivity.class);
            intent.putExtra(DATE, endDateTime);
            intent.putExtra(ID, endGuid);
            startActivity(intent);
        } else if (view.getId() == R.id.clock_button) {
            if (!isLocation) {
                toastShort("正在定位，请重试");
                return;
            }
            // The decision is keyed on the exact label text that setClockButtonType sets when the
            // fix is outside every place. The field screen receives the clock offset, the places,
            // and the guid, with an empty string when guid is null.
            if (clockBt.getText().toString().trim().equals("外勤打卡")) {
                FieldClockActivity.Companion.startActivity(getContext(), difference, mapBeans, guid != null ? guid : "");
            } else {
                // The prompt reuses the button label, so it asks to confirm, for example, a late
                // punch.
                alertDialog.setMsg("是否" + clockBt.getText().toString().trim());
                alertDialog.show();
            }
        } else if (view.getId() == R.id.end_update_ll) {
            if (!isLocation) {
                toastShort("正在定位，请重试");
                return;
            }
            if (clockBt.getText().toString().trim().equals("外勤打卡")) {
                FieldClockActivity.Companion.startActivity(getContext(), difference, mapBeans, endGuid != null ? endGuid : "");
            } else {
                // Pointing guid at the end record makes the following clock() overwrite the end
                // punch instead of targeting the start record.
                guid = endGuid;
                alertDialog.setMsg("是否更新打卡");
                alertDialog.show();
            }
        } else if (view.getId() == R.id.llTip) {
            // The literal key here has the same value as DATE and carries the selected day to the
            // calendar screen.
            Intent intents = new Intent(getContext(), AttendanceCalendarActivity.class);
            intents.putExtra("date", date);
            startActivity(intents);
        }
    }


    private static final int TIMER = 1;
    /**
     * Button states are LOCATE_ING (locating), LOCATE_ING + 1 (start punch) and LOCATE_ING + 2
     * (end punch).
     */
    private static final int LOCATE_ING = 201;

    /**
     * Each tick shows the server-adjusted time and, when inside an area, re-evaluates the label,
     * so it flips from on-time to late as soon as the deadline passes, without waiting for a new
     * fix.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER: {
                    String date = TimeUtil.getNowTimeForDifference(difference);

                    if (timeTV != null && date != null) {
                        timeTV.setText(date);
                        if (isInto) {
                            // Any type other than 101, including 103 where the button layout is
                            // hidden, gets the end-punch labels.
                            if (clockType == 101) {
                                setClockButtonType(LOCATE_ING + 1, isInto);
                            } else {
                                setClockButtonType(LOCATE_ING + 2, isInto);
                            }
                        }
                    }
                    // Reschedules one second later only while flag is true, so stopTimer ends the
                    // loop after at most one more tick.
                    if (flag) {
                        Message message = mHandler.obtainMessage(TIMER);
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Builds the punch body. The coordinate is sent as longitude then latitude, and the punch time
     * is device time shifted by difference, so it follows the server clock. A success reloads the
     * day through onClockSuccess.
     */
    private void clock() {
        Map<String, String> body = new HashMap<>();

        body.put("guid", guid);
        body.put("equipment", "Android");
        body.put("address", address);
        body.put("coordinate", String.format("%s,%s", lng, lat));
        body.put("clock", TimeUtil.getNowTimeForDifference(difference));
        mPresenter.clock(body);
    }

    /**
     * Animates the date arrow between 0 and -90 degrees inside the root layout, then flips isShow
     * so the next call rotates it back.
     */
    private void toggleImage() {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeTransform());
        TransitionManager.beginDelayedTransition(cl, transitionSet);
        if (isShow) {
            dateImg.setRotation(0);
        } else {
            dateImg.setRotation(-90);
        }
        isShow = !isShow;
    }

    @Override
    public void onSure(Date date) {
        // The picked day is normalised to yyyy-MM-dd before being shown and sent to getDay.
        this.date = TimeUtil.getDateTimeString(date.getTime(), "yyyy-MM-dd");
        setDate();
        mPresenter.getDay(this.date);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        toggleImage();
    }

    @Override
    public void setClockDays(List<ClockDay> clockDays) {
        // The tip row linking to the calendar shows only when the configured attendance mode is 1.
        if (1 == ConfigUtils.getAttendanceMode()) {
            rlTip.setVisibility(View.VISIBLE);
        } else {
            rlTip.setVisibility(View.GONE);
        }
        // Exactly two records are required, one for the start punch and one for the end punch;
        // anything else, including null or empty, falls to the empty view.
        if (clockDays != null && clockDays.size() == 2) {
            // The place list is requested again and location readiness is reset, so punches wait
            // for a fresh fix tested against the reloaded places.
            isLocation = false;
            mPresenter.findOnes();
            tvGroup.setText("班次：" + clockDays.get(0).getShifts());

            maskView.setVisibility(View.GONE);
            // Records are reversed unless the first has noon 0 or the second has noon 1, so that
            // index 0 is the start record. For example, noon values [1, 0] meet neither test and
            // become [0, 1].
            if (clockDays.get(0).getNoon() == 0 || clockDays.get(1).getNoon() == 1) {

            } else {
                Collections.reverse(clockDays);
            }

            if (clockDays.get(0).getAttendanceTime() != null) {
                startDateTime = clockDays.get(0).getAttendanceTime();
                tvWorkHours.setText(getString(R.string.start_time) + TimeUtil.getHHmmForString(startDateTime));
                tvStart.setText("上班" + TimeUtil.getHHmmForString(startDateTime));
            }

            if (clockDays.get(1).getAttendanceTime() != null) {
                endDateTime = clockDays.get(1).getAttendanceTime();
                tvClosingTime.setText(getString(R.string.end_time) + TimeUtil.getHHmmForString(endDateTime));
                tvEnd.setText("下班" + TimeUtil.getHHmmForString(endDateTime));
            }

            // A start punch time enables the start icon; without one, only the bare label is shown
            // and the icon is disabled.
            if (clockDays.get(0).getClock() != null) {
                startClockTime.setText(getString(R.string.start_clock) + TimeUtil.getHHmmForString(clockDays.get(0).getClock()));
                ivStart.setEnabled(true);
            } else {
                startClockTime.setText(getString(R.string.start_clock));
                ivStart.setEnabled(false);
            }
            if (clockDays.get(1).getClock() != null) {
                endClockTime.setText(getString(R.string.end_clock) + TimeUtil.getHHmmForString(clockDays.get(1).getClock()));
                ivEnd.setEnabled(true);
            } else {
                endClockTime.setText(getString(R.string.end_clock));
                ivEnd.setEnabled(false);
            }
            // A missing, late or early start punch offers a fill-card request instead of the
            // position row. Once a request exists (application 1), the entry is relabelled as
            // applied and disabled.
            if (clockDays.get(0).getType() != null && (clockDays.get(0).getType().equals("未打卡") || clockDays.get(0).getType().equals("迟到") || clockDays.get(0).getType().equals("早退"))) {
                startFillCardll.setVisibility(View.VISIBLE);
                startPositionll.setVisibility(View.GONE);

                if (clockDays.get(0).getApplication() == 1) {
                    startFillCardll.setEnabled(false);
                    tvStartFillCard.setText("已申请补卡");
                } else {
                    tvStartFillCard.setText("申请补卡");
                    startFillCardll.setEnabled(true);
                }


            } else {
                startFillCardll.setVisibility(View.GONE);
                startPositionll.setVisibility(View.VISIBLE);
            }

            if (clockDays.get(1).getType() != null && (clockDays.get(1).getType().equals("未打卡") || clockDays.get(1).getType().equals("迟到") || clockDays.get(1).getType().equals("早退"))) {
                endFillCardll.setVisibility(View.VISIBLE);
                endPositionll.setVisibility(View.GONE);
                if (clockDays.get(1).getApplication() == 1) {
                    endFillCardll.setEnabled(false);
                    tvEndFillCard.setText("已申请补卡");
                } else {
                    tvEndFillCard.setText("申请补卡");
                    endFillCardll.setEnabled(true);
                }
            } else {
                endFillCardll.setVisibility(View.GONE);
                endPositionll.setVisibility(View.VISIBLE);
            }

            // After an end punch with a normal, early-leave or field status, an update entry is
            // offered so the end punch can be redone.
            if (clockDays.get(1).getType() != null && (clockDays.get(1).getType().equals("正常") || clockDays.get(1).getType().equals("早退") || clockDays.get(1).getType().equals("外勤"))) {
                endUpdatell.setVisibility(View.VISIBLE);
            } else {
                endUpdatell.setVisibility(View.GONE);
            }
            // A null status is shown as not clocked.
            startType.setText(clockDays.get(0).getType() != null ? clockDays.get(0).getType() : "未打卡");
            endType.setText(clockDays.get(1).getType() != null ? clockDays.get(1).getType() : "未打卡");

            // Status colours: normal uses blue, rest uses green, and every other status uses
            // amber.
            if (startType.getText() != null && startType.getText().toString().trim().equals("正常")) {
                startType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg));
                startType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_blue_600));
            } else if (startType.getText() != null && startType.getText().toString().trim().equals("休息")) {
                startType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_green));
                startType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_green_600));
            } else {
                startType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_yellow));
                startType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_amber_800));
            }
            if (endType.getText() != null && endType.getText().toString().trim().equals("正常")) {
                endType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg));
                endType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_blue_600));
            } else if (endType.getText() != null && endType.getText().toString().trim().equals("休息")) {
                endType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_green));
                endType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_green_600));
            } else {
                endType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_yellow));
                endType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_amber_800));
            }

            // Position rows show only when there is a non-empty address, which overrides the
            // visibility set by the fill-card checks above.
            if (clockDays.get(0).getAddress() != null && !clockDays.get(0).getAddress().isEmpty()) {
                tvAddressStart.setText(clockDays.get(0).getAddress());
                startPositionll.setVisibility(View.VISIBLE);
            } else {
                startPositionll.setVisibility(View.GONE);
            }

            if (clockDays.get(1).getAddress() != null && !clockDays.get(1).getAddress().isEmpty()) {
                tvAddressEnd.setText(clockDays.get(1).getAddress());
                endPositionll.setVisibility(View.VISIBLE);
            } else {
                endPositionll.setVisibility(View.GONE);
            }


            // Chooses the next punch. If both statuses are null, it is 101 and targets the start
            // record. If the end status is set, it is 103 and the guid is left as it was.
            // Otherwise it is 102 and targets the end record; for example, a start status of
            // normal with a null end status gives 102.
            if (clockDays.get(0).getType() == null && clockDays.get(1).getType() == null) {
                clockType = 101;
                guid = clockDays.get(0).getGuid();
            } else if (clockDays.get(1).getType() != null) {
                clockType = 103;
            } else {
                clockType = 102;
                guid = clockDays.get(1).getGuid();
            }

            setClockState();
            lastAddress = null;
            // The button returns to locating until the next fix is tested against the reloaded
            // places.
            setClockButtonType(LOCATE_ING, false);

            // Saved for fill-card requests, end updates and the checkTime deadlines.
            startGuid = clockDays.get(0).getGuid();
            amTime = clockDays.get(0).getAttendanceTime();
            endGuid = clockDays.get(1).getGuid();
            pmTime = clockDays.get(1).getAttendanceTime();


        } else {
            maskView.setVisibility(View.VISIBLE);
            maskView.showEmptyDateView();
        }

    }


    /**
     * Sets the area text, icon and button background for inside or outside, then the label for the
     * next punch. For inside fixes, setClockButtonType may then replace the background with the
     * yellow late or early one.
     */
    public void setPosition(boolean inside, String position) {
        if (inside) {
            clockArea.setText("已进入区域考勤范围");
            ivClockArea.setImageResource(R.drawable.type_normal_icon);
            clockBv.setBackgroundResource(R.drawable.clock_button_bg);
        } else {
            clockArea.setText("已离开区域考勤范围");
            ivClockArea.setImageResource(R.drawable.type_warning_icon);
            clockBv.setBackgroundResource(R.drawable.outside_clock_button_bg);
        }

        if (clockType == 101) {
            setClockButtonType(LOCATE_ING + 1, inside);
        } else {
            setClockButtonType(LOCATE_ING + 2, inside);
        }

    }

    @Override
    public void onClockSuccess() {
        // A successful punch reloads the day so the statuses, clockType and button reflect it.
        mPresenter.getClockDay();
    }

    @Override
    public void getMapBean(MapBean mapBean) {

    }

    @Override
    public void onClockError() {
    }

    @Override
    public void onFailed() {
        // Shows a load-failure mask whose retry requests the day's records again.
        maskView.setVisibility(View.VISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                mPresenter.getClockDay();
            }
        });
    }

    @Override
    public void getMapBean(List<MapBean> beanList) {
        //获取所有打卡地点
        mapBeans.clear();
        // Replaces the previous place list instead of appending to it.
        mapBeans.addAll(beanList);
        //获取打卡地点为空， 提示没有配置打卡地点
        if (mapBeans.isEmpty()) {
            ToastUtils.showShort("当前未配置打卡地点");
            maskView.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        // A clock-info refresh reloads through getClockDay, while an approval-list refresh reloads
        // the currently selected day through getDay.
        if (event.getCode() == MainEvent.REFRESH_CLOCK_INFO) {
            mPresenter.getClockDay();
        } else if (event.getCode() == MainEvent.REFRESH_APPROVE_LIST) {
            mPresenter.getDay(date);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void getServiceTime(String currentTime) {
        // The offset is server time minus device time. For example, a server time of 10:00:00
        // against a device time of 09:48:00 gives 720000 ms. That exceeds the 10-minute limit, so
        // both times are shown in a warning. The displayed clock, checkTime and the punch time all
        // shift by this offset.
        long timeInMillis = TimeUtil.string2long(currentTime);
        long systemCurrentTimeMillis = System.currentTimeMillis();
        difference = timeInMillis - systemCurrentTimeMillis;

        if (Math.abs(difference) > 10 * 60 * 1000) {
            tvServiceTime.setText(String.format("服务器时间为%s", TimeUtil.getDateString(timeInMillis)));
            tvLocalTime.setText(String.format("本地时间为%s", TimeUtil.getDateString(systemCurrentTimeMillis)));
            rlTimeError.setVisibility(View.VISIBLE);
        } else {
            rlTimeError.setVisibility(View.GONE);
        }
    }

}

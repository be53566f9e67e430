/*
 * Shows one leave request, loaded by id through HolidayPresenter, as a detail screen whose rows
 * and action buttons depend on four inputs: the leave type code, the jump-from intent value, the
 * flags returned in HolidayDetailInfo and the current user's role ids. initData reads the intent
 * extras and asks the presenter for the detail. showHolidayDetail stores the reply in
 * holidayDetailInfo, and most click handlers later read that object to build parameters for
 * recall, archive, cancel, delete, approval, leader submit and copy requests. The presenter's
 * success callbacks post MainEvent codes over EventBus so other screens refresh. The activity also
 * subscribes to MainEvent codes that close it, reload it or hand it a copy recipient list.
 */
package com.normelia.module.holiday.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.activity.SelectUserActivity;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.fragment.AttachListFragment;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.circledialog.InputDialog;
import com.normelia.module.common.widget.circledialog.TextDialog;
import com.normelia.module.common.widget.circledialog.view.listener.OnInputClickListener;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.headerimage.HeaderInfo;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.adapter.AttachAdapter;
import com.normelia.module.holiday.bean.AttachBean;
import com.normelia.module.holiday.bean.HolidayDetailInfo;
import com.normelia.module.holiday.params.ApproveLeaveParams;
import com.normelia.module.holiday.params.ArchiveParams;
import com.normelia.module.holiday.params.CancelParams;
import com.normelia.module.holiday.params.CopyParams;
import com.normelia.module.holiday.params.LeaderApproveParams;
import com.normelia.module.holiday.params.LeaderSubmitParams;
import com.normelia.module.holiday.presenter.HolidayPresenter;
import com.normelia.module.holiday.util.Utils;
import com.normelia.module.holiday.view.IApprovalHolidayView;
import com.normelia.module.holiday.view.ICancelView;
import com.normelia.module.holiday.view.ICheckStepIsAuditor;
import com.normelia.module.holiday.view.ICopyView;
import com.normelia.module.holiday.view.IHolidayDetailView;
import com.normelia.module.holiday.view.ILeaderSubmitView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 请假详情
 */
public class HolidayDetailActivity extends WGAActivity<HolidayPresenter> implements IHolidayDetailView,
        ICheckStepIsAuditor, ICancelView, IApprovalHolidayView, AttachListFragment.OnAttachClickListener,
        ICopyView, ILeaderSubmitView {
    /**
     * Intent extra keys read in initData. KEY_CURRENT_STEP, KEY_LEAVE_TYPE and KEY_LEAVE_ID are
     * also reused as extra names when this screen starts ApprovalHolidayActivity and
     * ApprovalRecordActivity, so those screens share the same names.
     */
    public static final String KEY_LEAVE_TYPE = "key_leave_type";
    public static final String KEY_HOLIDAY_STATE = "key_holiday_state";
    public static final String KEY_LEAVE_ID = "key_leave_id";
    public static final String KEY_NEED_APPROVE = "KEY_NEED_APPROVE";
    public static final String KEY_SUM_ID = "KEY_SUM_ID";
    public static final String KEY_CURRENT_STEP = "key_current_step";
    private ConstraintLayout clMainLeaderAdvice;
    /**
     * KEY_JUMP_FROM carries one of the VALUE_FROM_* strings below. showHolidayDetail calls equals
     * on the stored value in several checks, so callers are expected to always set this extra.
     */
    public static final String KEY_JUMP_FROM = "KEY_JUMP_FROM";
    public static final String VALUE_FROM_SUM = "value_from_sum";
    public static final String VALUE_FROM_LEADER_APPROVE = "value_from_leader_approve";
    public static final String VALUE_FROM_COPY = "value_from_copy";
    public static final String VALUE_FROM_HAVE_COPY = "value_from_have_copy";
    public static final String VALUE_FROM_MY_HANDLE = "value_from_my_handle";
    public static final String VALUE_FROM_HAVE_HANDLE = "value_from_have_handle";
    public static final String VALUE_FROM_UNHANDLE = "value_from_unhandle";
    public static final String VALUE_FROM_CLEARANCE = "value_from_clearance";
    public static final String VALUE_FROM_OTHER = "value_from_other";
    private HeaderImageView headerImageView;
    private TextView tvUserName;
    private TextView tvState;
    private TextView tvHolidayType;
    private TextView tvOutAddress;
    private TextView tvOutReasen;
    private TextView tvLeaveReason;
    private TextView tvUnitInfo;
    private TextView tvCreateDate;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvOutCount;
    private TextView tvAccompanyPerson;
    private TextView tvApproveRocord;
    private TextView tvCopyRecord;
    private TextView tvOutDay;
    private TextView tvOutDateTime;
    private TextView tvOfficeOpinion;
    private TextView tvBzLeaderOpinion;
    private TextView tvQwLeaderOpinion;
    private TextView tvBeizhu;
    private Button btnApproval;
    private Button btnRecall;
    private Button btnCancel;
    private Button btnOver;
    /**
     * Id of the request from the intent. The detail fetch, the leader submit, doSubmit, the copy
     * record link and the clearance screen use it, while most other requests use the id inside the
     * loaded detail instead.
     */
    private String leaveId;
    /**
     * Consulted only when the jump-from value is VALUE_FROM_SUM or VALUE_FROM_LEADER_APPROVE,
     * where it decides whether the inline agree/disagree area is shown.
     */
    private boolean needApprove;
    /**
     * Comes from the intent, not from the loaded detail, and drives the state text and state icon.
     * It defaults to 0 when the extra is absent.
     */
    private int holidayState;
    /**
     * Stays -1 until the presenter calls onCheckStepIsAuditor.
     */
    private int auditor = -1;
    private ImageView ivApprovalState;
    private TextView tvName, tvLeaveName;
    private LinearLayout llOperator;
    private String leaveType;
    /**
     * Null until showHolidayDetail runs. The recall, archive, approval, edit and record handlers
     * and doSubmit check for null first; the other handlers read it directly.
     */
    private HolidayDetailInfo holidayDetailInfo;
    private Button btnAgree;
    private LinearLayout llApprove;
    private LinearLayout llBtn;
    private Button btnDisAgree;
    private EditText etAdvice;
    private Button btnEdit;
    private Button btnDelete;
    /**
     * Sent as the leader sum id in LeaderSubmitParams when the agree dialog takes the
     * non-leader-approve path.
     */
    private String sumId;
    private Button btnCC;
    private ConstraintLayout clManagerName,clManagerPhone,clHYName,clWCName;
    /**
     * Only forwarded to ApprovalHolidayActivity; this screen does not read it otherwise.
     */
    private String currentStepName;
    private Button btnCopy;
    private String valueJumpFrom;
    private ConstraintLayout rlDaiHui, rlBzOpinion, rlBeizhu, rlOfficeOpinion, rlQWOpinion, rlActivity, rloutAddress,
            rlOutDay, rlOutDate, rlEndDate, rlOutDateTime, rlLeaveReason, rlOutReason, rlOutSideDuty;
    private TextView tvDaiHuiPerson,tvLinshiPerson,tvZhiwei,
            tvOfficeOpinionText, tvBzOpinion, tvQWOpinion,
            tvOutSideDuty, tvUnit, tvCreateDateKey, tvApprovalPerson, tvApprovalTime,
            tvApprovalAdvice,tvMainLeaderAdvice,tvAttachmentLabel;
    private LinearLayout llDetailAttach;
    private TextView tvOutSideTelephone, tvManagerName, tvManagerPhone, tvHYManagerName, tvHYManagerPhone, tvActivityName,tvAttach;
    /**
     * Request code for the user picker started by btnCC. onActivityResult matches it before
     * parsing the returned users.
     */
    public static final int KEY_REQUEST_CC = 0x123;
    /**
     * Backing list owned by attachAdapter. showHolidayDetail clears and refills this same instance
     * and then notifies the adapter, so it must not be reassigned.
     */
    private List<ParamAttach> attachList = new ArrayList<>();
    private RecyclerView attachRecyclerView;
    private AttachAdapter attachAdapter;
    private LinearLayout llAttach;
    private LinearLayout llManager;
    private LinearLayout llApproval ;
    private LinearLayout llClearanceDate;
    private TextView tvClearanceDate;

    @Override
    public int intiLayout() {
        return R.layout.activity_holiday_detail;
    }

    /**
     * Stores the step value. A value of 4 shows btnApproval labelled "审批" and 5 labels it "审核";
     * any other value leaves the button as it was. showHolidayDetail later sets the visibility and
     * label of this same button from the detail flags, so whichever of the two runs last wins.
     */
    @Override
    public void onCheckStepIsAuditor(Integer step) {
        this.auditor = step;

        if (auditor == 4) {
            btnApproval.setVisibility(View.VISIBLE);
            btnApproval.setText("审批");
        } else if (auditor == 5) {
            btnApproval.setVisibility(View.VISIBLE);
            btnApproval.setText("审核");
        }
    }

    /**
     * Binds every view field used by the rest of the class and wires the attachment list. Each
     * clickable view uses this activity as its listener, and onWidgetClick below branches on the
     * view id.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        headerImageView = findViewById(R.id.headerImageView);
        tvUserName = findViewById(R.id.tvUserName);
        tvState = findViewById(R.id.tvState);
        tvHolidayType = findViewById(R.id.tvHolidayType);
        tvOutAddress = findViewById(R.id.tvOutAddress);
        tvOutReasen = findViewById(R.id.tvOutReasen);
        tvLeaveReason = findViewById(R.id.tvLeaveReason);
        tvUnitInfo = findViewById(R.id.tvUnitInfo);
        tvUnit = findViewById(R.id.tvUnit);
        tvCreateDateKey = findViewById(R.id.tvCreateDateKey);
        tvCreateDate = findViewById(R.id.tvCreateDate);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        tvOutCount = findViewById(R.id.tvOutCount);

        ivApprovalState = findViewById(R.id.ivApprovalState);

        tvAccompanyPerson = findViewById(R.id.tvAccompanyPerson);

        tvApproveRocord = findViewById(R.id.tvApproveRocord);
        tvCopyRecord = findViewById(R.id.tvCopyRecord);

        tvOutDay = findViewById(R.id.tvOutDay);
        tvOutDateTime = findViewById(R.id.tvOutDateTime);
        tvOfficeOpinion = findViewById(R.id.tvOfficeOpinion);
        tvBzLeaderOpinion = findViewById(R.id.tvBzLeaderOpinion);
        tvQwLeaderOpinion = findViewById(R.id.tvQwLeaderOpinion);

        tvBeizhu = findViewById(R.id.tvBeizhu);
        btnApproval = findViewById(R.id.btnApproval);
        btnRecall = findViewById(R.id.btnRecall);
        btnCancel = findViewById(R.id.btnCancel);
        btnOver = findViewById(R.id.btnOver);
        llApprove = findViewById(R.id.llApprove);
        llBtn = findViewById(R.id.llBtn);
        btnAgree = findViewById(R.id.btnAgree);
        btnDisAgree = findViewById(R.id.btnDisagree);
        // btnLeaveClearance is declared further down, next to isAgree, rather than with the other
        // buttons.
        btnLeaveClearance = findViewById(R.id.btnLeaveClearance);
        llClearanceDate = findViewById(R.id.llClearanceDate);
        tvClearanceDate = findViewById(R.id.tvClearanceDate);
        btnCopy = findViewById(R.id.btnCopy);
        etAdvice = findViewById(R.id.etAdvice);
        btnEdit = findViewById(R.id.btnEdit);
        btnDelete = findViewById(R.id.btnDelete);
        btnCC = findViewById(R.id.btnCC);
        tvActivityName = findViewById(R.id.tvActivityName);
        tvOutSideTelephone = findViewById(R.id.tvOutSideTelephone);
        tvManagerName = findViewById(R.id.tvManagerName);
        tvManagerPhone = findViewById(R.id.tvManagerPhone);
        tvHYManagerName = findViewById(R.id.tvHYManagerName);
        tvHYManagerPhone = findViewById(R.id.tvHYManagerPhone);

        tvName = findViewById(R.id.tvName);
        tvLeaveName = findViewById(R.id.tvLeaveName);
        rlDaiHui = findViewById(R.id.rlDaiHui);
        rlBzOpinion = findViewById(R.id.rlBzOpinion);
        rlBeizhu = findViewById(R.id.rlBeizhu);
        rlOfficeOpinion = findViewById(R.id.rlOfficeOpinion);
        rlQWOpinion = findViewById(R.id.rlQWOpinion);
        rlActivity = findViewById(R.id.rlActivity);
        rloutAddress = findViewById(R.id.rloutAddress);
        rlOutDay = findViewById(R.id.rlOutDay);
        rlOutDate = findViewById(R.id.rlOutDate);
        rlEndDate = findViewById(R.id.rlEndDate);
        rlOutDateTime = findViewById(R.id.rlOutDateTime);
        rlLeaveReason = findViewById(R.id.rlLeaveReason);
        rlOutReason = findViewById(R.id.rlOutReason);
        rlOutSideDuty = findViewById(R.id.rlOutSideDuty);
        llOperator = findViewById(R.id.llOperator);
        llDetailAttach = findViewById(R.id.llDetailAttach);
        clMainLeaderAdvice = findViewById(R.id.clMainLeaderAdvice);
        tvDaiHuiPerson = findViewById(R.id.tvDaiHuiPerson);//代会人员
        tvLinshiPerson = findViewById(R.id.tvLinshiPerson);//临时值班领导
        tvZhiwei = findViewById(R.id.tvZhiwei);//职位
        tvOfficeOpinionText = findViewById(R.id.tvOfficeOpinionText);//办公室意见
        tvBzOpinion = findViewById(R.id.tvBzOpinion);
        tvQWOpinion = findViewById(R.id.tvQWOpinion);
        tvOutSideDuty = findViewById(R.id.tvOutSideDuty);
        tvApprovalPerson = findViewById(R.id.tvApprovalPerson);
        tvApprovalTime = findViewById(R.id.tvApprovalTime);
        tvApprovalAdvice = findViewById(R.id.tvApprovalAdvice);
        tvMainLeaderAdvice = findViewById(R.id.tvMainLeaderAdvice);

        tvAttach = findViewById(R.id.tvAttach);
        llAttach = findViewById(R.id.llAttach);
        llManager = findViewById(R.id.llManager);
        llApproval = findViewById(R.id.llApproval);
        tvAttachmentLabel = findViewById(R.id.tvAttachmentLabel);//无附件

        clHYName = findViewById(R.id.clHYName);
        clWCName = findViewById(R.id.clWCName);
        clManagerName = findViewById(R.id.clManagerName);
        clManagerPhone = findViewById(R.id.clManagerPhone);

        attachRecyclerView = findViewById(R.id.attachRecyclerView);
        // The adapter is built once over attachList. Later updates only mutate that list and call
        // notifyDataSetChanged.
        attachRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        attachAdapter = new AttachAdapter(this, R.layout.holiday_item_attach_text, attachList);
        attachRecyclerView.setAdapter(attachAdapter);
        // Each listener here has a matching id branch in onWidgetClick; a view added without a
        // branch there does nothing on click.
        tvApproveRocord.setOnClickListener(this);
        tvCopyRecord.setOnClickListener(this);
        btnApproval.setOnClickListener(this);
        btnRecall.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOver.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCC.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        btnDisAgree.setOnClickListener(this);
        btnLeaveClearance.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
    }

    /**
     * Converts the server attachment beans into BaseAttach items for AttachListFragment. A null
     * list yields an empty list. Each item takes its guid from the bean id, its URL from
     * Utils.getUrl on the file path, keeps the raw path as relPath, and always has size 0L.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachBean> data) {
        List<BaseAttach> baseAttaches = new ArrayList<>();
        if (data != null) {
            for (AttachBean bean : data) {
                BaseAttach baseAttach = new BaseAttach();
                baseAttach.setGuid(bean.getId());
                baseAttach.setName(bean.getFileName());
                baseAttach.setSize(0L);
                baseAttach.setUrl(Utils.INSTANCE.getUrl(bean.getFilePath()));
                baseAttach.setRelPath(bean.getFilePath());
                baseAttaches.add(baseAttach);
            }
        }
        return baseAttaches;
    }

    /**
     * Reads every intent extra and then requests the detail. needApprove defaults to false and
     * holidayState to 0, which setLeaveState shows as "暂存". The fetch is skipped when leaveId is
     * empty, and holidayDetailInfo then stays null. setViewVisibityByType runs straight away,
     * before any reply arrives, so the type-dependent rows are set from the intent alone.
     */
    @Override
    public void initData() {
        setTitle("请假详情");
        mPresenter = new HolidayPresenter(this);
        leaveId = getIntent().getStringExtra(KEY_LEAVE_ID);
        leaveType = getIntent().getStringExtra(KEY_LEAVE_TYPE);
        needApprove = getIntent().getBooleanExtra(KEY_NEED_APPROVE, false);
        sumId = getIntent().getStringExtra(KEY_SUM_ID);
        currentStepName = getIntent().getStringExtra(KEY_CURRENT_STEP);
        valueJumpFrom = getIntent().getStringExtra(KEY_JUMP_FROM);
        holidayState = getIntent().getIntExtra(KEY_HOLIDAY_STATE, 0);
        if (!TextUtils.isEmpty(leaveId)) {
            // The detail is requested for the logged-in user's guid from ConfigUtils. The reply
            // comes back through showHolidayDetail.
            mPresenter.getHolidayDetailInfo(leaveId, ConfigUtils.getUser().getUserGuid());
        }
        setViewVisibityByType(leaveType);

    }

    /**
     * 根据type设置显示隐藏
     *
     * @param leaveType
     */
    private void setViewVisibityByType(String leaveType) {
        // Calls equals on leaveType directly, so KEY_LEAVE_TYPE must be present in the intent. A
        // type other than LDGBHY or QSBBD leaves every row at its layout default.
        if (leaveType.equals("LDGBHY")) {
            //领导干部会议
            rlDaiHui.setVisibility(View.VISIBLE);
            rlActivity.setVisibility(View.VISIBLE);
            rlBzOpinion.setVisibility(View.GONE);
            rloutAddress.setVisibility(View.GONE);
            rlOutDay.setVisibility(View.GONE);
            rlOutDate.setVisibility(View.GONE);
            rlEndDate.setVisibility(View.GONE);
            // The labels embed a newline so the long caption wraps onto two lines inside the row.
            tvOfficeOpinionText.setText("区委（区政府）\n办公室主任意见:");
            tvQWOpinion.setText("区委（区政府）\n主要领导意见:");
            rlOutReason.setVisibility(View.GONE);
            rlLeaveReason.setVisibility(View.VISIBLE);
            rlOutSideDuty.setVisibility(View.GONE);
            llManager.setVisibility(View.GONE);
            clManagerName.setVisibility(View.VISIBLE);
            clManagerPhone.setVisibility(View.VISIBLE);
        } else if (leaveType.equals("QSBBD")) {
            //请示报备单
            rlDaiHui.setVisibility(View.GONE);
            rlActivity.setVisibility(View.GONE);
            rlOfficeOpinion.setVisibility(View.GONE);
            rlQWOpinion.setVisibility(View.GONE);
            rlBzOpinion.setVisibility(View.GONE);
            rlBeizhu.setVisibility(View.GONE);
            rlLeaveReason.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches every registered click by view id. Each branch either opens another screen with
     * ids taken from the intent or the loaded detail, or shows a confirmation dialog whose
     * positive button sends a presenter request.
     */
    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.tvApproveRocord) {
            //审批记录
            // This does nothing until the detail has loaded.
            if (holidayDetailInfo == null) {
                return;
            }
            Intent intent = new Intent(this, ApprovalRecordActivity.class);
            // Passes the id from the loaded detail rather than the leaveId extra.
            intent.putExtra(KEY_LEAVE_ID, holidayDetailInfo.getData().getId());
            ActivityUtils.startActivity(intent);
        } else if (v.getId() == R.id.btnRecall) {
            // If the detail allows both kinds of recall, isCanRecall wins and the ordinary recall
            // dialog is shown. Otherwise a secretarial-section recall uses the one-argument
            // dialog, which calls a different presenter method with the same parameters.
            if (holidayDetailInfo != null) {
                if (holidayDetailInfo.isCanRecall()) {
                    showConfirmDialog(false, "撤回");
                } else if (holidayDetailInfo.isSecretarialSectionRecall()) {
                    //秘书科室
                    showConfirmDialog("撤回");
                }
            }
        } else if (v.getId() == R.id.btnOver) {
            // Archive is sent straight away with no confirmation, and only when the detail's
            // isShowOver flag is set.
            if (holidayDetailInfo != null && holidayDetailInfo.isShowOver()) {
                //存档
                doArchive();
            }
        } else if (v.getId() == R.id.btnCancel) {
            // A data status of 5 selects the completed-flow prompt; any other status selects the
            // in-progress prompt.
            String tip = holidayDetailInfo.getData().getStatus() == 5 ? "审批流程已完成，是否确定作废。" : "正在审批中，是否确定作废。";
            new InputDialog.Builder()
                    .setTitle(tip)
                    .setInput("")
                    .setText("")
                    .setNegative("取消", null)
                    .setPositive("确定", new OnInputClickListener() {
                        @Override
                        public boolean onClick(String input, View view) {
                            // An input that is blank after trimming only shows a toast and sends
                            // nothing. A non-blank input is sent untrimmed, so "  reason " keeps
                            // its spaces.
                            if (input == null || input.trim().length() == 0) {
                                ToastUtils.showShort("请输入作废原因");
                                return true;
                            }
                            CancelParams params = new CancelParams(holidayDetailInfo.getData().getId(),
                                    input);
                            mPresenter.cancel(params);
                            return true;
                        }
                    })
                    .show(getSupportFragmentManager());
        } else if (v.getId() == R.id.btnApproval) {
            if (holidayDetailInfo != null) {
                // isIsCanDo takes priority over the archive menu. When both are set, the button
                // opens the approval screen instead of archiving.
                if (holidayDetailInfo.isIsCanDo()) {
                    //审批
                    Intent intent = new Intent(this, ApprovalHolidayActivity.class);
                    intent.putExtra(KEY_CURRENT_STEP, currentStepName);
                    intent.putExtra(KEY_LEAVE_TYPE, leaveType);
                    intent.putExtra(KEY_LEAVE_ID, holidayDetailInfo.getData().getId());
                    // These literal extra names must match the names ApprovalHolidayActivity
                    // reads. Changing one here without changing it there drops the value.
                    intent.putExtra("key_current_step_id", holidayDetailInfo.getNowStepId());
                    intent.putExtra("key_status", holidayDetailInfo.getData().getStatus());
                    intent.putExtra("isShowLeaderTxtArea", holidayDetailInfo.isShowLeaderTxtArea());
                    intent.putExtra("isShowArchiveMenu", holidayDetailInfo.isShowArchiveMenu());
                    intent.putExtra("isShowOver", holidayDetailInfo.isShowOver());
                    intent.putExtra("key_opUserType", holidayDetailInfo.getOpUserType());
                    // Marked as a back-flow when the data status is 4 or 2. For example, status 2
                    // sends true and status 5 sends false.
                    intent.putExtra("key_is_back", holidayDetailInfo.getData().getStatus() == 4 ||
                            holidayDetailInfo.getData().getStatus() == 2);
                    intent.putExtra("menuAgreeName", holidayDetailInfo.getMenuAgreeName());
                    intent.putExtra("menuNotAgreeName", holidayDetailInfo.getMenuNotAgreeName());
                    intent.putExtra("key_next_app", holidayDetailInfo.getNextApp());
                    intent.putExtra("key_next_app_name", holidayDetailInfo.getNextAppName());
                    intent.putExtra("key_next_step_id", holidayDetailInfo.getNextStepId());
                    intent.putExtra("key_is_qw", holidayDetailInfo.getData().isFromQW());
                    ActivityUtils.startActivity(intent);
                } else if (holidayDetailInfo.isShowArchiveMenu()) {
                    doArchive();
                }
            }
        } else if (v.getId() == R.id.btnDelete) {
            // Delete goes through the shared confirmation dialog with isDelete true; the recall
            // branch passes false.
            showConfirmDialog(true, "删除");
        } else if (v.getId() == R.id.btnCC) {
            // The picker opens on the user's own department with select type 2. The chosen users
            // come back in onActivityResult under KEY_REQUEST_CC.
            Intent intent = new Intent(this, SelectUserActivity.class);
            intent.putExtra("key_dept_id", ConfigUtils.getUser().getDeptId());
            intent.putExtra("key_select_type", 2);
            startActivityForResult(intent, KEY_REQUEST_CC);
        } else if (v.getId() == R.id.btnCopy) {
            // Unlike btnCC, this starts no result request and passes four empty lists.
            // onMainThreadEvent builds the same copy request when a HOLIDAY_SELECT_DEPT_MEMBER
            // event carries a member list.
            DeptSelectedActivity.startActivity(this, ConfigUtils.getUser().getDeptId(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else if (v.getId() == R.id.btnEdit) {
            if (holidayDetailInfo != null) {
                // Opens the edit screen with the loaded detail, the fourth argument true and the
                // detail's isCanEditSubmit flag.
                NewHolidayActivity.Companion.start(this, holidayDetailInfo, leaveType, true, holidayDetailInfo.isCanEditSubmit());
            }
        } else if (v.getId() == R.id.btnAgree) {
            showAgreeDialog(true, "同意");
        } else if (v.getId() == R.id.btnDisagree) {
            showAgreeDialog(false, "不同意");
        } else if (v.getId() == R.id.tvCopyRecord) {//抄阅记录
            // The copy record and clearance screens take the leaveId extra, so they work even
            // before the detail has loaded.
            CopyRecordActivity.Companion.startActivity(this, leaveId);
        } else if (v.getId() == R.id.btnLeaveClearance) {
            ClearanceActivity.Companion.start(this, leaveId);
        }
    }

    /**
     * Set only on the leader-approve path of showAgreeDialog and posted in onApprovalSuccess. On
     * every other path it keeps its previous value, false at first.
     */
    private boolean isAgree;
    private Button btnLeaveClearance;

    /**
     * Confirms agree or disagree and then takes one of two paths. On the leader-approve entry it
     * calls doSubmit with status 1 for agree and 2 for disagree. On any other entry it sends
     * LeaderSubmitParams with state 1 or 2, the leave id, sumId and the current user id. The
     * advice text is read when the user confirms, not when the dialog opens, and may be empty.
     */
    private void showAgreeDialog(boolean agree, final String text) {
        new TextDialog.Builder()
                .setTitle("提示")
                .setText("确定" + text + "该申请吗？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (VALUE_FROM_LEADER_APPROVE.equals(valueJumpFrom)) {
                            //领导审批
                            int status = agree ? 1 : 2;
                            // isAgree must be assigned before doSubmit so that onApprovalSuccess
                            // reports the choice the user made.
                            isAgree = agree;
                            doSubmit(status, text);
                        } else {
                            LeaderSubmitParams params = new LeaderSubmitParams();
                            params.setAdvice(etAdvice.getText().toString());
                            params.setLeaveId(leaveId);
                            params.setLeaderSumId(sumId);
                            params.setState(agree ? 1 : 2);
                            params.setUserId(ConfigUtils.getUserId());
                            mPresenter.leaderSubmit(params);
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Shared confirmation for delete and ordinary recall. Both branches read the loaded detail's
     * id. A recall sends the current user's guid and the detail's current step id in
     * ArchiveParams.
     */
    private void showConfirmDialog(final boolean isDelete, final String text) {
        new TextDialog.Builder()
                .setTitle("提示")
                .setText("确定" + text + "该申请吗？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isDelete) {
                            //删除
                            mPresenter.doDeleteHoliday(holidayDetailInfo.getData().getId());
                        } else {
                            //撤回
                            ArchiveParams params = new ArchiveParams();
                            params.setLeaveId(holidayDetailInfo.getData().getId());
                            params.setHandId(ConfigUtils.getUser().getUserGuid());
                            params.setNowStepId(holidayDetailInfo.getNowStepId());
                            mPresenter.doRecall(params);
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    //秘书科室撤回
    private void showConfirmDialog(final String text) {
        new TextDialog.Builder()
                .setTitle("提示")
                .setText("确定" + text + "该申请吗？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //撤回
                        ArchiveParams params = new ArchiveParams();
                        // Builds the same ArchiveParams as the ordinary recall, but sends them to
                        // secretarialSectionRecall.
                        params.setLeaveId(holidayDetailInfo.getData().getId());
                        params.setHandId(ConfigUtils.getUser().getUserGuid());
                        params.setNowStepId(holidayDetailInfo.getNowStepId());
                        mPresenter.secretarialSectionRecall(params);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Acts only on RESULT_OK for KEY_REQUEST_CC. The picker returns its users as a JSON string
     * under SelectUserActivity.RESULT_USER, which fastjson parses into ContactsDeptUser objects.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == KEY_REQUEST_CC) {
                List<ContactsDeptUser> list = JSON.parseArray(data.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser.class);
                // An empty selection only shows a toast, and no copy request is sent.
                if (list.isEmpty()) {
                    toastShort("未选择抄送人员");
                    return;
                }
                // The copy request carries the loaded detail id, the leave type, the converted
                // user list and the sender's guid and name. onMainThreadEvent builds the same
                // request.
                CopyParams params = new CopyParams(holidayDetailInfo.getData().getId(), leaveType, Utils.INSTANCE.contactList2UserList(list), ConfigUtils.getUser().getUserGuid(), ConfigUtils.getUser().getUserName());
                mPresenter.copy(params);
            }
        }
    }

    /**
     * Sends the leader-approve decision. It returns silently if the detail has not loaded. The
     * step ids and the next handler's id and name come from the loaded detail, the leave id from
     * the intent and the advice from the text box.
     */
    private void doSubmit(int status, String text) {
        if (holidayDetailInfo == null)
            return;
        ApproveLeaveParams params = new ApproveLeaveParams();
        params.setLeaveId(leaveId);
        params.setApproveStatus(status);
        params.setApproveAdvice(etAdvice.getText().toString());
        params.setCurrentStepId(holidayDetailInfo.getNowStepId());
        params.setNextStepId(holidayDetailInfo.getNextStepId());
        params.setNextHandId(holidayDetailInfo.getNextApp());
        params.setNextHandUserName(holidayDetailInfo.getNextAppName());
        Logger.i(params.toString());
        mPresenter.doApproval(params);
    }

    /**
     * Sends an archive request with the detail id, the current user's guid and the current step
     * id. Recall uses the same parameter shape.
     */
    private void doArchive() {
        ArchiveParams params = new ArchiveParams();
        params.setLeaveId(holidayDetailInfo.getData().getId());
        params.setHandId(ConfigUtils.getUser().getUserGuid());
        params.setNowStepId(holidayDetailInfo.getNowStepId());
        mPresenter.archive(params);
    }

    /**
     * Renders a loaded detail and stores it for the click handlers. It runs again on each
     * HOLIDAY_REFRESH_HOLIDAY_DETAIL event. The order of the visibility blocks below matters,
     * because later jump-from checks override buttons and rows set earlier.
     */
    @Override
    public void showHolidayDetail(HolidayDetailInfo info) {
        holidayDetailInfo = info;
        // The avatar is generated from the applicant's name with a fixed colour string; no image
        // URL is given.
        headerImageView.addHeader(new HeaderInfo(info.getData().getUserName(), null, "#1E88E5"));
        tvUserName.setText(info.getData().getUserName());
        tvName.setText(info.getData().getUserName());
        tvLeaveName.setText(info.getData().getUserName());
        // The type title, state text and state icon come from the intent's leaveType and
        // holidayState. Only the approver name in the state text comes from the reply.
        setLeaveType(leaveType);
        setLeaveState(holidayState, info.getNowAppName());
        setLeaveImageByState(holidayState);
        // TextUtils.isEmpty treats null and "" alike, so a missing field shows an empty row
        // instead of the text "null". The same pattern repeats for the fields below.
        if (TextUtils.isEmpty(info.getData().getAddress())) {
            tvOutAddress.setText("");
        } else {
            tvOutAddress.setText(info.getData().getAddress());
        }
        if (TextUtils.isEmpty(info.getData().getNumberDays())) {
            tvOutDay.setText("");
        } else {
            // The day suffix is added only when a value exists. For example, "3" becomes "3天" and
            // an empty value stays blank.
            tvOutDay.setText(info.getData().getNumberDays() + "天");
        }
        // Joins start, end and day count without empty checks. For example, start S, end E and 3
        // days gives "S-E   3天".
        tvOutDateTime.setText(info.getData().getStartDate() + "-" + info.getData().getEndDate() + "   " + info.getData().getNumberDays() + "天");
        if (TextUtils.isEmpty(info.getData().getCause())) {
            tvOutReasen.setText("");
            tvLeaveReason.setText("");
        } else {
            tvOutReasen.setText(info.getData().getCause());
            tvLeaveReason.setText(info.getData().getCause());
        }

        if (TextUtils.isEmpty(info.getData().getDepartmentName())) {
            tvUnitInfo.setText("");
        } else {
            tvUnitInfo.setText(info.getData().getDepartmentName());
        }
        if (TextUtils.isEmpty(info.getData().getDepartmentTime())) {
            tvCreateDate.setText("");
        } else {
            tvCreateDate.setText(info.getData().getDepartmentTime());
        }
        if (TextUtils.isEmpty(info.getData().getPeoples())) {
            tvAccompanyPerson.setText("");
        } else {
            tvAccompanyPerson.setText(info.getData().getPeoples());
        }
        if (TextUtils.isEmpty(info.getData().getOutSideDuty())) {
            tvOutSideDuty.setText("");
        } else {
            tvOutSideDuty.setText(info.getData().getOutSideDuty());
        }
        if (TextUtils.isEmpty(info.getData().getOutSideTelephone())) {
            tvOutSideTelephone.setText("");
        } else {
            tvOutSideTelephone.setText(info.getData().getOutSideTelephone());
        }

        // The manager name and phone fill two sets of views each, because the row that is shown
        // depends on the leave type.
        if (TextUtils.isEmpty(info.getData().getManager())) {
            tvManagerName.setText("");
            tvHYManagerName.setText("");
        } else {
            tvManagerName.setText(info.getData().getManager());
            tvHYManagerName.setText(info.getData().getManager());
        }
        if (TextUtils.isEmpty(info.getData().getManagerTelephone())) {
            tvManagerPhone.setText("");
            tvHYManagerPhone.setText("");
        } else {
            tvManagerPhone.setText(info.getData().getManagerTelephone());
            tvHYManagerPhone.setText(info.getData().getManagerTelephone());
        }
        tvApprovalAdvice.setText(info.getData().getApprovalAdvice());
        tvMainLeaderAdvice.setText(info.getData().getMainLeaderAdvice());

        if (TextUtils.isEmpty(info.getData().getSpecifiedPeople())) {//代会人员
            tvDaiHuiPerson.setText("");
        } else {
            tvDaiHuiPerson.setText(info.getData().getSpecifiedPeople());
        }
        if (TextUtils.isEmpty(info.getData().getTmpDutyName())) {//临时值班领导
            tvLinshiPerson.setText("");
        } else {
            tvLinshiPerson.setText(info.getData().getTmpDutyName());
        }
        if (TextUtils.isEmpty(info.getData().getTmpDutyJobName())) {//临时值班领导职位
            tvZhiwei.setText("");
        } else {
            tvZhiwei.setText(info.getData().getTmpDutyJobName());
        }
        // Fills the opinion and activity rows and relabels the unit and date captions according to
        // the leave type.
        setOpinionByHolidayType(leaveType, info);
        if (TextUtils.isEmpty(info.getData().getRemark())) {
            tvBeizhu.setText("");
        } else {
            tvBeizhu.setText(info.getData().getRemark());
        }
        // The recall and archive-over buttons are only ever switched to visible here, never
        // hidden. Their hidden state comes from the layout and from the jump-from checks further
        // down.
        if (info.isCanRecall() || info.isSecretarialSectionRecall()) {
            btnRecall.setVisibility(View.VISIBLE);
        }
        if (info.isShowOver()) {
            btnOver.setVisibility(View.VISIBLE);
        }
        if (info.isCanEdit() || info.isCanEditSubmit()) {
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setVisibility(View.GONE);
        }
        if (info.isCanDelete()) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        // Overrides whatever onCheckStepIsAuditor set on the same button. A detail that is
        // actionable shows "审批", an archivable one shows "存档", and otherwise the button is hidden.
        if (info.isIsCanDo()) {
            btnApproval.setVisibility(View.VISIBLE);
            btnApproval.setText("审批");
        } else if (info.isShowArchiveMenu()) {
            btnApproval.setVisibility(View.VISIBLE);
            btnApproval.setText("存档");
        } else {
            btnApproval.setVisibility(View.GONE);
        }

        // Clearance is offered only on the my-handle entry, for QSBBD requests, while the
        // clearance date is null or empty. Once a date exists, the button hides and the date row
        // below appears instead.
        if (valueJumpFrom.equals(VALUE_FROM_MY_HANDLE) && "QSBBD".equals(leaveType) && (holidayDetailInfo.getData().getClearanceDate() == null || holidayDetailInfo.getData().getClearanceDate().isEmpty())) {
            btnLeaveClearance.setVisibility(View.VISIBLE);
        } else {
            btnLeaveClearance.setVisibility(View.GONE);
        }

        if (holidayDetailInfo.getData().getClearanceDate() != null && !holidayDetailInfo.getData().getClearanceDate().isEmpty()) {
            llClearanceDate.setVisibility(View.VISIBLE);
            tvClearanceDate.setText(holidayDetailInfo.getData().getClearanceDate());
        } else {
            llClearanceDate.setVisibility(View.GONE);
        }
        // The copy button needs both one of three jump-from values and role id 104 in the current
        // user's role list. A null role list hides it.
        if ((valueJumpFrom.equals(VALUE_FROM_HAVE_HANDLE) || valueJumpFrom.equals(VALUE_FROM_UNHANDLE) || VALUE_FROM_HAVE_COPY.equals(valueJumpFrom))
                && ConfigUtils.getUser().getRoleIds() != null && ConfigUtils.getUser().getRoleIds().contains(104)) {
            btnCopy.setVisibility(View.VISIBLE);
        } else {
            btnCopy.setVisibility(View.GONE);
        }

        // The copy record link depends only on role id 104, but the sum and leader-approve entries
        // hide it again below.
        if (ConfigUtils.getUser().getRoleIds() != null && ConfigUtils.getUser().getRoleIds().contains(104)) {
            tvCopyRecord.setVisibility(View.VISIBLE);
        } else {
            tvCopyRecord.setVisibility(View.GONE);
        }

        // The sum and leader-approve entries replace the normal button bar with the inline
        // approval area, but only when needApprove is set. They also hide the records, operator
        // and attachment sections, and swap the separate date rows for the single combined date
        // row.
        if (VALUE_FROM_SUM.equals(valueJumpFrom) || VALUE_FROM_LEADER_APPROVE.equals(valueJumpFrom)) {
            if (needApprove) {
                llApprove.setVisibility(View.VISIBLE);
            } else {
                llApprove.setVisibility(View.GONE);
            }
            llBtn.setVisibility(View.GONE);
            rlOutDay.setVisibility(View.GONE);
            rlEndDate.setVisibility(View.GONE);
            rlOutDate.setVisibility(View.GONE);
            tvApproveRocord.setVisibility(View.GONE);
            tvCopyRecord.setVisibility(View.GONE);
            llOperator.setVisibility(View.GONE);
            llDetailAttach.setVisibility(View.GONE);
            rlOutDateTime.setVisibility(View.VISIBLE);
            this.clMainLeaderAdvice.setBackgroundResource(R.drawable.holiday_table_item_no_divider);
        } else {
            clMainLeaderAdvice.setBackgroundResource(R.drawable.holiday_table_item_bg);
            llApprove.setVisibility(View.GONE);
            llBtn.setVisibility(View.VISIBLE);
        }

        // These checks must stay after the block above, because its else branch has just made
        // llBtn visible.
        if (valueJumpFrom.equals(VALUE_FROM_CLEARANCE)) {
            llBtn.setVisibility(View.GONE);
        }
        if (VALUE_FROM_COPY.equals(valueJumpFrom)) {
            llApproval.setVisibility(View.GONE);
            llBtn.setVisibility(View.GONE);
        }
        // Hides the listed buttons one at a time rather than the whole llBtn, so views not listed
        // here, such as btnCopy, keep the visibility chosen above.
        if (VALUE_FROM_HAVE_COPY.equals(valueJumpFrom)) {
            llApproval.setVisibility(View.GONE);
            btnApproval.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnOver.setVisibility(View.GONE);
            btnRecall.setVisibility(View.GONE);
        }
        // Cancel is offered only on the my-handle entry and only while the data status is not 6.
        if (VALUE_FROM_MY_HANDLE.equals(valueJumpFrom) && holidayDetailInfo.getData().getStatus() != 6) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        // A non-empty attachment list fills both the AttachListFragment and the in-page recycler
        // list. An empty or null list only shows the no-attachment label.
        if (holidayDetailInfo.getAttachs() != null && holidayDetailInfo.getAttachs().size() > 0) {
            tvAttachmentLabel.setVisibility(View.GONE);
            initAttach(holidayDetailInfo.getAttachs());
            tvAttach.setVisibility(View.GONE);
            attachRecyclerView.setVisibility(View.VISIBLE);
            // The list is cleared first so that a reload triggered by a refresh event does not
            // duplicate entries.
            attachList.clear();
            for (AttachBean bean : holidayDetailInfo.getAttachs()) {
                // Mirrors getBaseAttaches: file name, URL from the path, size 0L, raw path and a
                // null last argument.
                attachList.add(new ParamAttach(
                        bean.getFileName(),
                        Utils.INSTANCE.getUrl(bean.getFilePath()),
                        0L,
                        bean.getFilePath(),
                        null
                ));
            }
            attachAdapter.notifyDataSetChanged();
        } else {
            tvAttachmentLabel.setVisibility(View.VISIBLE);
        }
        setOutTime(info);
    }

    /**
     * replace swaps in a new fragment on each load instead of stacking a new one.
     * commitAllowingStateLoss lets the commit go through even if the reply arrives after the
     * activity state was saved, at the cost that this fragment change may not survive a state
     * restore.
     */
    private void initAttach(List<AttachBean> data) {
        List<BaseAttach> baseAttaches = getBaseAttaches(data);
        AttachListFragment attachListFragment = AttachListFragment.newInstance(baseAttaches, "leader_leave");
        attachListFragment.setClickListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.llAttachment, attachListFragment).commitAllowingStateLoss();
    }

    /**
     * Short-circuits on holidayState 2. Any other state reads the detail's opUserType and needs
     * the detail to be loaded.
     */
    private boolean isRead() {
        return holidayState == 2 || holidayDetailInfo.getOpUserType() == 3;
    }

    /**
     * 根据请假状态设置不同的图标
     *
     * @param holidayState
     */
    private void setLeaveImageByState(int holidayState) {
        if (holidayState == 5) {
            //审核完成
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_pass);
        } else if (holidayState == -1) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_pass);
        } else if (holidayState == 2 || holidayState == 4) {
            //不同意
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_refuse);
        } else {
            ivApprovalState.setVisibility(View.GONE);
        }
    }

    /**
     * For QSBBD it fills the office, activity, BZ and QW opinion texts, uses the form-filling
     * captions and shows clWCName. For LDGBHY it fills the activity, office and QW texts, uses the
     * shorter captions and shows clHYName. Any other type changes nothing.
     */
    private void setOpinionByHolidayType(String leaveType, HolidayDetailInfo info) {
        if (leaveType.equals("QSBBD")) {
            if (TextUtils.isEmpty(info.getData().getOfficeOpinion())) {
                tvOfficeOpinion.setText("");
            } else {
                tvOfficeOpinion.setText(info.getData().getOfficeOpinion());
            }
            if (TextUtils.isEmpty(info.getData().getActivityName())) {
                tvActivityName.setText("");
            } else {
                tvActivityName.setText(info.getData().getActivityName());
            }
            if (TextUtils.isEmpty(info.getData().getBzLeaderOpinion())) {
                tvBzLeaderOpinion.setText("");
            } else {
                tvBzLeaderOpinion.setText(info.getData().getBzLeaderOpinion());
            }
            if (TextUtils.isEmpty(info.getData().getQwLeaderOpinion())) {
                tvQwLeaderOpinion.setText("");
            } else {
                tvQwLeaderOpinion.setText(info.getData().getQwLeaderOpinion());
            }
            tvUnit.setText("填表单位:");
            tvCreateDateKey.setText("填表日期:");
            clWCName.setVisibility(View.VISIBLE);

        } else if (leaveType.equals("LDGBHY")) {
            if (TextUtils.isEmpty(info.getData().getActivityName())) {
                tvActivityName.setText("");
            } else {
                tvActivityName.setText(info.getData().getActivityName());
            }
            if (TextUtils.isEmpty(info.getData().getOfficeOpinion())) {
                tvOfficeOpinion.setText("");
            } else {
                tvOfficeOpinion.setText(info.getData().getOfficeOpinion());
            }
            if (TextUtils.isEmpty(info.getData().getQwLeaderOpinion())) {
                tvQwLeaderOpinion.setText("");
            } else {
                tvQwLeaderOpinion.setText(info.getData().getQwLeaderOpinion());
            }
            tvUnit.setText("单位:");
            tvCreateDateKey.setText("日期:");
            clHYName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始时间    结束时间
     */
    private void setOutTime(HolidayDetailInfo info) {
        String startTime = info.getData().getStartDate();
        String endTime = info.getData().getEndDate();
        tvStartTime.setText(info.getData().getStartDate());
        tvEndTime.setText(info.getData().getEndDate());

    }

    /**
     * 设置状态
     */
    private void setLeaveState(int holidayState, String shenpirenName) {
        if (holidayState == 1) {
            tvState.setText(shenpirenName + "审批中");
            tvState.setTextColor(getColor(R.color.theme));
        } else if (holidayState == 2) {
            tvState.setText(shenpirenName + "不同意");
            tvState.setTextColor(getColor(R.color.red));
        } else if (holidayState == 5) {
            tvState.setText("审核完成");
            tvState.setTextColor(getColor(R.color.shenpiwancheng));
        } else if (holidayState == 6) {
            tvState.setText("待" + shenpirenName + "审批");
            tvState.setTextColor(getColor(R.color.theme));
        } else if (holidayState == 0) {
            tvState.setText("暂存");
            tvState.setTextColor(getColor(R.color.md_brown_500));
        } else if (holidayState == -1) {
            tvState.setText("已撤回");
            tvState.setTextColor(getColor(R.color.red));
        } else if (holidayState == 4) {
            tvState.setText("退回，流程结束");
            tvState.setTextColor(getColor(R.color.red));
        }
    }

    /**
     * 设置请假类型
     *
     * @param leaveType
     */
    private void setLeaveType(String leaveType) {
        if (!TextUtils.isEmpty(leaveType)) {
            if (leaveType.equals("QSBBD")) {
                tvHolidayType.setText("领导干部外出请示报备单");
            }
            if (leaveType.equals("LDGBHY")) {
                tvHolidayType.setText("领导干部会议、活动请假报批单");
            }
        }
    }

    /**
     * 审批成功
     */
    @Override
    public void onApprovalSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_LEADER_APPROVE_SUCCESS, new LeaderApproveParams(leaveId, isAgree)));
        showSuccessPrompt("操作成功", true);
    }

    /**
     * 存档成功
     */
    @Override
    public void onArchiveSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        showSuccessPrompt("操作成功", true);
    }

    /**
     * Unlike the other success callbacks, this passes false to showSuccessPrompt and posts no
     * refresh event.
     */
    @Override
    public void onCopySuccess() {
        showSuccessPrompt("抄送成功", false);
    }

    /**
     * Posts the report detail and report list refresh codes. onCancelSuccess posts the same two
     * codes.
     */
    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_REPORT_DETAIL));
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_REPORT_LIST));
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void onCancelSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_REPORT_DETAIL));
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_REPORT_LIST));
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void updateSuccess(String msg) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event. The
     * close and clearance codes finish the screen, the refresh code refetches the detail, and the
     * dept-member code sends a copy request.
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent<?> mainEvent) {
        if (mainEvent.getCode() == MainEvent.HOLIDAY_CLOSE_HOLIDAY_DETAIL) {
            finish();
        } else if (mainEvent.getCode() == MainEvent.HOLIDAY_REFRESH_HOLIDAY_DETAIL) {
            if (!TextUtils.isEmpty(leaveId)) {
                mPresenter.getHolidayDetailInfo(leaveId, ConfigUtils.getUser().getUserGuid());
            }
        } else if (mainEvent.getCode() == MainEvent.HOLIDAY_SELECT_DEPT_MEMBER) {
            // An unchecked cast: the event value must be a List of ContactsDeptUser, or the copy
            // branch fails here.
            List<ContactsDeptUser> list = (List<ContactsDeptUser>) mainEvent.getValue();
            if (list.isEmpty()) {
                toastShort("未选择抄送人员");
                return;
            }
            // Reads the loaded detail's id, so this event is expected only after the detail has
            // been shown.
            CopyParams params = new CopyParams(holidayDetailInfo.getData().getId(), leaveType, Utils.INSTANCE.contactList2UserList(list), ConfigUtils.getUser().getUserGuid(), ConfigUtils.getUser().getUserName());
            mPresenter.copy(params);
        } else if (mainEvent.getCode() == MainEvent.HOLIDAY_CLEARANCE_SUCCESS) {
            finish();
        }
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, BaseAttach attach, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, BaseAttach attach, int position) {
        return false;
    }

    /**
     * A recall success is handled exactly like a delete: the list is refreshed, a toast is shown
     * and the screen closes.
     */
    @Override
    public void recallLeaveSuccess() {
        onDeleteSuccess();
    }

    /**
     * Posts the holiday list refresh before finish so the list screen updates while this one
     * closes.
     */
    @Override
    public void onDeleteSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST));
        toastShort("操作成功");
        finish();
    }
}

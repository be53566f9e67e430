/*
 * Shows one attendance approval request, with applicant, type, times, note, attachment, a status
 * stamp and the trail of approval records, and offers the actions allowed for the list it was
 * opened from. initData picks the attendance or leave panel, then asks the presenter for the
 * record named by ARG_APPROVE. The presenter answers through refreshApproveDetail, which stores
 * the bean, sets the buttons for ARG_TYPE and fills every view. Reject, approve and confirm hand
 * the bean to AuditActivity for a result on the host activity, while revoke goes straight to the
 * presenter and ends in revokeSuccess.
 */
package com.normelia.module.attendance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.AuditActivity;
import com.normelia.module.attendance.adapter.ExgenceRecordAdapter;
import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IApproveDetailView;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.module.common.widget.LeeButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApproveDetailFragment extends WGAFragment<AttendancePresenter> implements IApproveDetailView {

    /**
     * Holds the guid string that initData passes to the presenter's findOne.
     */
    public static final String ARG_APPROVE = "arg_approve";
    /**
     * Holds one of the approval list labels; setBtn matches it against the same labels
     * ApplyFragment uses as item names.
     */
    public static final String ARG_TYPE = "arg_type";
    private TextView tvApplicantName;
    private TextView tvInfoType;
    private TextView tvApproveName;
    private TextView tvAuditStatus;
    private TextView tvAdoptStatus;
    private TextView tvApplyTime;
    private TextView tvNode;
    private TextView tvFold;
    private TextView tvAttendanceTime;
    private LinearLayout llAdopt;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivApprovalState;
    private TextView tvLeaveDay;
    private ExgenceRecordAdapter adapter;
    private RecyclerView recyclerView;
    private ApproveBean approveBean;
    private boolean isFillCard;
    private LinearLayout llAttendance;
    private LinearLayout llLeave;
    private LinearLayout llFold;
    /**
     * Reassigned in refreshApproveDetail. The record adapter's convert reads this field's size for
     * its last-row check, so it must point at the same list the adapter was given.
     */
    List<ApproveBean.ExgenceRecords> exgenceRecords = new ArrayList<>();
    private LeeButton btnRevoke;
    private LeeButton btnReject;
    private LeeButton btnApprove;
    private LeeButton btnConfirm;
    /**
     * Passed to the host activity's startActivityForResult, so the AuditActivity result is
     * delivered to the activity rather than to this fragment.
     */
    public static final int REQUEST_APPROVE = 0X01;

    public static ApproveDetailFragment newInstance(String approve, String type) {
        ApproveDetailFragment fragment = new ApproveDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_APPROVE, approve);
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_approve_detail;
    }

    @Override
    public void initView(Bundle onSavedInstanceState, View rootView) {
        btnRevoke = rootView.findViewById(R.id.btn_revoke);
        btnReject = rootView.findViewById(R.id.btn_reject);
        btnApprove = rootView.findViewById(R.id.btn_approve);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        tvApplicantName = rootView.findViewById(R.id.tv_applicant_name);
        tvInfoType = rootView.findViewById(R.id.tv_info_type);
        tvApproveName = rootView.findViewById(R.id.tv_approve_name);
        tvAuditStatus = rootView.findViewById(R.id.tv_audit_status);
        tvAdoptStatus = rootView.findViewById(R.id.tv_adopt_status);
        tvApplyTime = rootView.findViewById(R.id.tv_apply_time);
        tvNode = rootView.findViewById(R.id.tv_note);
        tvAttendanceTime = rootView.findViewById(R.id.tv_attendance_time);
        tvStartTime = rootView.findViewById(R.id.tv_start_time);
        tvEndTime = rootView.findViewById(R.id.tv_end_time);
        tvLeaveDay = rootView.findViewById(R.id.tv_leave_day);
        llAttendance = rootView.findViewById(R.id.ll_attendance);
        llLeave = rootView.findViewById(R.id.ll_leave);
        llFold = rootView.findViewById(R.id.ll_fold);
        llAdopt = rootView.findViewById(R.id.llAdopt);
        tvFold = rootView.findViewById(R.id.tv_fold);
        llFold.setOnClickListener(this);

        // The same preference flag also lets refreshApproveDetail show the pass stamp from
        // auditStatus 1 alone while the adoption row is hidden.
        if (SharedPreferenceUtils.getBooleanSF("attend_configuration_hide")) {
            llAdopt.setVisibility(View.GONE);
        } else {
            llAdopt.setVisibility(View.VISIBLE);
        }

        ivApprovalState = rootView.findViewById(R.id.ivApprovalState);
        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExgenceRecordAdapter(getContext(), R.layout.item_exgence) {
            @Override
            public void convert(ViewHolder holder, ApproveBean.ExgenceRecords exgenceRecords, final int position) {
                super.convert(holder, exgenceRecords, position);
                View vTopLine = holder.getView(R.id.vTopLine);
                View vBottomLine = holder.getView(R.id.vBottomLine);
                TextView name = holder.getView(R.id.name);
                TextView type = holder.getView(R.id.type);
                TextView date = holder.getView(R.id.date);
                TextView suggest = holder.getView(R.id.suggest);
                name.setText(exgenceRecords.getApproverName());
                type.setText(exgenceRecords.getAuditStatusForString());
                date.setText(exgenceRecords.getApplyTime());
                suggest.setText(exgenceRecords.getSuggest());
                // 设置上下线隐藏
                if (position == 0)
                    vTopLine.setVisibility(View.INVISIBLE);
                else
                    vTopLine.setVisibility(View.VISIBLE);

                // With three records, row 0 hides its top line and row 2 (position + 1 == 3) hides
                // its bottom line, so the connector runs only between entries; a single record
                // hides both.
                if (position + 1 == ApproveDetailFragment.this.exgenceRecords.size())
                    vBottomLine.setVisibility(View.INVISIBLE);
                else
                    vBottomLine.setVisibility(View.VISIBLE);
            }
        };
        // Starts empty; rows appear only once refreshApproveDetail supplies the loaded records.
        adapter.setDatas(exgenceRecords);
        recyclerView.setAdapter(adapter);
        btnRevoke.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        btnApprove.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new AttendancePresenter(this);
        // Attendance type 0 shows the attendance-time panel and hides the leave panel; any other
        // value shows leave start, end and day count instead.
        isFillCard = (BaseApplication.getInstance().getAttendanceType() == 0 ? true : false);
        if (isFillCard) {
            llAttendance.setVisibility(View.VISIBLE);
            llLeave.setVisibility(View.GONE);
        } else {
            llAttendance.setVisibility(View.GONE);
            llLeave.setVisibility(View.VISIBLE);
        }
        // Without a guid nothing is requested, and approveBean stays null. The button handlers that
        // read it rely on a completed load.
        if (getArguments() != null && getArguments().getString(ARG_APPROVE) != null)
            mPresenter.findOne(getArguments().getString(ARG_APPROVE));
    }

    /**
     * 设置按钮的现实和隐藏
     */
    private void setBtn(String type) {

        // The caller has already checked the label for null. A label that matches no branch leaves
        // all four buttons at their layout visibility.
        if (type.equals("发起的审批")) {
            btnRevoke.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.GONE);
            btnApprove.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        } else if (type.equals("待我审批")) {
            btnRevoke.setVisibility(View.GONE);
            btnReject.setVisibility(View.VISIBLE);
            btnApprove.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.GONE);
        } else if (type.equals("我已审批") || type.equals("已确认审批")) {
            btnRevoke.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
            btnApprove.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        } else if (type.equals("待确认审批")) {
            btnRevoke.setVisibility(View.GONE);
            btnReject.setVisibility(View.VISIBLE);
            btnApprove.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        // The intent is built before the branch so the three audit buttons share the same type and
        // bean extras; only the bool extra differs, false for reject and true for approve and
        // confirm.
        Intent intent = new Intent(getContext(), AuditActivity.class);
        intent.putExtra("type", getArguments().getString(ARG_TYPE));
        intent.putExtra("approve", approveBean);

        if (view.getId() == R.id.btn_revoke) {
            // Revoke opens no second screen: the presenter acts on the guid, and success comes
            // back through revokeSuccess.
            mPresenter.revoke(approveBean.getGuid());
        } else if (view.getId() == R.id.btn_reject) {
            intent.putExtra("bool", false);
            getActivity().startActivityForResult(intent, REQUEST_APPROVE);
        } else if (view.getId() == R.id.btn_approve) {
            intent.putExtra("bool", true);
            getActivity().startActivityForResult(intent, REQUEST_APPROVE);
        }else if (view.getId() == R.id.btn_confirm) {
            intent.putExtra("bool", true);
            getActivity().startActivityForResult(intent, REQUEST_APPROVE);
        } else if (view.getId() == R.id.ll_fold) {
            if (approveBean != null && approveBean.getAccessory() != null) {
                // The accessory value is appended to the attendance API host after "attendance/"
                // to form the preview URL, and it is also passed again as a separate argument.
                ParamAttach paramAttach = new ParamAttach(approveBean.getFileName(), HostAddress.HOST_ATTENDANCE_API + "attendance/" + approveBean.getAccessory(), 0L, approveBean.getAccessory(), null);
                List<ParamAttach> list = new ArrayList<>();
                list.add(paramAttach);
                AttachPreviewActivity.start(getContext(), list, 0, "Attendance");
            } else {
                toastShort("没有附件");
            }
        }
    }

    @Override
    public void refreshApproveDetail(ApproveBean approveBean) {
        this.approveBean = approveBean;
        // Buttons are set only here, after the record arrives, so until then they keep their
        // layout visibility.
        if (getArguments() != null && getArguments().getString(ARG_TYPE) != null)
            setBtn(getArguments().getString(ARG_TYPE));
        tvApplicantName.setText(approveBean.getApplicantName());
        tvInfoType.setText(approveBean.getExgenceTypeName());
        tvApproveName.setText(approveBean.getApproverName());
        tvAuditStatus.setText(approveBean.getAuditStatusForString());
        tvAdoptStatus.setText(approveBean.getAdotStatus());
        tvApplyTime.setText(approveBean.getApplyTime());
        tvNode.setText(approveBean.getContent());
        tvFold.setText(approveBean.getFileName());
        tvAttendanceTime.setText(approveBean.getAttendanceTime());
        tvStartTime.setText(approveBean.getLeaveStartTime());
        tvEndTime.setText(approveBean.getLeaveEndTime());
        tvLeaveDay.setText(approveBean.getLeaveDay());
        // The checks run in order and the first match wins. auditStatus 3 gives the recall stamp
        // and 2 the refuse stamp before isAdopt is looked at, so a record with auditStatus 2 and
        // isAdopt 1 shows refuse, not pass. After that, isAdopt 2 gives refuse and 1 gives pass,
        // and auditStatus 1 gives pass only when the preference flag hides the adoption row.
        if (approveBean.getAuditStatus() == 3) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_recall);
        } else if (approveBean.getAuditStatus() == 2) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_refuse);
        } else if (approveBean.getIsAdopt() == 2) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_refuse);
        } else if (approveBean.getIsAdopt() == 1) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_pass);
        } else if (approveBean.getAuditStatus() == 1 && SharedPreferenceUtils.getBooleanSF("attend_configuration_hide")) {
            ivApprovalState.setVisibility(View.VISIBLE);
            ivApprovalState.setImageResource(R.drawable.holiday_approval_pass);
        } else {
            ivApprovalState.setVisibility(View.GONE);
        }

        // A null record list keeps the previous rows. Otherwise the field is repointed to the new
        // list before the adapter gets it, which keeps the last-row check in convert in step with
        // the rows shown.
        if (approveBean.getExgenceRecords() != null) {
            exgenceRecords = approveBean.getExgenceRecords();
            adapter.setDatas(exgenceRecords);
            adapter.notifyDataSetChanged();
        }

        // The revoke button is disabled for the same auditStatus 3 that shows the recall stamp.
        if (approveBean.getAuditStatus() == 3) {
            btnRevoke.setEnabled(false);
        } else {
            btnRevoke.setEnabled(true);
        }

    }

    @Override
    public void revokeSuccess() {
        // Posts a list-refresh event before finishing the host activity, so screens listening for
        // it can reload after the revoke.
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_APPROVE_LIST));
        getActivity().finish();
    }


}

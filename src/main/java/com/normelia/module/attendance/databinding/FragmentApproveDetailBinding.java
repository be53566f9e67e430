/*
 * Binds the fragment_approve_detail layout: 22 child views under a FrameLayout root, namely four
 * LeeButtons, one ImageView, four LinearLayouts, one RecyclerView and twelve TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves the views one by one in the same
 * alphabetical order as the fields, and gives them positionally to the private constructor. The
 * first lookup that returns null stops the chain and raises a NullPointerException naming that id,
 * so callers either get a fully populated binding or an exception.
 */
package com.normelia.module.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.attendance.R;
import com.normelia.module.common.widget.LeeButton;

public final class FragmentApproveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is public and final, so callers read and change the views directly but can
   * never repoint a field after bind.
   */
  @NonNull
  public final LeeButton btnApprove;

  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final LeeButton btnReject;

  @NonNull
  public final LeeButton btnRevoke;

  @NonNull
  public final ImageView ivApprovalState;

  @NonNull
  public final LinearLayout llAdopt;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdoptStatus;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvInfoType;

  @NonNull
  public final TextView tvLeaveDay;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters come in the same order bind resolves them. Twelve TextViews sit side by side, so
   * two swapped arguments still compile but wire each field to the other's view.
   */
  private FragmentApproveDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LeeButton btnApprove, @NonNull LeeButton btnConfirm, @NonNull LeeButton btnReject,
      @NonNull LeeButton btnRevoke, @NonNull ImageView ivApprovalState,
      @NonNull LinearLayout llAdopt, @NonNull LinearLayout llAttendance,
      @NonNull LinearLayout llFold, @NonNull LinearLayout llLeave, @NonNull RecyclerView recycler,
      @NonNull TextView tvAdoptStatus, @NonNull TextView tvApplicantName,
      @NonNull TextView tvApplyTime, @NonNull TextView tvApproveName,
      @NonNull TextView tvAttendanceTime, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvEndTime, @NonNull TextView tvFold, @NonNull TextView tvInfoType,
      @NonNull TextView tvLeaveDay, @NonNull TextView tvNote, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.btnRevoke = btnRevoke;
    this.ivApprovalState = ivApprovalState;
    this.llAdopt = llAdopt;
    this.llAttendance = llAttendance;
    this.llFold = llFold;
    this.llLeave = llLeave;
    this.recycler = recycler;
    this.tvAdoptStatus = tvAdoptStatus;
    this.tvApplicantName = tvApplicantName;
    this.tvApplyTime = tvApplyTime;
    this.tvApproveName = tvApproveName;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvAuditStatus = tvAuditStatus;
    this.tvEndTime = tvEndTime;
    this.tvFold = tvFold;
    this.tvInfoType = tvInfoType;
    this.tvLeaveDay = tvLeaveDay;
    this.tvNote = tvNote;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but detached keeps root as the inflated FrameLayout and applies
    // parent's layout params. attachToParent then adds it by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Layout ids here mix snake_case such as btn_approve with camelCase such as ivApprovalState,
      // while field names are always camelCase. Renaming an id in the layout means changing the
      // matching R.id constant in this chain.
      id = R.id.btn_approve;
      LeeButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      LeeButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      LeeButton btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.ivApprovalState;
      ImageView ivApprovalState = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalState == null) {
        break missingId;
      }

      // This id is camelCase, unlike its ll_ neighbours, so a search for ll_adopt finds nothing.
      id = R.id.llAdopt;
      LinearLayout llAdopt = ViewBindings.findChildViewById(rootView, id);
      if (llAdopt == null) {
        break missingId;
      }

      id = R.id.ll_attendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.ll_fold;
      LinearLayout llFold = ViewBindings.findChildViewById(rootView, id);
      if (llFold == null) {
        break missingId;
      }

      id = R.id.ll_leave;
      LinearLayout llLeave = ViewBindings.findChildViewById(rootView, id);
      if (llLeave == null) {
        break missingId;
      }

      // From here on, the lookups only start once all nine views above have been found; a missing
      // earlier view means later ones are never checked.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_adopt_status;
      TextView tvAdoptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptStatus == null) {
        break missingId;
      }

      id = R.id.tv_applicant_name;
      TextView tvApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approve_name;
      TextView tvApproveName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveName == null) {
        break missingId;
      }

      id = R.id.tv_attendance_time;
      TextView tvAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceTime == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_info_type;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = R.id.tv_leave_day;
      TextView tvLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDay == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Last of the 22 lookups. If every other view exists and only tv_start_time is absent, id
      // holds R.id.tv_start_time when the chain breaks, and the message names it.
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the compiler catches a swapped type but not two
      // swapped TextViews.
      return new FragmentApproveDetailBinding((FrameLayout) rootView, btnApprove, btnConfirm,
          btnReject, btnRevoke, ivApprovalState, llAdopt, llAttendance, llFold, llLeave, recycler,
          tvAdoptStatus, tvApplicantName, tvApplyTime, tvApproveName, tvAttendanceTime,
          tvAuditStatus, tvEndTime, tvFold, tvInfoType, tvLeaveDay, tvNote, tvStartTime);
    }
    // getResourceName turns the int id back into its package:type/entry form, which is what makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

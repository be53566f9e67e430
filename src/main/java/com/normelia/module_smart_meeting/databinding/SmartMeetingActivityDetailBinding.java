/*
 * Binds the meeting-detail layout, rooted at a LinearLayout, to a typed holder with one final
 * field per child view: two EditTexts, two LinearLayouts, three RecyclerViews and 29 TextViews.
 * Both inflate overloads end in bind. bind looks up each child by ID in ASCII order of the ID
 * names and stops at the first one it cannot find. The constructor runs only when all 36 lookups
 * succeed, so a built instance never holds a null view. A missing view instead raises a
 * NullPointerException that names that ID's resource.
 */
package com.normelia.module_smart_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_meeting.R;

public final class SmartMeetingActivityDetailBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, returned by getRoot; every other field is a view found
   * beneath it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.etOpinion; the field is public and final, so callers read and write the view
   * directly but cannot swap it.
   */
  @NonNull
  public final EditText etOpinion;

  /**
   * Found by R.id.etSetStepReason, and checked after etOpinion, so a layout lacking both reports
   * etOpinion.
   */
  @NonNull
  public final EditText etSetStepReason;

  /**
   * Like every field, the two LinearLayouts are assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LinearLayout llSetStep;

  /**
   * The three RecyclerViews are held as found; this class sets nothing on them.
   */
  @NonNull
  public final RecyclerView materialRecyclerView;

  @NonNull
  public final RecyclerView reportingRecyclerView;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  /**
   * This class sets no text or listener on any of the TextView fields, down to tvVisitDeptName.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAttendDept;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvFinanceOpinion;

  @NonNull
  public final TextView tvHrOpinion;

  @NonNull
  public final TextView tvInstruct;

  @NonNull
  public final TextView tvIsClassified;

  @NonNull
  public final TextView tvIsMaterialCompleted;

  @NonNull
  public final TextView tvIsNeedMediaReports;

  @NonNull
  public final TextView tvIsUnified;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvJustice;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvMaterialTotalPages;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRejectFineTuning;

  @NonNull
  public final TextView tvRejectReview;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvSetStep;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVisitDeptName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SmartMeetingActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOpinion, @NonNull EditText etSetStepReason,
      @NonNull LinearLayout llLeader, @NonNull LinearLayout llSetStep,
      @NonNull RecyclerView materialRecyclerView, @NonNull RecyclerView reportingRecyclerView,
      @NonNull RecyclerView reviewRecyclerView, @NonNull TextView tvAgree,
      @NonNull TextView tvAttendDept, @NonNull TextView tvDeptName, @NonNull TextView tvDisagree,
      @NonNull TextView tvDuty, @NonNull TextView tvFinanceOpinion, @NonNull TextView tvHrOpinion,
      @NonNull TextView tvInstruct, @NonNull TextView tvIsClassified,
      @NonNull TextView tvIsMaterialCompleted, @NonNull TextView tvIsNeedMediaReports,
      @NonNull TextView tvIsUnified, @NonNull TextView tvIssueName, @NonNull TextView tvJustice,
      @NonNull TextView tvManagerName, @NonNull TextView tvMaterialTotalPages,
      @NonNull TextView tvName, @NonNull TextView tvRecord, @NonNull TextView tvRejectFineTuning,
      @NonNull TextView tvRejectReview, @NonNull TextView tvRemark, @NonNull TextView tvRemind,
      @NonNull TextView tvReportTime, @NonNull TextView tvSetStep, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTelephone, @NonNull TextView tvTip, @NonNull TextView tvTotalTime,
      @NonNull TextView tvVisitDeptName) {
    // Assignment follows parameter order; because many parameters share the TextView type, the
    // argument order in bind must match this list, or views of the same type would end up in the
    // wrong fields without any error.
    this.rootView = rootView;
    this.etOpinion = etOpinion;
    this.etSetStepReason = etSetStepReason;
    this.llLeader = llLeader;
    this.llSetStep = llSetStep;
    this.materialRecyclerView = materialRecyclerView;
    this.reportingRecyclerView = reportingRecyclerView;
    this.reviewRecyclerView = reviewRecyclerView;
    this.tvAgree = tvAgree;
    this.tvAttendDept = tvAttendDept;
    this.tvDeptName = tvDeptName;
    this.tvDisagree = tvDisagree;
    this.tvDuty = tvDuty;
    this.tvFinanceOpinion = tvFinanceOpinion;
    this.tvHrOpinion = tvHrOpinion;
    this.tvInstruct = tvInstruct;
    this.tvIsClassified = tvIsClassified;
    this.tvIsMaterialCompleted = tvIsMaterialCompleted;
    this.tvIsNeedMediaReports = tvIsNeedMediaReports;
    this.tvIsUnified = tvIsUnified;
    this.tvIssueName = tvIssueName;
    this.tvJustice = tvJustice;
    this.tvManagerName = tvManagerName;
    this.tvMaterialTotalPages = tvMaterialTotalPages;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRejectFineTuning = tvRejectFineTuning;
    this.tvRejectReview = tvRejectReview;
    this.tvRemark = tvRemark;
    this.tvRemind = tvRemind;
    this.tvReportTime = tvReportTime;
    this.tvSetStep = tvSetStep;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
    this.tvTip = tvTip;
    this.tvTotalTime = tvTotalTime;
    this.tvVisitDeptName = tvVisitDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same object that inflate adds to the
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: nothing is attached, and LayoutInflater ignores the root's own
    // layout parameters because it has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets LayoutInflater build layout parameters for the
    // root from it, and returns the root itself instead of the parent.
    View root = inflater.inflate(R.layout.smart_meeting_activity_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflation; a null parent with attachToParent true throws at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a view that already exists; rootView must be this layout's
   * LinearLayout root, since the final cast throws ClassCastException for any other type.
   */
  @NonNull
  public static SmartMeetingActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the code after the block reads when one fails.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; the block itself ends
    // in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.etOpinion;
      // findChildViewById returns null when no view under rootView has this ID, and the check
      // below turns that into a jump out of the block.
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.etSetStepReason;
      EditText etSetStepReason = ViewBindings.findChildViewById(rootView, id);
      if (etSetStepReason == null) {
        break missingId;
      }

      id = R.id.llLeader;
      LinearLayout llLeader = ViewBindings.findChildViewById(rootView, id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.llSetStep;
      LinearLayout llSetStep = ViewBindings.findChildViewById(rootView, id);
      if (llSetStep == null) {
        break missingId;
      }

      id = R.id.materialRecyclerView;
      // Each null check must stay directly after its own lookup, so that id still names the
      // failing view when the block is left.
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportingRecyclerView;
      RecyclerView reportingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportingRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAttendDept;
      TextView tvAttendDept = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendDept == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvFinanceOpinion;
      TextView tvFinanceOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceOpinion == null) {
        break missingId;
      }

      id = R.id.tvHrOpinion;
      TextView tvHrOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvHrOpinion == null) {
        break missingId;
      }

      id = R.id.tvInstruct;
      TextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      id = R.id.tvIsClassified;
      TextView tvIsClassified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsClassified == null) {
        break missingId;
      }

      id = R.id.tvIsMaterialCompleted;
      TextView tvIsMaterialCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMaterialCompleted == null) {
        break missingId;
      }

      id = R.id.tvIsNeedMediaReports;
      TextView tvIsNeedMediaReports = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNeedMediaReports == null) {
        break missingId;
      }

      id = R.id.tvIsUnified;
      TextView tvIsUnified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUnified == null) {
        break missingId;
      }

      // IDs are compared character by character in ASCII, where uppercase sorts before lowercase,
      // so tvIsUnified is checked before tvIssueName.
      id = R.id.tvIssueName;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tvJustice;
      TextView tvJustice = ViewBindings.findChildViewById(rootView, id);
      if (tvJustice == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvMaterialTotalPages;
      TextView tvMaterialTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTotalPages == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRejectFineTuning;
      TextView tvRejectFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectFineTuning == null) {
        break missingId;
      }

      id = R.id.tvRejectReview;
      TextView tvRejectReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReview == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvReportTime;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tvSetStep;
      TextView tvSetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStep == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvVisitDeptName;
      // Last lookup; reaching it means all 35 earlier views were found, so a failure here reports
      // tvVisitDeptName alone.
      TextView tvVisitDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDeptName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the field
      // declarations.
      return new SmartMeetingActivityDetailBinding((LinearLayout) rootView, etOpinion,
          etSetStepReason, llLeader, llSetStep, materialRecyclerView, reportingRecyclerView,
          reviewRecyclerView, tvAgree, tvAttendDept, tvDeptName, tvDisagree, tvDuty,
          tvFinanceOpinion, tvHrOpinion, tvInstruct, tvIsClassified, tvIsMaterialCompleted,
          tvIsNeedMediaReports, tvIsUnified, tvIssueName, tvJustice, tvManagerName,
          tvMaterialTotalPages, tvName, tvRecord, tvRejectFineTuning, tvRejectReview, tvRemark,
          tvRemind, tvReportTime, tvSetStep, tvSubmitTime, tvTelephone, tvTip, tvTotalTime,
          tvVisitDeptName);
    }
    // id holds the first missing view's ID; getResourceName turns it into the full
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a layout lacking any
    // bound view fails as soon as bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

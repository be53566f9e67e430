/*
 * Gives a form layout typed access to its 28 required child views: text inputs, TextViews, three
 * image views with three matching lists, and seven radio groups. inflate never attaches during
 * inflation and then calls bind. bind resolves each id in the fixed order of the fields and
 * constructs the binding only when every one is present. A missing view stops the search at the
 * first gap and raises a NullPointerException naming that id, so a layout edit that drops or
 * renames an id fails as soon as the layout is bound.
 */
package com.normelia.module_smart_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_meeting.R;

/**
 * Binds R.layout.smart_meeting_activity_new with a LinearLayout root; every view with an id is required.
 */
public final class SmartMeetingActivityNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Every child view is a public final field assigned
   * once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportingTime;

  @NonNull
  public final EditText etIssueTotalTime;

  /**
   * Despite the et prefix, the field is typed as TextView, so callers get only TextView methods.
   * The view in the layout must be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView etDeptName;

  @NonNull
  public final TextView etSubmitTime;

  @NonNull
  public final TextView tvNextUser;

  /**
   * The three ImageView fields and the three RecyclerView fields pair up by the suffixes Material,
   * Reporting and Review: one image and one list per group.
   */
  @NonNull
  public final ImageView ivMaterialAttaches;

  @NonNull
  public final ImageView ivReportingAttaches;

  @NonNull
  public final ImageView ivReviewAttaches;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView rvMaterialAttaches;

  @NonNull
  public final RecyclerView rvReportingAttaches;

  @NonNull
  public final RecyclerView rvReviewAttaches;

  @NonNull
  public final EditText etIssueName;

  @NonNull
  public final EditText etReportingUserName;

  @NonNull
  public final EditText etReportingUserDuty;

  @NonNull
  public final EditText etRecommendedAttendDeptNames;

  @NonNull
  public final TextView etRecommendedVisitDeptNames;

  /**
   * The binding only holds the seven RadioGroups; reading or setting the checked choice is up to
   * the caller.
   */
  @NonNull
  public final RadioGroup rgIsUnified;

  @NonNull
  public final RadioGroup rgFinanceOpinion;

  @NonNull
  public final RadioGroup rgIsClassified;

  @NonNull
  public final RadioGroup rgIsMaterialCompleted;

  @NonNull
  public final RadioGroup rgHrOpinion;

  @NonNull
  public final RadioGroup rgJustice;

  @NonNull
  public final RadioGroup rgIsNeedMediaReports;

  @NonNull
  public final EditText etMaterialTotalPages;

  @NonNull
  public final EditText etManagerName;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etRemark;

  /**
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private SmartMeetingActivityNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etReportingTime, @NonNull EditText etIssueTotalTime, @NonNull TextView etDeptName, @NonNull TextView etSubmitTime, @NonNull TextView tvNextUser, @NonNull ImageView ivMaterialAttaches, @NonNull ImageView ivReportingAttaches, @NonNull ImageView ivReviewAttaches, @NonNull TextView tvApply, @NonNull RecyclerView rvMaterialAttaches, @NonNull RecyclerView rvReportingAttaches, @NonNull RecyclerView rvReviewAttaches, @NonNull EditText etIssueName, @NonNull EditText etReportingUserName, @NonNull EditText etReportingUserDuty, @NonNull EditText etRecommendedAttendDeptNames, @NonNull TextView etRecommendedVisitDeptNames, @NonNull RadioGroup rgIsUnified, @NonNull RadioGroup rgFinanceOpinion, @NonNull RadioGroup rgIsClassified, @NonNull RadioGroup rgIsMaterialCompleted, @NonNull RadioGroup rgHrOpinion, @NonNull RadioGroup rgJustice, @NonNull RadioGroup rgIsNeedMediaReports, @NonNull EditText etMaterialTotalPages, @NonNull EditText etManagerName, @NonNull EditText etTelephone, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.etReportingTime = etReportingTime;
    this.etIssueTotalTime = etIssueTotalTime;
    this.etDeptName = etDeptName;
    this.etSubmitTime = etSubmitTime;
    this.tvNextUser = tvNextUser;
    this.ivMaterialAttaches = ivMaterialAttaches;
    this.ivReportingAttaches = ivReportingAttaches;
    this.ivReviewAttaches = ivReviewAttaches;
    this.tvApply = tvApply;
    this.rvMaterialAttaches = rvMaterialAttaches;
    this.rvReportingAttaches = rvReportingAttaches;
    this.rvReviewAttaches = rvReviewAttaches;
    this.etIssueName = etIssueName;
    this.etReportingUserName = etReportingUserName;
    this.etReportingUserDuty = etReportingUserDuty;
    this.etRecommendedAttendDeptNames = etRecommendedAttendDeptNames;
    this.etRecommendedVisitDeptNames = etRecommendedVisitDeptNames;
    this.rgIsUnified = rgIsUnified;
    this.rgFinanceOpinion = rgFinanceOpinion;
    this.rgIsClassified = rgIsClassified;
    this.rgIsMaterialCompleted = rgIsMaterialCompleted;
    this.rgHrOpinion = rgHrOpinion;
    this.rgJustice = rgJustice;
    this.rgIsNeedMediaReports = rgIsNeedMediaReports;
    this.etMaterialTotalPages = etMaterialTotalPages;
    this.etManagerName = etManagerName;
    this.etTelephone = etTelephone;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no container layout params and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added afterwards,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.smart_meeting_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingActivityNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on any break it still holds the id that failed.
    int id;
    // Each break skips the constructor call and falls through to the error path after the block.
    missingId: {
      // Lookups run in field order. If both etSubmitTime and etRemark were absent, the first break
      // would come at etSubmitTime, so only that id would appear in the message.
      id = R.id.etReportingTime;
      EditText etReportingTime = ViewBindings.findChildViewById(rootView, id);
      if (etReportingTime == null) {
        break missingId;
      }

      id = R.id.etIssueTotalTime;
      EditText etIssueTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (etIssueTotalTime == null) {
        break missingId;
      }

      id = R.id.etDeptName;
      TextView etDeptName = ViewBindings.findChildViewById(rootView, id);
      if (etDeptName == null) {
        break missingId;
      }

      id = R.id.etSubmitTime;
      TextView etSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvNextUser;
      TextView tvNextUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUser == null) {
        break missingId;
      }

      // The three image views are resolved before their lists, so a layout missing both
      // ivReviewAttaches and rvReviewAttaches reports the image first.
      id = R.id.ivMaterialAttaches;
      ImageView ivMaterialAttaches = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialAttaches == null) {
        break missingId;
      }

      id = R.id.ivReportingAttaches;
      ImageView ivReportingAttaches = ViewBindings.findChildViewById(rootView, id);
      if (ivReportingAttaches == null) {
        break missingId;
      }

      id = R.id.ivReviewAttaches;
      ImageView ivReviewAttaches = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewAttaches == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The three lists follow tvApply, so a missing tvApply hides any later missing list from the
      // message.
      id = R.id.rvMaterialAttaches;
      RecyclerView rvMaterialAttaches = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialAttaches == null) {
        break missingId;
      }

      id = R.id.rvReportingAttaches;
      RecyclerView rvReportingAttaches = ViewBindings.findChildViewById(rootView, id);
      if (rvReportingAttaches == null) {
        break missingId;
      }

      id = R.id.rvReviewAttaches;
      RecyclerView rvReviewAttaches = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewAttaches == null) {
        break missingId;
      }

      id = R.id.etIssueName;
      EditText etIssueName = ViewBindings.findChildViewById(rootView, id);
      if (etIssueName == null) {
        break missingId;
      }

      id = R.id.etReportingUserName;
      EditText etReportingUserName = ViewBindings.findChildViewById(rootView, id);
      if (etReportingUserName == null) {
        break missingId;
      }

      id = R.id.etReportingUserDuty;
      EditText etReportingUserDuty = ViewBindings.findChildViewById(rootView, id);
      if (etReportingUserDuty == null) {
        break missingId;
      }

      id = R.id.etRecommendedAttendDeptNames;
      EditText etRecommendedAttendDeptNames = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendedAttendDeptNames == null) {
        break missingId;
      }

      // Resolved as a TextView, while etRecommendedAttendDeptNames just above is an EditText.
      // Changing either view's class in the layout needs the matching type change in the field,
      // the constructor and this lookup.
      id = R.id.etRecommendedVisitDeptNames;
      TextView etRecommendedVisitDeptNames = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendedVisitDeptNames == null) {
        break missingId;
      }

      // The seven RadioGroups are resolved one after another. A single missing group aborts
      // binding even though every text field before it was already found.
      id = R.id.rgIsUnified;
      RadioGroup rgIsUnified = ViewBindings.findChildViewById(rootView, id);
      if (rgIsUnified == null) {
        break missingId;
      }

      id = R.id.rgFinanceOpinion;
      RadioGroup rgFinanceOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rgFinanceOpinion == null) {
        break missingId;
      }

      id = R.id.rgIsClassified;
      RadioGroup rgIsClassified = ViewBindings.findChildViewById(rootView, id);
      if (rgIsClassified == null) {
        break missingId;
      }

      id = R.id.rgIsMaterialCompleted;
      RadioGroup rgIsMaterialCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rgIsMaterialCompleted == null) {
        break missingId;
      }

      id = R.id.rgHrOpinion;
      RadioGroup rgHrOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rgHrOpinion == null) {
        break missingId;
      }

      id = R.id.rgJustice;
      RadioGroup rgJustice = ViewBindings.findChildViewById(rootView, id);
      if (rgJustice == null) {
        break missingId;
      }

      id = R.id.rgIsNeedMediaReports;
      RadioGroup rgIsNeedMediaReports = ViewBindings.findChildViewById(rootView, id);
      if (rgIsNeedMediaReports == null) {
        break missingId;
      }

      // The last four lookups are EditTexts. etRemark is checked last, so it is named only when
      // every other view is present.
      id = R.id.etMaterialTotalPages;
      EditText etMaterialTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialTotalPages == null) {
        break missingId;
      }

      id = R.id.etManagerName;
      EditText etManagerName = ViewBindings.findChildViewById(rootView, id);
      if (etManagerName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // a swap would still compile and bind the wrong views; the cast also requires a LinearLayout
      // root.
      return new SmartMeetingActivityNewBinding((LinearLayout) rootView, etReportingTime, etIssueTotalTime, etDeptName, etSubmitTime, tvNextUser, ivMaterialAttaches, ivReportingAttaches, ivReviewAttaches, tvApply, rvMaterialAttaches, rvReportingAttaches, rvReviewAttaches, etIssueName, etReportingUserName, etReportingUserDuty, etRecommendedAttendDeptNames, etRecommendedVisitDeptNames, rgIsUnified, rgFinanceOpinion, rgIsClassified, rgIsMaterialCompleted, rgHrOpinion, rgJustice, rgIsNeedMediaReports, etMaterialTotalPages, etManagerName, etTelephone, etRemark);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, and the
    // error is raised as a NullPointerException, not a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

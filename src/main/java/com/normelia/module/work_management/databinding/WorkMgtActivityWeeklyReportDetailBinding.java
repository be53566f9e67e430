/*
 * Binds the work_mgt_activity_weekly_report_detail layout, whose root must be a LinearLayout, to
 * five TextViews. Both inflate overloads end in bind, which looks up tvCurrent, tvDeptName,
 * tvNext, tvSubmitTime and tvTime in that order and throws NullPointerException naming the first
 * id it cannot find. The private constructor is reached only from bind, so every field of a
 * returned instance is non-null and fixed to one view tree.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtActivityWeeklyReportDetailBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  private WorkMgtActivityWeeklyReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrent, @NonNull TextView tvDeptName, @NonNull TextView tvNext,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvDeptName = tvDeptName;
    this.tvNext = tvNext;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivityWeeklyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_mgt_activity_weekly_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivityWeeklyReportDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvCurrent;
      // Each lookup is cast to TextView at assignment, so a view with this id but of another class
      // throws ClassCastException, not the missing-view error.
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WorkMgtActivityWeeklyReportDetailBinding((LinearLayout) rootView, tvCurrent,
          tvDeptName, tvNext, tvSubmitTime, tvTime);
    }
    // Reached only through a break, with id holding the failed lookup: if tvCurrent and tvDeptName
    // are present but tvNext is missing, the message ends in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the work_mgt_activity_new_weekly_report layout: a LinearLayout root with two EditTexts,
 * etCurrent and etNext, plus a title TextView and an llBtn row paired with tvSave and tvSubmit
 * text views. bind looks up all six children by id and returns a holder only when every one is
 * present, so its final fields are never null. inflate builds the tree and passes it straight to
 * bind.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtActivityNewWeeklyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrent;

  @NonNull
  public final EditText etNext;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private WorkMgtActivityNewWeeklyReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCurrent, @NonNull EditText etNext, @NonNull LinearLayout llBtn,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCurrent = etCurrent;
    this.etNext = etNext;
    this.llBtn = llBtn;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivityNewWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivityNewWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view; the explicit addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_mgt_activity_new_weekly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivityNewWeeklyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and each one assigns id first, so a break leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.etCurrent;
      EditText etCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etCurrent == null) {
        break missingId;
      }

      id = R.id.etNext;
      EditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws if the layout's top view is not a LinearLayout.
      return new WorkMgtActivityNewWeeklyReportBinding((LinearLayout) rootView, etCurrent, etNext,
          llBtn, tvSave, tvSubmit, tvTitle);
    }
    // Turns the failing id into its resource name so the message names the missing view, for
    // example etNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

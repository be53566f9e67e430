/*
 * Binds the report-summary layout. inflate loads the layout and hands its root to bind, which
 * looks up each required child by id and builds the binding. If a child is missing, bind throws
 * and names the first id it can't find. Callers then reach the start and end rows, their texts and
 * the confirm button through the public final fields, and the root through getRoot.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

/**
 * Holds the 5 views of R.layout.holiday_activity_summary_of_report_forms under a LinearLayout root.
 */
public final class HolidayActivitySummaryOfReportFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final Button btnConfirm;

  private HolidayActivitySummaryOfReportFormsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStart, @NonNull TextView tvEnd, @NonNull ConstraintLayout clStart, @NonNull ConstraintLayout clEnd, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
    this.clStart = clStart;
    this.clEnd = clEnd;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivitySummaryOfReportFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivitySummaryOfReportFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind casts to LinearLayout. Attaching is then done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holiday_activity_summary_of_report_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivitySummaryOfReportFormsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a LinearLayout.
      return new HolidayActivitySummaryOfReportFormsBinding((LinearLayout) rootView, tvStart, tvEnd, clStart, clEnd, btnConfirm);
    }
    // getResourceName turns the int id into its resource name, so when tvStart is found but tvEnd
    // isn't, the message names id/tvEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

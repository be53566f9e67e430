/*
 * Binds holiday_activity_leave_clearance, a LinearLayout root with a Button, btnConfirm, and two
 * TextViews, tvDate and tvDateTime. inflate creates the tree and calls bind, which looks up the
 * three IDs in that order. The private constructor runs only after all three are found, so a
 * binding never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

public final class HolidayActivityLeaveClearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Private; instances come only from bind.
   */
  private HolidayActivityLeaveClearanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvDate, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityLeaveClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityLeaveClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.holiday_activity_leave_clearance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityLeaveClearanceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // btnConfirm is looked up first, so a layout missing it fails before the date views are
      // checked.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      // The final lookup; a failure here means btnConfirm and tvDate were both found.
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new HolidayActivityLeaveClearanceBinding((LinearLayout) rootView, btnConfirm, tvDate,
          tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing ID by its resource name, using the value left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forecast_item_detail_general_task layout, a LinearLayout root with two TextViews, to
 * typed fields. inflate builds the tree and calls bind. bind resolves both children by id and
 * returns a binding, or throws an exception naming whichever id it failed to find first.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemDetailGeneralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanIndex;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Reached only from bind, with both text views already confirmed non-null.
   */
  private ForecastItemDetailGeneralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlanIndex, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanIndex = tvPlanIndex;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemDetailGeneralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemDetailGeneralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it; addView below does that when attachToParent is true.
    View root = inflater.inflate(R.layout.forecast_item_detail_general_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemDetailGeneralTaskBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order: if tvPlanIndex is missing the block exits at once, so a missing
    // tvPlanName is reported only when tvPlanIndex was found.
    missingId: {
      id = R.id.tvPlanIndex;
      TextView tvPlanIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIndex == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ForecastItemDetailGeneralTaskBinding((LinearLayout) rootView, tvPlanIndex,
          tvPlanName);
    }
    // Builds the message from the resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

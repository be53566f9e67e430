/*
 * Binds forecast_item_secretary_detail_general_task, whose LinearLayout root holds a single
 * plan-name TextView. inflate creates the views from the layout and hands the root to bind. bind
 * checks for the one required child and wraps both views in a holder whose fields are final. bind
 * alone can be used on a root that was inflated elsewhere.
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

public final class ForecastItemSecretaryDetailGeneralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanName;

  private ForecastItemSecretaryDetailGeneralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemSecretaryDetailGeneralTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root therefore gets no parent-derived
    // layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemSecretaryDetailGeneralTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_item_secretary_detail_general_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemSecretaryDetailGeneralTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // tvPlanName is the only required child, so whenever this bind throws, the message names
      // tvPlanName.
      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException before any
      // holder is built.
      return new ForecastItemSecretaryDetailGeneralTaskBinding((LinearLayout) rootView, tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

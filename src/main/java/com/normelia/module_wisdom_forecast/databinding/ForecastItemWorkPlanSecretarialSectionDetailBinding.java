/*
 * Binds forecast_item_work_plan_secretarial_section_detail, which exposes only its LinearLayout
 * root and no child views. inflate builds the layout and passes the root to bind. bind validates
 * only that the root is present and is a LinearLayout, so there is no missing-id path.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemWorkPlanSecretarialSectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ForecastItemWorkPlanSecretarialSectionDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemWorkPlanSecretarialSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemWorkPlanSecretarialSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_item_work_plan_secretarial_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemWorkPlanSecretarialSectionDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind performs. A null root throws a
    // NullPointerException whose message is simply "rootView", not the missing-view message the
    // other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the remaining requirement: a non-LinearLayout root throws ClassCastException.
    return new ForecastItemWorkPlanSecretarialSectionDetailBinding((LinearLayout) rootView);
  }
}

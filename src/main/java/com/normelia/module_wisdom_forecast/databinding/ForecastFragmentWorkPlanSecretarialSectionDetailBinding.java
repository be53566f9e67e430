/*
 * Wraps the forecast_fragment_work_plan_secretarial_section_detail layout, whose only bound view
 * is its FrameLayout root. inflate builds the tree and passes it to bind, which checks the root
 * for null and casts it. No child ids are looked up, so bind cannot fail because a child is
 * missing.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastFragmentWorkPlanSecretarialSectionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root; getRoot is the sole accessor.
   */
  private ForecastFragmentWorkPlanSecretarialSectionDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastFragmentWorkPlanSecretarialSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentWorkPlanSecretarialSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.forecast_fragment_work_plan_secretarial_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentWorkPlanSecretarialSectionDetailBinding bind(@NonNull View rootView) {
    // An explicit null check yields a NullPointerException with message rootView before the cast
    // runs; a non-null root that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForecastFragmentWorkPlanSecretarialSectionDetailBinding((FrameLayout) rootView);
  }
}

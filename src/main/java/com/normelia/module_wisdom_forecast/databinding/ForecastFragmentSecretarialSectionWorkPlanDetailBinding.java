/*
 * Binds the forecast_fragment_secretarial_section_work_plan_detail layout to typed fields. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up four required children by id and hands them, with the root cast to FrameLayout, to the
 * private constructor. Instances come only from bind, so every public field is non-null and fixed
 * once built, and a missing child makes bind throw instead of returning a partial binding.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastFragmentSecretarialSectionWorkPlanDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Private, so bind is the only caller; it stores views that bind has already checked for null.
   */
  private ForecastFragmentSecretarialSectionWorkPlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull RecyclerView generalRecyclerView,
      @NonNull RecyclerView majorRecyclerView, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.generalRecyclerView = generalRecyclerView;
    this.majorRecyclerView = majorRecyclerView;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the binding was built from, the same view given to bind.
    return rootView;
  }

  @NonNull
  public static ForecastFragmentSecretarialSectionWorkPlanDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentSecretarialSectionWorkPlanDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false, and the root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.forecast_fragment_secretarial_section_work_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentSecretarialSectionWorkPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id naming the child that was not
    // found. Lookups run in field order: if both recycler views are absent, the message names
    // generalRecyclerView.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.generalRecyclerView;
      RecyclerView generalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      id = R.id.majorRecyclerView;
      RecyclerView majorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (majorRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ForecastFragmentSecretarialSectionWorkPlanDetailBinding((FrameLayout) rootView,
          bottomDivider, generalRecyclerView, majorRecyclerView, tvDeptName);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

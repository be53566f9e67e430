/*
 * Binds the forecast_item_detail_major_task layout: a LinearLayout root with two ImageViews, two
 * nested LinearLayouts and two TextViews. inflate creates the tree and passes the root to bind.
 * bind checks six children in declaration order and returns a binding only if all are present.
 * Otherwise it throws, naming the first absent id, so a caller never receives a binding with a
 * null field.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemDetailMajorTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvPlanIndex;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Private; bind supplies all six children after its null checks.
   */
  private ForecastItemDetailMajorTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCooperation, @NonNull ImageView ivInvite,
      @NonNull LinearLayout llCooperation, @NonNull LinearLayout llInvite,
      @NonNull TextView tvPlanIndex, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivCooperation = ivCooperation;
    this.ivInvite = ivInvite;
    this.llCooperation = llCooperation;
    this.llInvite = llInvite;
    this.tvPlanIndex = tvPlanIndex;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemDetailMajorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemDetailMajorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.forecast_item_detail_major_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemDetailMajorTaskBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run ivCooperation, ivInvite, llCooperation, llInvite, tvPlanIndex,
    // tvPlanName. A null at any step breaks out with id holding that step's id; with only llInvite
    // missing, the first three succeed and the error names R.id.llInvite.
    missingId: {
      id = R.id.ivCooperation;
      ImageView ivCooperation = ViewBindings.findChildViewById(rootView, id);
      if (ivCooperation == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.llCooperation;
      // Nested LinearLayouts are looked up by id like any other child; the type comes from the
      // declared variable.
      LinearLayout llCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llCooperation == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ForecastItemDetailMajorTaskBinding((LinearLayout) rootView, ivCooperation, ivInvite,
          llCooperation, llInvite, tvPlanIndex, tvPlanName);
    }
    // Only reached through a break; reports the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

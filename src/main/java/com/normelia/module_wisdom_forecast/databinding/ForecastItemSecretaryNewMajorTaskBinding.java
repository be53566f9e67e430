/*
 * Binds forecast_item_secretary_new_major_task. Its LinearLayout root holds three ImageViews
 * (ivCheck, ivCooperation, ivInvite), three LinearLayouts (llCheck, llCooperation, llInvite) and
 * an editable plan-name field. The layout combines the check controls of the new general-task row
 * with the cooperation and invite controls of the major-task detail row. inflate builds the views
 * and forwards the root to bind. bind resolves all seven children before constructing the holder,
 * so every public field is set once it returns.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemSecretaryNewMajorTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * Bound as an EditText, so the plan name can be edited in this row. A TextView carrying this id
   * in the layout would make the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvPlanName;

  private ForecastItemSecretaryNewMajorTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCooperation, @NonNull ImageView ivInvite,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCooperation,
      @NonNull LinearLayout llInvite, @NonNull EditText tvPlanName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCooperation = ivCooperation;
    this.ivInvite = ivInvite;
    this.llCheck = llCheck;
    this.llCooperation = llCooperation;
    this.llInvite = llInvite;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemSecretaryNewMajorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemSecretaryNewMajorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params. addView runs only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_item_secretary_new_major_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemSecretaryNewMajorTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The seven ids are checked in the order ivCheck, ivCooperation, ivInvite, llCheck,
      // llCooperation, llInvite, tvPlanName. For example, if ivInvite and llCheck are both
      // missing, the message names ivInvite because the walk stops at the first gap.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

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

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llCooperation;
      LinearLayout llCooperation = ViewBindings.findChildViewById(rootView, id);
      if (llCooperation == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      EditText tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The argument order matches the constructor
      // parameters, which pair with the fields one to one.
      return new ForecastItemSecretaryNewMajorTaskBinding((LinearLayout) rootView, ivCheck,
          ivCooperation, ivInvite, llCheck, llCooperation, llInvite, tvPlanName);
    }
    // The message carries the resource name of the first missing child, for example
    // ...:id/llCooperation, instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds forecast_item_secretary_detail_major_task. Its LinearLayout root holds a plan-name
 * TextView and two LinearLayout containers, llCooperation and llInvite, alongside the ImageViews
 * ivCooperation and ivInvite. inflate builds the tree and forwards it to bind. bind looks up all
 * five children by id and either returns a holder with every field set or throws, naming the first
 * id it could not find. The fields are public and final, so callers read the views directly but
 * cannot replace them after binding.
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

public final class ForecastItemSecretaryDetailMajorTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivInvite;

  /**
   * Typed as LinearLayout. The generic lookup result is checked against this type at assignment,
   * so a view with this id of another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llCooperation;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvPlanName;

  private ForecastItemSecretaryDetailMajorTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCooperation, @NonNull ImageView ivInvite,
      @NonNull LinearLayout llCooperation, @NonNull LinearLayout llInvite,
      @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.ivCooperation = ivCooperation;
    this.ivInvite = ivInvite;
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
  public static ForecastItemSecretaryDetailMajorTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemSecretaryDetailMajorTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params. The optional
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forecast_item_secretary_detail_major_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemSecretaryDetailMajorTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order is ivCooperation, ivInvite, llCooperation, llInvite, tvPlanName. If
      // llInvite and tvPlanName are both absent, the exception reports llInvite.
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
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order shown above; the
      // root must be a LinearLayout for the cast to succeed.
      return new ForecastItemSecretaryDetailMajorTaskBinding((LinearLayout) rootView,
          ivCooperation, ivInvite, llCooperation, llInvite, tvPlanName);
    }
    // The resolved name, such as ...:id/ivInvite, replaces the numeric id in the message, so the
    // failing child is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

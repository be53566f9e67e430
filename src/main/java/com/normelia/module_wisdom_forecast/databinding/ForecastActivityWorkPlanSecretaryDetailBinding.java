/*
 * Gathers the views of the secretary detail layout into final fields so that callers use them
 * directly. inflate builds the view tree and passes its root to bind, or a caller with an existing
 * root calls bind itself; either way the private constructor runs only after all six child views
 * are found. A missing view makes bind throw a NullPointerException that names it, so a returned
 * binding never holds a null field.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_wisdom_forecast.R;

/**
 * Views of forecast_activity_work_plan_secretary_detail.
 */
public final class ForecastActivityWorkPlanSecretaryDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to LinearLayout, so this binding fits only a layout whose
   * outermost element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id and type in bind, so the element with this id in the layout must be a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRecord;

  private ForecastActivityWorkPlanSecretaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate,
      @NonNull TextView tvManager,
      @NonNull TextView tvPhone,
      @NonNull TextView tvPlanName,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvManager = tvManager;
    this.tvPhone = tvPhone;
    this.tvPlanName = tvPlanName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching; the returned root is detached
    // and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching is wanted, and the attaching is done by hand
    // below, so the parent serves only to shape the root's layout params.
    View root = inflater.inflate(R.layout.forecast_activity_work_plan_secretary_detail, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityWorkPlanSecretaryDetailBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so that the code after the block knows which view was
    // absent.
    int id;
    // The lookups run in the order of the fields; the first null breaks out with id still naming
    // it. Example: recyclerView, tvDate and tvManager are found, tvPhone is not, so the message
    // names R.id.tvPhone and the rest are not looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which is what keeps every field non-null.
      return new ForecastActivityWorkPlanSecretaryDetailBinding((LinearLayout) rootView, recyclerView, tvDate, tvManager, tvPhone, tvPlanName, tvRecord);
    }
    // The full resource name of the missing id goes into the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

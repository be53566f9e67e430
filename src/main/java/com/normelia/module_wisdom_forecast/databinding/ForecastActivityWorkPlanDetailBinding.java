/*
 * Inflates the work-plan detail layout and resolves six required views, two lists and four text
 * views, keeping them in final fields. Both inflate methods inflate detached, optionally attach to
 * parent, and call bind. bind checks each id in alphabetical order and throws, naming the first
 * absent one. Otherwise it builds the object with the root cast to LinearLayout.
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
 * Views of forecast_activity_work_plan_detail.
 */
public final class ForecastActivityWorkPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are two separate lists, and each needs its own adapter and layout manager before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ForecastActivityWorkPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView generalRecyclerView,
      @NonNull RecyclerView majorRecyclerView,
      @NonNull TextView tvDate,
      @NonNull TextView tvManager,
      @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.generalRecyclerView = generalRecyclerView;
    this.majorRecyclerView = majorRecyclerView;
    this.tvDate = tvDate;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root itself; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.forecast_activity_work_plan_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityWorkPlanDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing view once the block is left.
    int id;
    // The first null lookup breaks out and later ids are skipped; if tvManager is missing, the
    // three lookups before it succeed and tvManager is reported.
    missingId: {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException even after all six
      // lookups succeeded.
      return new ForecastActivityWorkPlanDetailBinding((LinearLayout) rootView, generalRecyclerView, majorRecyclerView, tvDate, tvManager, tvName, tvPhone);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

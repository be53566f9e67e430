/*
 * Inflates the new work-plan layout and resolves its ten required child views, among them two
 * lists that each have an add icon, keeping them in final fields. Both inflate methods inflate
 * detached, optionally add the root to parent, and hand it to bind. bind checks the ids one by one
 * and throws, naming the first absent view. Otherwise it constructs the object with the root cast
 * to LinearLayout.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_wisdom_forecast.R;

/**
 * Views of forecast_activity_new_work_plan.
 */
public final class ForecastActivityNewWorkPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etManager;

  @NonNull
  public final EditText etPhone;

  /**
   * generalRecyclerView and majorRecyclerView are separate lists, and each needs its own adapter
   * and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView generalRecyclerView;

  /**
   * ivGeneralAdd and ivMajorAdd are only found here; this class attaches no click handling to
   * them.
   */
  @NonNull
  public final ImageView ivGeneralAdd;

  @NonNull
  public final ImageView ivMajorAdd;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private constructor, reached only from bind once every argument is known to be non-null.
   */
  private ForecastActivityNewWorkPlanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etManager,
      @NonNull EditText etPhone,
      @NonNull RecyclerView generalRecyclerView,
      @NonNull ImageView ivGeneralAdd,
      @NonNull ImageView ivMajorAdd,
      @NonNull LinearLayout llDate,
      @NonNull RecyclerView majorRecyclerView,
      @NonNull TextView tvDate,
      @NonNull TextView tvPlanName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etManager = etManager;
    this.etPhone = etPhone;
    this.generalRecyclerView = generalRecyclerView;
    this.ivGeneralAdd = ivGeneralAdd;
    this.ivMajorAdd = ivMajorAdd;
    this.llDate = llDate;
    this.majorRecyclerView = majorRecyclerView;
    this.tvDate = tvDate;
    this.tvPlanName = tvPlanName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityNewWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityNewWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned root is always the layout's
    // own view, never parent.
    View root = inflater.inflate(R.layout.forecast_activity_new_work_plan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityNewWorkPlanBinding bind(@NonNull View rootView) {
    // Holds the id just tried, so the exception after the labeled block can name it.
    int id;
    // A null lookup breaks out at once, so later ids are never checked; if generalRecyclerView is
    // absent, only etManager and etPhone are found before the break.
    missingId: {
      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.generalRecyclerView;
      RecyclerView generalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivGeneralAdd;
      ImageView ivGeneralAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralAdd == null) {
        break missingId;
      }

      id = R.id.ivMajorAdd;
      ImageView ivMajorAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMajorAdd == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is some other view type.
      return new ForecastActivityNewWorkPlanBinding((LinearLayout) rootView, etManager, etPhone, generalRecyclerView, ivGeneralAdd, ivMajorAdd, llDate, majorRecyclerView, tvDate, tvPlanName, tvSubmit);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds forecast_item_work_plan, a layout with a FrameLayout root and four TextViews: date,
 * manager, name and phone. inflate creates the view tree and passes its root to bind. bind finds
 * each TextView by id and either returns a holder whose final fields reference them, or throws
 * naming the first missing id. Unlike the other item bindings in this module, this one's root is a
 * FrameLayout.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemWorkPlanBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ForecastItemWorkPlanBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being added. addView attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_item_work_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemWorkPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order is tvDate, tvManager, tvName, tvPhone. If tvManager and tvPhone are both
      // missing, the exception names tvManager.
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

      // The root must be a FrameLayout; a LinearLayout or any other root throws ClassCastException
      // here.
      return new ForecastItemWorkPlanBinding((FrameLayout) rootView, tvDate, tvManager, tvName,
          tvPhone);
    }
    // The failing id is turned into its resource name, for example ...:id/tvPhone, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

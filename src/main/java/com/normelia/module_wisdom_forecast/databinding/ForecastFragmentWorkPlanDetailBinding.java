/*
 * Binds the forecast_fragment_work_plan_detail layout: a FrameLayout root holding two
 * RecyclerViews and a TextView. inflate builds the tree and passes its root to bind. bind finds
 * each child by id, in the order the fields are declared, then builds the binding through the
 * private constructor. The public fields are final and non-null, so callers may use them directly
 * after any successful inflate or bind.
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

public final class ForecastFragmentWorkPlanDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Reached only from bind, once all three lookups are non-null.
   */
  private ForecastFragmentWorkPlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView generalRecyclerView, @NonNull RecyclerView majorRecyclerView,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.generalRecyclerView = generalRecyclerView;
    this.majorRecyclerView = majorRecyclerView;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastFragmentWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the manual addView below decides
    // attachment, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.forecast_fragment_work_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentWorkPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after this block knows which child failed.
    // If majorRecyclerView is absent, generalRecyclerView is still found first, then the break
    // fires with id equal to R.id.majorRecyclerView.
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

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the inflated or supplied root to be that type.
      return new ForecastFragmentWorkPlanDetailBinding((FrameLayout) rootView, generalRecyclerView,
          majorRecyclerView, tvDeptName);
    }
    // Reached only through a break; the exception names the first missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

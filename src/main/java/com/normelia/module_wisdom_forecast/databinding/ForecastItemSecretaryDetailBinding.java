/*
 * Binds the forecast_item_secretary_detail layout to typed fields. The layout has a LinearLayout
 * root that holds two RecyclerViews and a department-name TextView. Callers either call inflate,
 * which builds the view tree and passes its root to bind, or call bind directly on a root inflated
 * elsewhere. bind resolves every child by id before it calls the private constructor, so an
 * instance never exists with a missing view.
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

public final class ForecastItemSecretaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final RecyclerView majorRecyclerView;

  @NonNull
  public final TextView tvDeptName;

  private ForecastItemSecretaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView generalRecyclerView, @NonNull RecyclerView majorRecyclerView,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.generalRecyclerView = generalRecyclerView;
    this.majorRecyclerView = majorRecyclerView;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemSecretaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemSecretaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. Adding is then done by addView only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_item_secretary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemSecretaryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The ids are checked in a fixed order: generalRecyclerView, majorRecyclerView, tvDeptName.
      // If both majorRecyclerView and tvDeptName are absent, the exception names
      // majorRecyclerView.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ForecastItemSecretaryDetailBinding((LinearLayout) rootView, generalRecyclerView,
          majorRecyclerView, tvDeptName);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message reads
    // like "Missing required view with ID: ...:id/tvDeptName" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

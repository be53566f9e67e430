/*
 * Binds the forecast_item_guest layout: a FrameLayout root holding one ImageView and seven
 * TextViews. inflate builds the tree from that layout and passes its root to bind. bind finds the
 * eight children in declaration order and builds the binding only when every lookup succeeds. If
 * any lookup fails, bind throws an exception naming the first missing id, so the public fields are
 * never null in a returned binding.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemGuestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, with eight checked children stored as given.
   */
  private ForecastItemGuestBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvDuty, @NonNull TextView tvManager, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvDuty = tvDuty;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout from which the children were resolved.
    return rootView;
  }

  @NonNull
  public static ForecastItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root joins it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.forecast_item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemGuestBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order ivStatus, tvContent, tvDate, tvDays, tvDuty, tvManager,
    // tvName, tvPhone. The first null breaks out with id set to that step's id. For instance, if
    // tvDays and tvPhone are both absent, the first three succeed and the exception names
    // R.id.tvDays.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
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

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ForecastItemGuestBinding((FrameLayout) rootView, ivStatus, tvContent, tvDate,
          tvDays, tvDuty, tvManager, tvName, tvPhone);
    }
    // Reached only through a break; builds the exception message from the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

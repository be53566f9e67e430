/*
 * Holds typed references to the nineteen views of the forecast_activity_new_guest layout under a
 * LinearLayout root: six EditText fields, a FrameLayout, two ImageViews, four LinearLayouts, a
 * RecyclerView and five TextViews. Both inflate methods funnel into bind, which is also the entry
 * point for a root inflated elsewhere. bind walks the ids in a fixed order and leaves at the first
 * view it cannot find, throwing with that view's resource name. Only when all nineteen are present
 * does it call the private constructor, so every field of a returned instance is non-null.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds no state beyond its final fields; binding the same root again yields a new instance that
 * points at the same views.
 */
public final class ForecastActivityNewGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etvContent;

  @NonNull
  public final EditText etvDays;

  @NonNull
  public final EditText etvDuty;

  @NonNull
  public final EditText etvManager;

  @NonNull
  public final EditText etvName;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAddAttach;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNext;

  /**
   * llNext and llNextContainer are separate ids and both must exist in the layout; bind checks
   * llNext first.
   */
  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditSubmit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the same order as the call in bind. With nineteen arguments, several of the
   * same type in a row, a reordering would still compile but bind the wrong view to a field.
   */
  private ForecastActivityNewGuestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etvContent, @NonNull EditText etvDays, @NonNull EditText etvDuty,
      @NonNull EditText etvManager, @NonNull EditText etvName, @NonNull EditText etvPhone,
      @NonNull FrameLayout flBtn, @NonNull ImageView ivAbout, @NonNull ImageView ivAddAttach,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llDate, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llNextContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvEditSubmit, @NonNull TextView tvNext,
      @NonNull TextView tvSubmit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.etvDays = etvDays;
    this.etvDuty = etvDuty;
    this.etvManager = etvManager;
    this.etvName = etvName;
    this.etvPhone = etvPhone;
    this.flBtn = flBtn;
    this.ivAbout = ivAbout;
    this.ivAddAttach = ivAddAttach;
    this.llAbout = llAbout;
    this.llDate = llDate;
    this.llNext = llNext;
    this.llNextContainer = llNextContainer;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEditSubmit = tvEditSubmit;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastActivityNewGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityNewGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is the layout's
    // root and not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.forecast_activity_new_guest, parent, false);
    // When attaching, parent must not be null because addView is called on it. If bind then
    // throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityNewGuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if the layout had no tvSubmit, the first seventeen lookups succeed, id is left
    // as R.id.tvSubmit, and the break skips the constructor call. The exception message then names
    // tvSubmit's resource, and tvUserName is never searched.
    missingId: {
      id = R.id.etvContent;
      // Each lookup searches only below rootView, so the root itself is never matched by id, and
      // the result is cast to the declared type at assignment.
      EditText etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.etvDays;
      EditText etvDays = ViewBindings.findChildViewById(rootView, id);
      if (etvDays == null) {
        break missingId;
      }

      id = R.id.etvDuty;
      EditText etvDuty = ViewBindings.findChildViewById(rootView, id);
      if (etvDuty == null) {
        break missingId;
      }

      id = R.id.etvManager;
      EditText etvManager = ViewBindings.findChildViewById(rootView, id);
      if (etvManager == null) {
        break missingId;
      }

      id = R.id.etvName;
      EditText etvName = ViewBindings.findChildViewById(rootView, id);
      if (etvName == null) {
        break missingId;
      }

      id = R.id.etvPhone;
      EditText etvPhone = ViewBindings.findChildViewById(rootView, id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivAddAttach;
      ImageView ivAddAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttach == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llNextContainer;
      LinearLayout llNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNextContainer == null) {
        break missingId;
      }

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

      id = R.id.tvEditSubmit;
      TextView tvEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSubmit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to LinearLayout must hold for getRoot's return type; all nineteen found
      // views go in the constructor's parameter order.
      return new ForecastActivityNewGuestBinding((LinearLayout) rootView, etvContent, etvDays,
          etvDuty, etvManager, etvName, etvPhone, flBtn, ivAbout, ivAddAttach, llAbout, llDate,
          llNext, llNextContainer, recyclerView, tvDate, tvEditSubmit, tvNext, tvSubmit,
          tvUserName);
    }
    // The id left from the failed lookup becomes a package:type/name string, and the unchecked
    // NullPointerException carries it out of bind and, through it, out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

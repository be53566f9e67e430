/*
 * Binds the wisdom_forecast_fragment_my_work_plan layout to typed fields. Its root is a
 * FrameLayout, with an ImageView, a MaskView, a RadioGroup, two RadioButtons, a
 * SwipeMenuRecyclerView and a SwipeRefreshLayout below it. Both inflate overloads create the view
 * and pass it to bind. bind requires all seven children, stops at the first one missing, and
 * throws a NullPointerException naming its id; otherwise it hands the views to the private
 * constructor. Every field points into the root's view tree, so holding a binding keeps that whole
 * tree reachable.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_wisdom_forecast.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class WisdomForecastFragmentMyWorkPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RadioButton radioDept;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSecretary;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private WisdomForecastFragmentMyWorkPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAdd, @NonNull MaskView maskView, @NonNull RadioButton radioDept,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioSecretary,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.maskView = maskView;
    this.radioDept = radioDept;
    this.radioGroup = radioGroup;
    this.radioSecretary = radioSecretary;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomForecastFragmentMyWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes give it no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomForecastFragmentMyWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching is left to the check below, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.wisdom_forecast_fragment_my_work_plan, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomForecastFragmentMyWorkPlanBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.ivAdd;
      // Lookups follow the field names in alphabetical order, so if both radioGroup and
      // refreshLayout are missing, the exception names radioGroup.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.radioDept;
      RadioButton radioDept = ViewBindings.findChildViewById(rootView, id);
      if (radioDept == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioSecretary;
      RadioButton radioSecretary = ViewBindings.findChildViewById(rootView, id);
      if (radioSecretary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic and infers its type from this variable. A view of another
      // class under this id therefore throws ClassCastException here rather than yielding null.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new WisdomForecastFragmentMyWorkPlanBinding((FrameLayout) rootView, ivAdd, maskView,
          radioDept, radioGroup, radioSecretary, recyclerView, refreshLayout);
    }
    // getResourceName returns the package:type/entry form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

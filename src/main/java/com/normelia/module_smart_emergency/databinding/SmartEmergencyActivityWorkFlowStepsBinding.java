/*
 * Binds the work-flow-steps layout to typed references for its app bar and step list, so callers
 * skip repeated lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which finds each required child by id and wraps them. A caller with a tree it inflated itself
 * can call bind directly. The result only holds these fixed references.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivityWorkFlowStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rcvSteps;

  private SmartEmergencyActivityWorkFlowStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rcvSteps) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rcvSteps = rcvSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivityWorkFlowStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityWorkFlowStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and the root is
    // attached by hand below. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.smart_emergency_activity_work_flow_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyActivityWorkFlowStepsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, with appbar present and rcvSteps absent, the message ends with the
    // resource name of rcvSteps.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rcvSteps;
      RecyclerView rcvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rcvSteps == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new SmartEmergencyActivityWorkFlowStepsBinding((RelativeLayout) rootView, appbar,
          rcvSteps);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

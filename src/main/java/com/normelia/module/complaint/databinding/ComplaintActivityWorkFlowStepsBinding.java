/*
 * Binds the complaint_activity_work_flow_steps layout: a RelativeLayout root with an AppBarLayout
 * and a RecyclerView bound as rcvSteps. Both inflate overloads end in bind. bind resolves appbar,
 * then rcvSteps, and constructs the holder only when both are present, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.complaint.R;

public final class ComplaintActivityWorkFlowStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rcvSteps;

  private ComplaintActivityWorkFlowStepsBinding(@NonNull RelativeLayout rootView,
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
  public static ComplaintActivityWorkFlowStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityWorkFlowStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the explicit addView does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.complaint_activity_work_flow_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityWorkFlowStepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // R.id.appbar is also looked up by the signed-list binding. Each lookup only searches the
      // rootView passed in, so another layout using the same id never supplies a view to this
      // binding.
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

      // The cast needs a RelativeLayout root. Both children have been checked by this point, so a
      // wrong root type surfaces as ClassCastException, not as a missing id.
      return new ComplaintActivityWorkFlowStepsBinding((RelativeLayout) rootView, appbar, rcvSteps);
    }
    // Because id is reassigned before each lookup, this always holds the id that failed:
    // R.id.appbar if the first lookup failed, R.id.rcvSteps if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the work_mgt_fragment_dept_work layout, whose root must be a FrameLayout, without binding
 * any child views; inflate builds the tree and bind only stores the root.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.work_management.R;

public final class WorkMgtFragmentDeptWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WorkMgtFragmentDeptWorkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtFragmentDeptWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtFragmentDeptWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.work_mgt_fragment_dept_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtFragmentDeptWorkBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard, and a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new WorkMgtFragmentDeptWorkBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the complaint_fragment_dept_select layout, whose binding holds only its FrameLayout root
 * and no child views, so bind does no ID lookups and can fail only on a null or wrongly typed
 * root.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.complaint.R;

public final class ComplaintFragmentDeptSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ComplaintFragmentDeptSelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFragmentDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.complaint_fragment_dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentDeptSelectBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast to
    // FrameLayout, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComplaintFragmentDeptSelectBinding((FrameLayout) rootView);
  }
}

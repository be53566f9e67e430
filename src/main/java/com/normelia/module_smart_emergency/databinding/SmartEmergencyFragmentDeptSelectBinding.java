/*
 * Binds a layout whose only referenced view is its FrameLayout root, so there are no children to
 * look up and bind simply wraps the root. The inflate overloads produce that root and hand it to
 * bind.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyFragmentDeptSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SmartEmergencyFragmentDeptSelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyFragmentDeptSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyFragmentDeptSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.smart_emergency_fragment_dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyFragmentDeptSelectBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null root into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, a non-null root only has to be a FrameLayout to pass this cast.
    return new SmartEmergencyFragmentDeptSelectBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the emergency_item_empty layout, whose LinearLayout root is the only view it exposes;
 * there are no child ids to resolve.
 */
package com.ixlavel.module_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavel.module_emergency.R;

public final class EmergencyItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmergencyItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; attaching is done by addView when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.emergency_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyItemEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmergencyItemEmptyBinding((LinearLayout) rootView);
  }
}

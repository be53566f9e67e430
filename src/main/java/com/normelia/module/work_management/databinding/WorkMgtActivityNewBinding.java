/*
 * Binds the work_mgt_activity_new layout, which must have a LinearLayout root, and exposes only
 * that root because no child views are looked up. inflate builds the tree and hands it to bind,
 * which checks it for null and casts it.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.work_management.R;

public final class WorkMgtActivityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WorkMgtActivityNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it when asked to, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.work_mgt_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivityNewBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a root that is not a LinearLayout fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkMgtActivityNewBinding((LinearLayout) rootView);
  }
}

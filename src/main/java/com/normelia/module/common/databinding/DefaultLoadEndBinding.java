/*
 * Binds the load-end footer layout, which exposes no child views, only its LinearLayout root.
 * inflate creates it unattached, optionally adds it to parent, and bind wraps the root after a
 * null check.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.common.R;

public final class DefaultLoadEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultLoadEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_load_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadEndBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are bind's only validation.
    // A null view throws NullPointerException naming rootView, and a non-LinearLayout root throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultLoadEndBinding((LinearLayout) rootView);
  }
}

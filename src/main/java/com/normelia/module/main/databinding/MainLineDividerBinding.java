/*
 * Wraps the main_line_divider layout, a lone root View with no child lookups, so the binding holds
 * only that root.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.main.R;

public final class MainLineDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainLineDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.main_line_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLineDividerBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null argument is rejected here with the message rootView. Without
    // this check, null would be stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainLineDividerBinding(rootView);
  }
}

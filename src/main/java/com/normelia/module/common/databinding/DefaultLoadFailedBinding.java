/*
 * Wraps the root LinearLayout of the default_load_failed layout and exposes no child views. Both
 * inflate overloads end in bind, which performs the cast.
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

public final class DefaultLoadFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultLoadFailedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadFailedBinding bind(@NonNull View rootView) {
    // Because bind looks up no children, this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultLoadFailedBinding((LinearLayout) rootView);
  }
}

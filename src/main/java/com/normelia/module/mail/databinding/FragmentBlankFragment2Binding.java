/*
 * Binds a layout whose root is a FrameLayout with no child views referenced, so the binding only
 * wraps and returns that root.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.mail.R;

public final class FragmentBlankFragment2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBlankFragment2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBlankFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankFragment2Binding bind(@NonNull View rootView) {
    // There are no child lookups that can fail. The only checks are this explicit null test and
    // the FrameLayout cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBlankFragment2Binding((FrameLayout) rootView);
  }
}

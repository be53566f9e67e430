/*
 * Binds the fragment_wait_to_do layout, whose FrameLayout root is the only view the binding keeps,
 * since no child is referenced by id. bind rejects only a null root or one that is not a
 * FrameLayout.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.main.R;

public final class FragmentWaitToDoBinding implements ViewBinding {
  /**
   * This is the only view held by the binding, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentWaitToDoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from the parent; the attachment below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wait_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitToDoBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so unlike the bindings with children, this explicit null
    // check is the only failure path before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWaitToDoBinding((FrameLayout) rootView);
  }
}

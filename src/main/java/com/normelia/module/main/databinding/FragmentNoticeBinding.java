/*
 * Binds the fragment_notice layout, whose FrameLayout root has no children referenced by id, so
 * the binding holds only the root. bind therefore checks nothing beyond the root itself.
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

public final class FragmentNoticeBinding implements ViewBinding {
  /**
   * This is the only view held by the binding, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentNoticeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; with attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check is the only validation. A null root fails with
    // a NullPointerException whose message is just rootView, and a root that is not a FrameLayout
    // fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNoticeBinding((FrameLayout) rootView);
  }
}

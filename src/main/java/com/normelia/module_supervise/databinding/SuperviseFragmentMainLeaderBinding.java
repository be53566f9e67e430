/*
 * Wraps the supervise_fragment_main_leader layout and exposes only its FrameLayout root through
 * getRoot. inflate creates the view tree and passes the root to bind, which guards against null
 * and then casts it.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_supervise.R;

public final class SuperviseFragmentMainLeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SuperviseFragmentMainLeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentMainLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentMainLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params. Attaching happens below, so this
    // call returns the layout root itself.
    View root = inflater.inflate(R.layout.supervise_fragment_main_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentMainLeaderBinding bind(@NonNull View rootView) {
    // No child views are required, so null is the only input this rejects; a root that is not a
    // FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuperviseFragmentMainLeaderBinding((FrameLayout) rootView);
  }
}

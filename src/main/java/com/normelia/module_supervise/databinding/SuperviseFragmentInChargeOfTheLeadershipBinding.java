/*
 * Wraps the supervise_fragment_in_charge_of_the_leadership layout, whose binding exposes only its
 * FrameLayout root and no child views. inflate builds the view tree and passes its root to bind,
 * which checks for null and then casts.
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

public final class SuperviseFragmentInChargeOfTheLeadershipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SuperviseFragmentInChargeOfTheLeadershipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentInChargeOfTheLeadershipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentInChargeOfTheLeadershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervise_fragment_in_charge_of_the_leadership, parent, false);
    // Adding the root by hand after inflating with attach false keeps root as the layout's own
    // view; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentInChargeOfTheLeadershipBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only null guard; a null rootView
    // gives a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuperviseFragmentInChargeOfTheLeadershipBinding((FrameLayout) rootView);
  }
}

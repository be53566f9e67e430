/*
 * Wraps the wage_fragment_main layout, whose FrameLayout root is its only bound view. inflate
 * builds the layout, and bind only checks that the root is non-null before wrapping it.
 */
package com.ixlavel.module_wage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlavel.module_wage.R;

public final class WageFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WageFragmentMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wage_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageFragmentMainBinding bind(@NonNull View rootView) {
    // No child IDs are required here, so this null check is the only validation; a null rootView
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new WageFragmentMainBinding((FrameLayout) rootView);
  }
}

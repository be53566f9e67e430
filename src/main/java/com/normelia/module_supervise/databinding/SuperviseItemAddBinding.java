/*
 * Binds the supervise_item_add layout, whose ConstraintLayout root is also exposed as clAdd.
 * inflate creates the view tree and calls bind, which rejects null and then casts the same root
 * view into both fields.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_supervise.R;

public final class SuperviseItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  private SuperviseItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervise_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseItemAddBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this is the only null check; it raises a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than looked up, so clAdd and getRoot() return the same view; a root that is not
    // a ConstraintLayout throws ClassCastException here.
    ConstraintLayout clAdd = (ConstraintLayout) rootView;

    return new SuperviseItemAddBinding((ConstraintLayout) rootView, clAdd);
  }
}

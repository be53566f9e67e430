/*
 * Binds the special_session_item_add layout, whose root must be a ConstraintLayout. No child views
 * are looked up, so the binding holds only that root.
 */
package com.normelia.module_special_session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.normelia.module_special_session.R;

public final class SpecialSessionItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SpecialSessionItemAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSessionItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.special_session_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSessionItemAddBinding bind(@NonNull View rootView) {
    // No child lookup runs that could fail, so this check is what rejects null. A cast alone would
    // pass null through and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any type other than ConstraintLayout.
    return new SpecialSessionItemAddBinding((ConstraintLayout) rootView);
  }
}

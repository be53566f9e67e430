/*
 * Binds the main_msg_badge layout, whose root is itself a DotView, so the root and the single msg
 * field refer to one view. inflate builds it and calls bind, which only checks for null and casts.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.common.widget.dotView.DotView;
import com.normelia.module.main.R;

public final class MainMsgBadgeBinding implements ViewBinding {
  @NonNull
  private final DotView rootView;

  /**
   * This is the same object as rootView, so changes made through msg affect the root.
   */
  @NonNull
  public final DotView msg;

  private MainMsgBadgeBinding(@NonNull DotView rootView, @NonNull DotView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public DotView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMsgBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMsgBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.main_msg_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMsgBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the badge is the root. A root that is not a DotView throws
    // ClassCastException here.
    DotView msg = (DotView) rootView;

    return new MainMsgBadgeBinding((DotView) rootView, msg);
  }
}

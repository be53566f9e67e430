/*
 * Binds the QR screen layout: a FrameLayout root holding a second FrameLayout, flMyContainer, and
 * a back ImageView. inflate creates the tree and bind looks up both children, failing with the
 * name of the first one missing. Once bind returns, both fields and the root are non-null.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImActivityQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and the root are FrameLayouts. getRoot returns the outer one, while this field
   * is the child found by R.id.fl_my_container.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView ivBack;

  private ImActivityQrBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. It must be non-null when attachToParent is true, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.im_activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityQrBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // fl_my_container is looked up before ivBack, so if both are missing the error names
    // fl_my_container.
    missingId: {
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new ImActivityQrBinding((FrameLayout) rootView, flMyContainer, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

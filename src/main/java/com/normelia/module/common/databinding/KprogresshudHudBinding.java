/*
 * Binds the kprogresshud_hud layout, whose root is a BackgroundLayout that also serves as the
 * background field. bind casts the root for that field, then looks up a FrameLayout container, a
 * details label and a main label. It throws with the first missing ID's name, so callers reach the
 * content area and both texts through one object or not at all.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;
import com.normelia.module.common.widget.kprogresshud.BackgroundLayout;

public final class KprogresshudHudBinding implements ViewBinding {
  @NonNull
  private final BackgroundLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final BackgroundLayout background;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final FrameLayout container;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextView detailsLabel;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextView label;

  private KprogresshudHudBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout background, @NonNull FrameLayout container,
      @NonNull TextView detailsLabel, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.detailsLabel = detailsLabel;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KprogresshudHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.kprogresshud_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KprogresshudHudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is the root itself, taken by cast rather than lookup because findChildViewById
      // skips the view it is given. As a result, background and getRoot return the same object.
      BackgroundLayout background = (BackgroundLayout) rootView;

      // From here each lookup leaves its ID in id before checking. For example, with container and
      // details_label present but label absent, the message names label.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new KprogresshudHudBinding((BackgroundLayout) rootView, background, container,
          detailsLabel, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

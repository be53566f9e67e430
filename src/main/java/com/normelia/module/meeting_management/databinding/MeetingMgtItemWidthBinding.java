/*
 * Binds the meeting_mgt_item_width layout: a FrameLayout root holding an inner FrameLayout and a
 * plain View. inflate builds the tree and passes its root to bind, which requires both children
 * and throws naming the first one missing.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemWidthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidth;

  /**
   * Held as a plain View, so any view class carrying the vWidth id satisfies bind.
   */
  @NonNull
  public final View vWidth;

  private MeetingMgtItemWidthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWidth,
      @NonNull View vWidth) {
    this.rootView = rootView;
    this.flWidth = flWidth;
    this.vWidth = vWidth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_mgt_item_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemWidthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.flWidth;
      FrameLayout flWidth = ViewBindings.findChildViewById(rootView, id);
      if (flWidth == null) {
        break missingId;
      }

      id = R.id.vWidth;
      // Because the target type is View, no cast can fail here; only absence breaks out.
      View vWidth = ViewBindings.findChildViewById(rootView, id);
      if (vWidth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new MeetingMgtItemWidthBinding((FrameLayout) rootView, flWidth, vWidth);
    }
    // With flWidth missing, id still holds its value, so that name is reported and vWidth is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

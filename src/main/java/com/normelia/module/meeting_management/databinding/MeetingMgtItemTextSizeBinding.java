/*
 * Binds the meeting_mgt_item_text_size layout: a FrameLayout root containing an inner FrameLayout
 * and a TextView for the size. inflate builds the tree and passes its root to bind. bind finds
 * both children, throws if either is absent, and wraps them with the root.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemTextSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWidth;

  @NonNull
  public final TextView tvSize;

  private MeetingMgtItemTextSizeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWidth, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flWidth = flWidth;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the root with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.meeting_mgt_item_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemTextSizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // flWidth is found among the root's descendants, so it is a different FrameLayout from the
      // root.
      id = R.id.flWidth;
      FrameLayout flWidth = ViewBindings.findChildViewById(rootView, id);
      if (flWidth == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast assumes the given view's root is a FrameLayout.
      return new MeetingMgtItemTextSizeBinding((FrameLayout) rootView, flWidth, tvSize);
    }
    // With flWidth present but tvSize absent, id holds tvSize's value and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

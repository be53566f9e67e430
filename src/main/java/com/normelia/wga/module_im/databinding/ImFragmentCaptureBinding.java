/*
 * Gives typed access to the im_fragment_capture layout: a SurfaceView and a ViewfinderView under a
 * FrameLayout root. inflate produces the tree and passes its root to bind. bind looks up
 * preview_view and then viewfinder_view, and throws naming the first one missing. A constructed
 * binding therefore holds both views, non-null.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.qr.ViewfinderView;

public final class ImFragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a SurfaceView, so a view of another class at preview_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * The field must be the ViewfinderView class from the qr package, or the assignment in bind
   * fails.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ImFragmentCaptureBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while the parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.im_fragment_capture, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. Attaching happens before bind, so
      // a failed bind leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // These ids are in snake_case while the fields are in camelCase, so preview_view maps to
      // previewView.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // This is checked only after previewView is found, so when both are missing the error names
      // preview_view.
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ImFragmentCaptureBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    // Reached only by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose LinearLayout root holds a single FrameLayout, flContainer. inflate produces
 * the tree, and bind confirms that container is present before wrapping it. If it is missing, bind
 * raises an error naming flContainer.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImActivityPsSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ImActivityPsSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityPsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree: no parent for layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityPsSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to the parent afterwards, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.im_activity_ps_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityPsSearchListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // There is only one lookup, so on failure id can only be R.id.flContainer.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the container is found. A root of another type throws
      // ClassCastException here.
      return new ImActivityPsSearchListBinding((LinearLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the supervise_activity_detail layout, holding only its LinearLayout root and one
 * FrameLayout, flContainer. inflate creates the tree, attaches it to the parent only on request,
 * and calls bind, which either wraps the two views or throws when flContainer is absent.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private SuperviseActivityDetailBinding(@NonNull LinearLayout rootView,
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
  public static SuperviseActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.supervise_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit: a null flContainer breaks out and the
    // exception names R.id.flContainer.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Reached only when flContainer was found; the cast requires the layout root to be a
      // LinearLayout.
      return new SuperviseActivityDetailBinding((LinearLayout) rootView, flContainer);
    }
    // getResourceName supplies the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

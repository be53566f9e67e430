/*
 * Binds the activity_time_line layout, rooted in a RelativeLayout, to a holder with two mask views
 * and one RecyclerView. inflate builds the tree and passes the root to bind, which resolves the
 * three children in order and constructs the holder. If any of them is missing, bind throws naming
 * it instead of returning.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;
import com.normelia.module.common.emptyView.MaskView;

public final class ActivityTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final RecyclerView rcvTimeListList;

  private ActivityTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull View mask,
      @NonNull MaskView maskview, @NonNull RecyclerView rcvTimeListList) {
    this.rootView = rootView;
    this.mask = mask;
    this.maskview = maskview;
    this.rcvTimeListList = rcvTimeListList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is added on the next line only when requested, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLineBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be named in the exception.
    int id;
    // Lookups run mask, then maskview, then rcvTimeListList. The first null breaks out with id
    // still set, so later views are skipped.
    missingId: {
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvTimeListList;
      RecyclerView rcvTimeListList = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeListList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; with any other root type the cast throws instead
      // of returning a holder.
      return new ActivityTimeLineBinding((RelativeLayout) rootView, mask, maskview,
          rcvTimeListList);
    }
    // Example: if mask is found but maskview is not, id is R.id.maskview and the message names it
    // in the form package:id/maskview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the work_fragment_more layout, rooted in a CoordinatorLayout, to an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks up ivBg and then rcvDoc and throws
 * on the first one that is absent. Unlike the FrameLayout-rooted bindings, the root has no public
 * field of its own and is reached only through getRoot.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkFragmentMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rcvDoc;

  private WorkFragmentMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rcvDoc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcvDoc = rcvDoc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens below, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.work_fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both ids are absent, the break fires on ivBg and only
      // that name is reported.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcvDoc;
      RecyclerView rcvDoc = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoc == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a CoordinatorLayout fails
      // with ClassCastException only once both children have been found.
      return new WorkFragmentMoreBinding((CoordinatorLayout) rootView, ivBg, rcvDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

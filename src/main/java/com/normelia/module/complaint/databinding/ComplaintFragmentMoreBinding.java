/*
 * Inflates or wraps the complaint_fragment_more layout, holding its CoordinatorLayout root, an
 * ImageView and a RecyclerView. bind finds both children by ID, ImageView first, and builds the
 * binding only if both exist; the first one missing is named in a NullPointerException.
 */
package com.normelia.module.complaint.databinding;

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

import com.normelia.module.complaint.R;

public final class ComplaintFragmentMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rcvDoc;

  private ComplaintFragmentMoreBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBg,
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
  public static ComplaintFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivBg then rcvDoc; if both are missing, only ivBg is reported, since
    // the first break ends the search.
    missingId: {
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

      // A root that is not a CoordinatorLayout throws ClassCastException here, after both children
      // were already found.
      return new ComplaintFragmentMoreBinding((CoordinatorLayout) rootView, ivBg, rcvDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

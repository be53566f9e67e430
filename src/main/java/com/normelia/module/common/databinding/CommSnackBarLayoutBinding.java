/*
 * Binds the comm_snack_bar_layout layout to a holder with two required TextViews, snaclBarTip and
 * snaclBarTitle, under a FrameLayout root. Either inflate overload creates the hierarchy and
 * passes it to bind, which can also be used alone on an existing root.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommSnackBarLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView snaclBarTip;

  public final TextView snaclBarTitle;

  private CommSnackBarLayoutBinding(FrameLayout rootView, TextView snaclBarTip,
      TextView snaclBarTitle) {
    this.rootView = rootView;
    this.snaclBarTip = snaclBarTip;
    this.snaclBarTitle = snaclBarTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommSnackBarLayoutBinding inflate(LayoutInflater inflater) {
    // Passing null and false yields a detached root with no parent-derived layout parameters, left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  public static CommSnackBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommSnackBarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.snacl_bar_tip;
      TextView snaclBarTip = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTip == null) {
        break missingId;
      }

      id = R.id.snacl_bar_title;
      TextView snaclBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTitle == null) {
        break missingId;
      }

      // Both lookups have passed by this point; the root cast may still throw ClassCastException
      // when bind receives a view that is not a FrameLayout.
      return new CommSnackBarLayoutBinding((FrameLayout) rootView, snaclBarTip, snaclBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

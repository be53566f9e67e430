/*
 * Binds the comm_recycle_item_attach_image layout to a holder exposing two ImageViews, ivClose and
 * ivView, and a TextView tvFileLength beneath a RelativeLayout root. inflate builds the hierarchy
 * and forwards its root to bind, which verifies each child in turn before calling the private
 * constructor, and that constructor only stores references.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommRecycleItemAttachImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivView;

  public final TextView tvFileLength;

  private CommRecycleItemAttachImageBinding(RelativeLayout rootView, ImageView ivClose,
      ImageView ivView, TextView tvFileLength) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.tvFileLength = tvFileLength;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRecycleItemAttachImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRecycleItemAttachImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the attach argument here is fixed at false
    // and attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.comm_recycle_item_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRecycleItemAttachImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvFileLength;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      // The root is cast last, after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException only once all three children were found.
      return new CommRecycleItemAttachImageBinding((RelativeLayout) rootView, ivClose, ivView,
          tvFileLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comm_recycle_item_attach_other layout to a holder with two ImageViews, a nested
 * RelativeLayout reLayout and two TextViews under a RelativeLayout root. bind checks the five
 * children one by one, stops at the first missing one, and builds the holder only when all are
 * present; both inflate overloads end in bind.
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

public final class CommRecycleItemAttachOtherBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivExtension;

  public final RelativeLayout reLayout;

  public final TextView tvFileLength;

  public final TextView tvFileName;

  private CommRecycleItemAttachOtherBinding(RelativeLayout rootView, ImageView ivClose,
      ImageView ivExtension, RelativeLayout reLayout, TextView tvFileLength, TextView tvFileName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExtension = ivExtension;
    this.reLayout = reLayout;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRecycleItemAttachOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRecycleItemAttachOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_recycle_item_attach_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRecycleItemAttachOtherBinding bind(View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExtension;
      ImageView ivExtension = ViewBindings.findChildViewById(rootView, id);
      if (ivExtension == null) {
        break missingId;
      }

      // Unlike the root-typed fields in other bindings, reLayout is looked up beneath the root, so
      // it is a separate view from getRoot even though both are RelativeLayouts.
      id = R.id.re_layout;
      RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.tvFileLength;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new CommRecycleItemAttachOtherBinding((RelativeLayout) rootView, ivClose, ivExtension,
          reLayout, tvFileLength, tvFileName);
    }
    // The failing id maps back to its resource name; for example, a layout lacking re_layout
    // yields a message ending in re_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

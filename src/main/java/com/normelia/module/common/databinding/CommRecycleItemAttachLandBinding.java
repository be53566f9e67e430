/*
 * Binds the comm_recycle_item_attach_land layout to a holder with an ImageView ivExtension and
 * TextViews tvFileLength and tvFileName under a RelativeLayout root. A caller either inflates a
 * fresh copy or binds a root it already has, and both paths go through the same required-view
 * checks in bind.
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

public final class CommRecycleItemAttachLandBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivExtension;

  public final TextView tvFileLength;

  public final TextView tvFileName;

  private CommRecycleItemAttachLandBinding(RelativeLayout rootView, ImageView ivExtension,
      TextView tvFileLength, TextView tvFileName) {
    this.rootView = rootView;
    this.ivExtension = ivExtension;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRecycleItemAttachLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommRecycleItemAttachLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_recycle_item_attach_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the lookups only find views beneath it and the final cast demands a
   * RelativeLayout, so the argument must be the layout's own root, not a parent or a child of it.
   */
  public static CommRecycleItemAttachLandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivExtension;
      ImageView ivExtension = ViewBindings.findChildViewById(rootView, id);
      if (ivExtension == null) {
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

      return new CommRecycleItemAttachLandBinding((RelativeLayout) rootView, ivExtension,
          tvFileLength, tvFileName);
    }
    // For example, with tvFileLength absent the block breaks while id equals R.id.tvFileLength,
    // tvFileName is never checked, and the message names tvFileLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

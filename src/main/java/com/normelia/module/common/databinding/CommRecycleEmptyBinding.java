/*
 * Binds the comm_recycle_empty layout, giving typed access to a hint TextView, an icon ImageView
 * and a second TextView under a RelativeLayout root. The constructor is private, so instances come
 * only from bind, directly or through either inflate overload, and callers can rely on all three
 * fields being non-null.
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

public final class CommRecycleEmptyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView maskHint;

  public final ImageView maskIcon;

  public final TextView maskOp;

  private CommRecycleEmptyBinding(RelativeLayout rootView, TextView maskHint, ImageView maskIcon,
      TextView maskOp) {
    this.rootView = rootView;
    this.maskHint = maskHint;
    this.maskIcon = maskIcon;
    this.maskOp = maskOp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommRecycleEmptyBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes produce no layout parameters; use the
    // other overload with a parent when those matter.
    return inflate(inflater, null, false);
  }

  public static CommRecycleEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_recycle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommRecycleEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mask_hint;
      TextView maskHint = ViewBindings.findChildViewById(rootView, id);
      if (maskHint == null) {
        break missingId;
      }

      id = R.id.mask_icon;
      ImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.mask_op;
      TextView maskOp = ViewBindings.findChildViewById(rootView, id);
      if (maskOp == null) {
        break missingId;
      }

      return new CommRecycleEmptyBinding((RelativeLayout) rootView, maskHint, maskIcon, maskOp);
    }
    // Reaching here means one lookup returned null; id is the first absent view in the order hint,
    // icon, op, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

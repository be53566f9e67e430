/*
 * Wraps the inflated mask layout and keeps its hint text, icon and operation text in public final
 * fields. The inflate overloads build the tree from R.layout.view_mask and pass it to bind. bind
 * finds the three children by id in a fixed order and returns the binding, or throws naming the
 * first one not found.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class ViewMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView maskHint;

  @NonNull
  public final ImageView maskIcon;

  @NonNull
  public final TextView maskOp;

  private ViewMaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView maskHint,
      @NonNull ImageView maskIcon, @NonNull TextView maskOp) {
    this.rootView = rootView;
    this.maskHint = maskHint;
    this.maskIcon = maskIcon;
    this.maskOp = maskOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false), while parent still supplies layout params;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go mask_hint, mask_icon, mask_op, with id set before each; if mask_hint is found and
    // mask_icon is not, the message names mask_icon and mask_op is skipped.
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

      // The cast needs a RelativeLayout root and happens only after all three children are found.
      return new ViewMaskBinding((RelativeLayout) rootView, maskHint, maskIcon, maskOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

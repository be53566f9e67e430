/*
 * Binds layout_mail_write_bottom_item, a LinearLayout root with an image view and a name text
 * view. inflate produces the tree, and bind resolves both children in that order into final
 * fields, or throws a NullPointerException naming the first one missing.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class LayoutMailWriteBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomItemDraw;

  @NonNull
  public final TextView tvBottomItemName;

  private LayoutMailWriteBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomItemDraw, @NonNull TextView tvBottomItemName) {
    this.rootView = rootView;
    this.ivBottomItemDraw = ivBottomItemDraw;
    this.tvBottomItemName = tvBottomItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailWriteBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailWriteBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; when attachToParent is true it
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_mail_write_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailWriteBottomItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so every break leaves it on an ID that was actually
    // searched for, and the throw below names that ID.
    int id;
    missingId: {
      id = R.id.iv_bottom_item_draw;
      ImageView ivBottomItemDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomItemDraw == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item_name;
      TextView tvBottomItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItemName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutMailWriteBottomItemBinding((LinearLayout) rootView, ivBottomItemDraw,
          tvBottomItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

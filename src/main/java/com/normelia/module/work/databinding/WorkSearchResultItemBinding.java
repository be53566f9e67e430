/*
 * Binds the layout work_search_result_item to typed references for its eight named children under
 * a LinearLayout root. inflate builds the hierarchy and always hands the root to bind. bind can
 * also be called directly on a view that was already inflated. The children are found in a fixed
 * order, and the first one missing stops the binding with an exception that carries its resource
 * name. Fields are final and set once in the private constructor.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.work.R;

/**
 * The avatar field has the CircleImageView type. Its lookup therefore returns that type directly,
 * with no cast at the use site.
 */
public final class WorkSearchResultItemBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivArrow;

   public final CircleImageView ivAvatar;

   public final RelativeLayout rlItem;

   public final TextView tvReceiveTime;

   public final TextView tvSourceFrom;

   public final TextView tvSubject;

   public final View vDivider;

   public final View vSpace;

   private WorkSearchResultItemBinding(LinearLayout rootView, ImageView ivArrow,
       CircleImageView ivAvatar, RelativeLayout rlItem, TextView tvReceiveTime,
       TextView tvSourceFrom, TextView tvSubject, View vDivider, View vSpace) {
     this.rootView = rootView;
     this.ivArrow = ivArrow;
     this.ivAvatar = ivAvatar;
     this.rlItem = rlItem;
     this.tvReceiveTime = tvReceiveTime;
     this.tvSourceFrom = tvSourceFrom;
     this.tvSubject = tvSubject;
     this.vDivider = vDivider;
     this.vSpace = vSpace;
  }

  @Override
   public LinearLayout getRoot() {
     return rootView;
  }

  public static WorkSearchResultItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkSearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     // A non-null parent only supplies layout parameters, because attachToRoot is false. The
     // return value is the item's own root, which is what bind expects.
     View root = inflater.inflate(R.layout.work_search_result_item, parent, false);
    // Attaching by hand needs a non-null parent. Passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eight lookups in field order. The constructor is reached only when all of them return
   * non-null.
   */
  public static WorkSearchResultItemBinding bind(View view) {
    int id;
    missingId: {
       id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(view, id);
      if (ivArrow == null) {
         break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(view, id);
      if (ivAvatar == null) {
         break missingId;
      }

      // The resource id uses an underscore (rl_item) while the field is rlItem. Renaming the id in
      // the layout must be matched here.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(view, id);
      if (rlItem == null) {
         break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(view, id);
      if (tvReceiveTime == null) {
         break missingId;
      }

      id = R.id.tvSourceFrom;
      TextView tvSourceFrom = ViewBindings.findChildViewById(view, id);
      if (tvSourceFrom == null) {
         break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(view, id);
      if (tvSubject == null) {
         break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(view, id);
      if (vDivider == null) {
         break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(view, id);
      if (vSpace == null) {
         break missingId;
      }

      // The root must be a LinearLayout to match getRoot's declared type. Otherwise this cast
      // throws ClassCastException.
      return new WorkSearchResultItemBinding((LinearLayout) view, ivArrow, ivAvatar, rlItem,
          tvReceiveTime, tvSourceFrom, tvSubject, vDivider, vSpace);
    }
    // For example, if vDivider is the first child absent, id is still R.id.vDivider when control
    // arrives here, so its resource name appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

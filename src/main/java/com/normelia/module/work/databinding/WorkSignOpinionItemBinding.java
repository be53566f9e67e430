/*
 * Binds the layout work_sign_opinion_item to typed references for its nine named children, under a
 * root of type SwipeItemMenuLayout. inflate creates the hierarchy and passes its root to bind, and
 * bind can also be called on a view that was already inflated. bind checks each child by id in
 * field order and builds the instance only when all are present. The first missing one raises an
 * exception that carries its resource name. The references are final and are never changed after
 * construction.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module.work.R;

/**
 * Holds the nine child references next to the root. The button, avatar, selection image and the
 * three text views are all reachable without further lookups.
 */
public final class WorkSignOpinionItemBinding implements ViewBinding {
   /**
    * Declared as SwipeItemMenuLayout, so getRoot returns that type and callers can use its own
    * methods without casting.
    */
   private final SwipeItemMenuLayout rootView;

   public final Button btnCollect;

   public final FrameLayout flHeader;

   public final ImageView ivArrow;

   public final CircleImageView ivAvatar;

   public final ImageView ivSelect;

   public final RelativeLayout rlItem;

   public final TextView tvReceiveTime;

   public final TextView tvSourceFrom;

   public final TextView tvSubject;

   private WorkSignOpinionItemBinding(SwipeItemMenuLayout rootView, Button btnCollect,
       FrameLayout flHeader, ImageView ivArrow, CircleImageView ivAvatar, ImageView ivSelect,
       RelativeLayout rlItem, TextView tvReceiveTime, TextView tvSourceFrom, TextView tvSubject) {
     this.rootView = rootView;
     this.btnCollect = btnCollect;
     this.flHeader = flHeader;
     this.ivArrow = ivArrow;
     this.ivAvatar = ivAvatar;
     this.ivSelect = ivSelect;
     this.rlItem = rlItem;
     this.tvReceiveTime = tvReceiveTime;
     this.tvSourceFrom = tvSourceFrom;
     this.tvSubject = tvSubject;
  }

  @Override
   public SwipeItemMenuLayout getRoot() {
     return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout parameters are then not built
   * against any parent.
   */
  public static WorkSignOpinionItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  public static WorkSignOpinionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
     // attachToRoot is kept false so the returned view is the item root rather than the parent.
     // bind relies on receiving the item root to cast it correctly.
     View root = inflater.inflate(R.layout.work_sign_opinion_item, parent, false);
    if (attachToParent) {
       parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in field order and each failure breaks out at once. An item lacking both
   * ivArrow and ivSelect reports ivArrow, the earlier of the two.
   */
  public static WorkSignOpinionItemBinding bind(View view) {
    int id;
    missingId: {
       id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(view, id);
      if (btnCollect == null) {
         break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(view, id);
      if (flHeader == null) {
         break missingId;
      }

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

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(view, id);
      if (ivSelect == null) {
         break missingId;
      }

      // Shares the resource name rl_item with the search result item. The field is again rlItem.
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

      // The cast requires the root to be a SwipeItemMenuLayout. Any other root type throws
      // ClassCastException here.
      return new WorkSignOpinionItemBinding((SwipeItemMenuLayout) view, btnCollect, flHeader,
          ivArrow, ivAvatar, ivSelect, rlItem, tvReceiveTime, tvSourceFrom, tvSubject);
    }
    // id names the lookup that failed, so the resource name in the exception points at the exact
    // child to restore in the layout.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

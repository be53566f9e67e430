/*
 * Ties the views of the work_director_item layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds twelve required children by id, casts the root to SwipeItemMenuLayout and passes
 * everything to the private constructor. bind can also be called on a tree inflated elsewhere. The
 * binding holds only final references, so it can be kept for the life of the view instead of
 * repeating the lookups.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module.work.R;

public final class WorkDirectorItemBinding implements ViewBinding {
  @NonNull
  private final com.normelia.module.common.widget.SwipeItemMenuLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnSticky;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * This field is not looked up as a child: bind casts the root itself into it, so swipeItemLayout
   * and the view returned by getRoot are the same object.
   */
  @NonNull
  public final com.normelia.module.common.widget.SwipeItemMenuLayout swipeItemLayout;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpace;

  /**
   * The constructor is private, so bind is the only way to get an instance. Parameters are
   * positional and several share a type (two Buttons, two ImageViews, three TextViews, two Views),
   * so swapping same-typed arguments in bind would compile and silently mismatch fields.
   */
  private WorkDirectorItemBinding(@NonNull com.normelia.module.common.widget.SwipeItemMenuLayout rootView,
      @NonNull Button btnCollect, @NonNull Button btnSticky, @NonNull FrameLayout flHeader,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItem,
      @NonNull com.normelia.module.common.widget.SwipeItemMenuLayout swipeItemLayout,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject,
      @NonNull View vDivider, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnSticky = btnSticky;
    this.flHeader = flHeader;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.swipeItemLayout = swipeItemLayout;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubject = tvSubject;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public com.normelia.module.common.widget.SwipeItemMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDirectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDirectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attach is
    // always false here. As a result, attachToParent true needs a non-null parent, or the addView
    // call below throws.
    View root = inflater.inflate(R.layout.work_director_item, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned root as the inflated view itself, which bind casts to
      // SwipeItemMenuLayout. With attach true, inflate would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDirectorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnSticky;
      Button btnSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnSticky == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The id here is rl_item while the field is rlItem, so a search of the layout for rlItem
      // will not find this view.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // The root view is this view, so there is no lookup and no null check. A root that is not a
      // SwipeItemMenuLayout throws ClassCastException, but only after the seven lookups above
      // succeed, because a missing view breaks out first.
      com.normelia.module.common.widget.SwipeItemMenuLayout swipeItemLayout = (com.normelia.module.common.widget.SwipeItemMenuLayout) rootView;

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvSourceFrom;
      TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new WorkDirectorItemBinding((com.normelia.module.common.widget.SwipeItemMenuLayout) rootView,
          btnCollect, btnSticky, flHeader, ivArrow, ivAvatar, ivSelect, rlItem, swipeItemLayout,
          tvReceiveTime, tvSourceFrom, tvSubject, vDivider, vSpace);
    }
    // This line is reached only through a break, with id holding the failed lookup. Example: if
    // btnCollect is found and btnSticky is not, the message ends with btnSticky's full resource
    // name in package:type/entry form. Views later in the sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

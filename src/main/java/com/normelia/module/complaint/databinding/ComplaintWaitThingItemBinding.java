/*
 * Ties the complaint_wait_thing_item layout to typed fields. Its root is a SwipeItemMenuLayout,
 * which holds a Button, a FrameLayout, a CircleImageView, an ImageView, a RelativeLayout and three
 * TextViews. inflate builds the tree and passes it to bind. bind checks all eight children in the
 * listed order before constructing, so a binding never holds a null view and a failure names only
 * the first missing id.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module.complaint.R;

public final class ComplaintWaitThingItemBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns the SwipeItemMenuLayout type so
   * callers can use that widget's own methods without a cast.
   */
  @NonNull
  private final SwipeItemMenuLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  private ComplaintWaitThingItemBinding(@NonNull SwipeItemMenuLayout rootView,
      @NonNull Button btnCollect, @NonNull FrameLayout flHeader, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSourceFrom,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.flHeader = flHeader;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public SwipeItemMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintWaitThingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintWaitThingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only provides layout
    // parameters and attaching happens below. attachToParent set to true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.complaint_wait_thing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintWaitThingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when any lookup breaks out of this block, id still
    // holds the one that failed and is used for the message.
    missingId: {
      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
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

      // rlItem is found by the id rl_item. Every other id in this method matches its field name.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root element is not a
      // SwipeItemMenuLayout.
      return new ComplaintWaitThingItemBinding((SwipeItemMenuLayout) rootView, btnCollect, flHeader,
          ivAvatar, ivSelect, rlItem, tvReceiveTime, tvSourceFrom, tvSubject);
    }
    // getResourceName maps the failing numeric id to its resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

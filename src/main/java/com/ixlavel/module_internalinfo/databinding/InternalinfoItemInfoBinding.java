/*
 * Binds one info list item: a SwipeItemMenuLayout root and ten children covering a header area,
 * select and unread markers, subject, source and receive-time texts, a collect button and the item
 * container. inflate inflates the layout without attaching and passes the root to bind. bind
 * resolves the ten children in a fixed order and builds the binding only when all are found. For
 * list rows, passing the container as parent with attachToParent false gives the row layout params
 * from the container while leaving attachment to the list.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.ixlavel.module_internalinfo.R;

public final class InternalinfoItemInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeItemMenuLayout rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final TextView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnRead;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvSubject;

  /**
   * Argument order must match the field assignments. Several parameters share the TextView or
   * ImageView type, so swapping two of them would compile but bind views to the wrong fields.
   */
  private InternalinfoItemInfoBinding(@NonNull SwipeItemMenuLayout rootView,
      @NonNull Button btnCollect, @NonNull FrameLayout flHeader, @NonNull TextView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUnRead, @NonNull LinearLayout llSubject,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvSourceFrom, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.flHeader = flHeader;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.ivUnRead = ivUnRead;
    this.llSubject = llSubject;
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
  public static InternalinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A true attachToParent is honoured below by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.internalinfo_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoItemInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's id.
    int id;
    // Lookups stop at the first null, so only one missing id is ever reported, in the order
    // btnCollect, flHeader, ivAvatar, ivSelect, iv_unRead, ll_subject, rl_item, tvReceiveTime,
    // tvSourceFrom, tvSubject. Example: if iv_unRead and tvSubject are both absent, the fifth
    // lookup breaks out and the message names iv_unRead, while tvSubject is never searched.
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
      TextView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_unRead;
      ImageView ivUnRead = ViewBindings.findChildViewById(rootView, id);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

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

      // The root must be a SwipeItemMenuLayout, or this cast throws ClassCastException after all
      // ten children were found.
      return new InternalinfoItemInfoBinding((SwipeItemMenuLayout) rootView, btnCollect, flHeader,
          ivAvatar, ivSelect, ivUnRead, llSubject, rlItem, tvReceiveTime, tvSourceFrom, tvSubject);
    }
    // Only a break out of the block reaches here; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the special_meeting_item_list layout, whose root is a FrameLayout rather than the
 * LinearLayout used by the other item bindings here. bind requires ten children: an ImageView, a
 * LinearLayout, seven TextViews and a plain View. It returns a binding only when all ten are
 * found, and otherwise throws naming the first one missing. The inflate overloads create the root
 * detached, add it to parent on request, and then call bind, so both entry points share the same
 * checks.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingItemListBinding implements ViewBinding {
  /**
   * Typed FrameLayout, which is why getRoot returns a FrameLayout and bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAttendDeptName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vDivider;

  private SpecialMeetingItemListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llTime, @NonNull TextView tvAttendDeptName, @NonNull TextView tvCancel,
      @NonNull TextView tvDetail, @NonNull TextView tvEdit, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llTime = llTime;
    this.tvAttendDeptName = tvAttendDeptName;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without container layout params; the caller adds it wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself, which the cast in bind
    // relies on; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.special_meeting_item_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingItemListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so a failure can be reported by name after the block.
    int id;
    // Any break skips the return and falls to the throw. Lookups run in a fixed order, so if
    // ivState and vDivider are both absent the message names ivState.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAttendDeptName;
      TextView tvAttendDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendDeptName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new SpecialMeetingItemListBinding((FrameLayout) rootView, ivState, llTime,
          tvAttendDeptName, tvCancel, tvDetail, tvEdit, tvInfo, tvName, tvTime, vDivider);
    }
    // Resolves the numeric id to a package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

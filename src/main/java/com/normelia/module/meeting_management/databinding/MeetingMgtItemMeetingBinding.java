/*
 * Binds the meeting_mgt_item_meeting layout, whose root is a SwipeItemMenuLayout. The holder
 * exposes the button icon and text, two LinearLayouts, and the status, time and title text views.
 * inflate creates the tree and hands its root to bind. bind searches for each child by id in a
 * fixed order and throws on the first one that is absent. Every field is final and set once in the
 * private constructor, so a binding stays tied to the views it was built from.
 */
package com.normelia.module.meeting_management.databinding;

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

import com.normelia.module.common.widget.SwipeItemMenuLayout;
import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemMeetingBinding implements ViewBinding {
  @NonNull
  private final SwipeItemMenuLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Refers to the same object as rootView, offered as a field alongside getRoot.
   */
  @NonNull
  public final SwipeItemMenuLayout swipeItemLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MeetingMgtItemMeetingBinding(@NonNull SwipeItemMenuLayout rootView,
      @NonNull ImageView ivBtn, @NonNull LinearLayout llBtn, @NonNull LinearLayout llContainer,
      @NonNull SwipeItemMenuLayout swipeItemLayout, @NonNull TextView tvBtn,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.llBtn = llBtn;
    this.llContainer = llContainer;
    this.swipeItemLayout = swipeItemLayout;
    this.tvBtn = tvBtn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the root's layout
    // params, while the attach itself, if requested, happens in addView. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_mgt_item_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The swipe container is the root itself rather than a child, so it is cast instead of
      // looked up and has no missing-id check. id still holds the llContainer value here, but the
      // next step overwrites it before any break can happen.
      SwipeItemMenuLayout swipeItemLayout = (SwipeItemMenuLayout) rootView;

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MeetingMgtItemMeetingBinding((SwipeItemMenuLayout) rootView, ivBtn, llBtn,
          llContainer, swipeItemLayout, tvBtn, tvStatus, tvTime, tvTitle);
    }
    // Only reached through a break, so id names the child that failed. If llBtn were absent, for
    // example, the message ends with its resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the meeting_fragment_detail layout, which has a FrameLayout root, in an object with
 * thirteen final child fields: a RecyclerView, nine TextViews, a FlexboxLayout and two plain
 * Views. inflate builds the tree and hands it to bind. bind searches for each id in alphabetical
 * order and constructs the object only when every search succeeds. A missing view ends bind with a
 * NullPointerException carrying the resource name of the first absent id. The fields are assigned
 * once in the private constructor, and later calls read them without further lookup.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.normelia.module_meeting.R;

public final class MeetingFragmentDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGuid;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLeaveEarly;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FlexboxLayout userFlex;

  /**
   * vLeft and vRight are typed as plain View, so any widget class placed under these ids satisfies
   * the lookup. Only their presence is checked.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private MeetingFragmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull TextView tvAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvGuid, @NonNull TextView tvJoin,
      @NonNull TextView tvLeave, @NonNull TextView tvLeaveEarly, @NonNull TextView tvName,
      @NonNull TextView tvNode, @NonNull TextView tvStartTime, @NonNull FlexboxLayout userFlex,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvGuid = tvGuid;
    this.tvJoin = tvJoin;
    this.tvLeave = tvLeave;
    this.tvLeaveEarly = tvLeaveEarly;
    this.tvName = tvName;
    this.tvNode = tvNode;
    this.tvStartTime = tvStartTime;
    this.userFlex = userFlex;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params while keeping the add step
    // under the flag below.
    View root = inflater.inflate(R.layout.meeting_fragment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast happens only at construction, after every lookup. A root of another type
   * therefore throws ClassCastException only when all thirteen children were found.
   */
  @NonNull
  public static MeetingFragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // attachRecyclerView is searched first. Each later lookup runs only if every earlier one
      // succeeded.
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGuid;
      TextView tvGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvGuid == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvLeaveEarly;
      TextView tvLeaveEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveEarly == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNode;
      TextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.userFlex;
      FlexboxLayout userFlex = ViewBindings.findChildViewById(rootView, id);
      if (userFlex == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so every public field of the result is non-null.
      return new MeetingFragmentDetailBinding((FrameLayout) rootView, attachRecyclerView, tvAddress,
          tvEndTime, tvGuid, tvJoin, tvLeave, tvLeaveEarly, tvName, tvNode, tvStartTime, userFlex,
          vLeft, vRight);
    }
    // For example, if vRight alone is absent, the twelve lookups before it succeed and id holds
    // R.id.vRight when the block is left. That resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

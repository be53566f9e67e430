/*
 * Wraps the meeting_fragment_new_meeting layout, which has a FrameLayout root, in an object with
 * nine final child fields: a RecyclerView, three EditTexts, two ImageViews and three TextViews.
 * inflate creates the tree and passes it to bind. bind looks up each id in alphabetical order and
 * returns a complete object only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_meeting.R;

public final class MeetingFragmentNewMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * Typed as EditText, so callers read input through getText without casting.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivAddAttach;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The time fields are plain TextViews, not EditTexts, so they are not declared as editable input
   * here.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGuid;

  @NonNull
  public final TextView tvStartTime;

  private MeetingFragmentNewMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etNote, @NonNull ImageView ivAddAttach,
      @NonNull ImageView ivDelete, @NonNull TextView tvEndTime, @NonNull TextView tvGuid,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etNote = etNote;
    this.ivAddAttach = ivAddAttach;
    this.ivDelete = ivDelete;
    this.tvEndTime = tvEndTime;
    this.tvGuid = tvGuid;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentNewMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentNewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only attachToParent decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.meeting_fragment_new_meeting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast. If a view under one of these ids has a
   * different class, assigning it to the typed local throws ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public static MeetingFragmentNewMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // attachRecyclerView is looked up first, and the search stops at the first id that returns
      // null.
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivAddAttach;
      ImageView ivAddAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttach == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the constructor receives only non-null views.
      return new MeetingFragmentNewMeetingBinding((FrameLayout) rootView, attachRecyclerView,
          etAddress, etName, etNote, ivAddAttach, ivDelete, tvEndTime, tvGuid, tvStartTime);
    }
    // For example, if etNote is the first absent view, id equals R.id.etNote at the break and
    // ivAddAttach, ivDelete and the time views are never searched. The resource name of etNote
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

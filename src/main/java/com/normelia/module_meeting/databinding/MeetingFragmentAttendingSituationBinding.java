/*
 * Wraps the meeting_fragment_attending_situation layout, which has a FrameLayout root, in an
 * object with thirteen final view fields: four FlexboxLayout containers and nine TextViews.
 * inflate builds the tree and passes it to bind. bind checks each id in a set order and either
 * returns a fully populated object or throws a NullPointerException naming the first absent view.
 * No lookup happens after construction, so the fields keep the references found at bind time for
 * the life of the object.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.normelia.module_meeting.R;

public final class MeetingFragmentAttendingSituationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the exact view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FlexboxLayout fields keep their concrete type, so callers can add or remove children and
   * set flexbox properties without casting.
   */
  @NonNull
  public final FlexboxLayout joinFlex;

  @NonNull
  public final FlexboxLayout leaveEarlyFlex;

  @NonNull
  public final FlexboxLayout leaveFlex;

  @NonNull
  public final FlexboxLayout readFlex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGuid;

  /**
   * Fields and bind lookups follow the same alphabetical order of ids, and that order decides
   * which missing id gets reported.
   */
  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLeaveEarlyNum;

  @NonNull
  public final TextView tvLeaveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvStartTime;

  private MeetingFragmentAttendingSituationBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout joinFlex, @NonNull FlexboxLayout leaveEarlyFlex,
      @NonNull FlexboxLayout leaveFlex, @NonNull FlexboxLayout readFlex,
      @NonNull TextView tvAddress, @NonNull TextView tvEndTime, @NonNull TextView tvGuid,
      @NonNull TextView tvJoinNum, @NonNull TextView tvLeaveEarlyNum, @NonNull TextView tvLeaveNum,
      @NonNull TextView tvName, @NonNull TextView tvReadNum, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.joinFlex = joinFlex;
    this.leaveEarlyFlex = leaveEarlyFlex;
    this.leaveFlex = leaveFlex;
    this.readFlex = readFlex;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvGuid = tvGuid;
    this.tvJoinNum = tvJoinNum;
    this.tvLeaveEarlyNum = tvLeaveEarlyNum;
    this.tvLeaveNum = tvLeaveNum;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentAttendingSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentAttendingSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the attachToParent flag controls attachment. Layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.meeting_fragment_attending_situation, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. That cast runs only after all thirteen lookups succeed, so a
   * wrong root type surfaces as ClassCastException only when every child id is present.
   */
  @NonNull
  public static MeetingFragmentAttendingSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // joinFlex is checked first. Any absent view after it stops the search at that view.
      id = R.id.joinFlex;
      FlexboxLayout joinFlex = ViewBindings.findChildViewById(rootView, id);
      if (joinFlex == null) {
        break missingId;
      }

      id = R.id.leaveEarlyFlex;
      FlexboxLayout leaveEarlyFlex = ViewBindings.findChildViewById(rootView, id);
      if (leaveEarlyFlex == null) {
        break missingId;
      }

      id = R.id.leaveFlex;
      FlexboxLayout leaveFlex = ViewBindings.findChildViewById(rootView, id);
      if (leaveFlex == null) {
        break missingId;
      }

      id = R.id.readFlex;
      FlexboxLayout readFlex = ViewBindings.findChildViewById(rootView, id);
      if (readFlex == null) {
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

      id = R.id.tvJoinNum;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tvLeaveEarlyNum;
      TextView tvLeaveEarlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveEarlyNum == null) {
        break missingId;
      }

      id = R.id.tvLeaveNum;
      TextView tvLeaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null views.
      return new MeetingFragmentAttendingSituationBinding((FrameLayout) rootView, joinFlex,
          leaveEarlyFlex, leaveFlex, readFlex, tvAddress, tvEndTime, tvGuid, tvJoinNum,
          tvLeaveEarlyNum, tvLeaveNum, tvName, tvReadNum, tvStartTime);
    }
    // For example, if both tvGuid and tvName are absent, id is R.id.tvGuid at the break because
    // that id is checked earlier. The message names only tvGuid, and adding that view back then
    // exposes tvName on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Supplies typed references to the views of the special_meeting_activity_detail layout. inflate
 * creates the view tree and hands its root to bind, which looks up eleven required children in a
 * fixed order: two recycler views, two check boxes, a LinearLayout and six text views. The first
 * lookup that returns null aborts binding with a NullPointerException naming that id. Only a
 * complete set of views reaches the private constructor, which copies them into public final
 * fields.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbMainLeader;

  @NonNull
  public final RecyclerView deptRecyclerView;

  /**
   * A LinearLayout found by id inside the tree, distinct from the LinearLayout root held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private SpecialMeetingActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull CheckBox cbCar,
      @NonNull CheckBox cbMainLeader, @NonNull RecyclerView deptRecyclerView,
      @NonNull LinearLayout llTime, @NonNull TextView tvAddress, @NonNull TextView tvDeptName,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.cbCar = cbCar;
    this.cbMainLeader = cbMainLeader;
    this.deptRecyclerView = deptRecyclerView;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvDeptName = tvDeptName;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so adding the returned root to a view hierarchy is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true the root is added
    // through addView, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.special_meeting_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingActivityDetailBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id, so after a break it identifies the first missing view.
    int id;
    // Any break leaves this labelled block before the return, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.cbCar;
      CheckBox cbCar = ViewBindings.findChildViewById(rootView, id);
      if (cbCar == null) {
        break missingId;
      }

      id = R.id.cbMainLeader;
      CheckBox cbMainLeader = ViewBindings.findChildViewById(rootView, id);
      if (cbMainLeader == null) {
        break missingId;
      }

      id = R.id.deptRecyclerView;
      RecyclerView deptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deptRecyclerView == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new SpecialMeetingActivityDetailBinding((LinearLayout) rootView, attachRecyclerView,
          cbCar, cbMainLeader, deptRecyclerView, llTime, tvAddress, tvDeptName, tvEndTime, tvName,
          tvState, tvTime);
    }
    // Looks up the full resource name of the failing id so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

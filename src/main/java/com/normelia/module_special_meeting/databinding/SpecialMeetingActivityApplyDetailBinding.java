/*
 * Gives typed access to the views of the special_meeting_activity_apply_detail layout. Inflation
 * always ends in bind, which resolves nine required children in declaration order: two recycler
 * views, two check boxes and five text views. If any of them cannot be found, bind throws instead
 * of returning a partly filled binding. The resulting fields are final and non-null, so callers
 * can use them without null checks.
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

public final class SpecialMeetingActivityApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbMainLeader;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendDeptName;

  @NonNull
  public final TextView tvTime;

  private SpecialMeetingActivityApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull CheckBox cbCar,
      @NonNull CheckBox cbMainLeader, @NonNull RecyclerView personRecycler,
      @NonNull TextView tvAddress, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvSendDeptName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.cbCar = cbCar;
    this.cbMainLeader = cbMainLeader;
    this.personRecycler = personRecycler;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvSendDeptName = tvSendDeptName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done only by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.special_meeting_activity_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingActivityApplyDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at the throw is the id of the first view that was
    // not found.
    int id;
    // A break from this block bypasses the constructor call and reaches the error path; once a
    // view is missing, no later view is looked up.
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

      id = R.id.personRecycler;
      RecyclerView personRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personRecycler == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendDeptName;
      TextView tvSendDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDeptName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is a
      // different view type.
      return new SpecialMeetingActivityApplyDetailBinding((LinearLayout) rootView,
          attachRecyclerView, cbCar, cbMainLeader, personRecycler, tvAddress, tvEndTime, tvName,
          tvSendDeptName, tvTime);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

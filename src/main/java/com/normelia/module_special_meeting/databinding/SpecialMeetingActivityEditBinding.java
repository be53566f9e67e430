/*
 * Wraps the view tree of the special_meeting_activity_edit layout and exposes fifteen of its child
 * views as typed, non-null fields beside the LinearLayout root. A caller either uses inflate,
 * which builds the tree and then delegates to bind, or calls bind directly on a tree it already
 * holds. bind looks up each required id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so any instance holds a complete set of references. The first id
 * that is not found ends the lookup with a NullPointerException naming that id.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingActivityEditBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed root to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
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

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddAttach;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlMainLeader;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private SpecialMeetingActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull CheckBox cbCar,
      @NonNull CheckBox cbMainLeader, @NonNull RecyclerView deptRecyclerView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddAttach, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout rlMainLeader, @NonNull EditText tvAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.cbCar = cbCar;
    this.cbMainLeader = cbMainLeader;
    this.deptRecyclerView = deptRecyclerView;
    this.ivAdd = ivAdd;
    this.ivAddAttach = ivAddAttach;
    this.llEdit = llEdit;
    this.llTime = llTime;
    this.rlCar = rlCar;
    this.rlMainLeader = rlMainLeader;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached
   * until the caller places getRoot() somewhere, for example through setContentView.
   */
  @NonNull
  public static SpecialMeetingActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent is used only to build
    // LayoutParams for the root, and attaching is done by hand below so that the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.special_meeting_activity_edit, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for one id and the chain stops at the first miss, so only
   * one missing view is reported even when several are absent.
   */
  @NonNull
  public static SpecialMeetingActivityEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the break report the right view: when the block is
      // left, id still holds the last id tried, the one that came back null.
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

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddAttach;
      ImageView ivAddAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttach == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rlCar;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rlMainLeader;
      RelativeLayout rlMainLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new SpecialMeetingActivityEditBinding((LinearLayout) rootView, attachRecyclerView,
          cbCar, cbMainLeader, deptRecyclerView, ivAdd, ivAddAttach, llEdit, llTime, rlCar,
          rlMainLeader, tvAddress, tvEndTime, tvName, tvSubmit, tvTime);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // every lookup before tvEndTime passes and tvEndTime is absent, id equals R.id.tvEndTime and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and holds typed references to the views of the special_meeting_activity_apply layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up eleven
 * required child views by id in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names the missing id. When every lookup succeeds, the private
 * constructor stores the views in public final fields, and getRoot returns the LinearLayout root
 * for use as screen content.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingActivityApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frequentContactNameRecycler;

  @NonNull
  public final RecyclerView frequentContactRecycler;

  @NonNull
  public final RecyclerView leaderRecyclerView;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFrequentSetting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private SpecialMeetingActivityApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frequentContactNameRecycler,
      @NonNull RecyclerView frequentContactRecycler, @NonNull RecyclerView leaderRecyclerView,
      @NonNull RecyclerView personRecycler, @NonNull TextView tvAddPerson,
      @NonNull TextView tvAddress, @NonNull TextView tvDeptName, @NonNull TextView tvFrequentSetting,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frequentContactNameRecycler = frequentContactNameRecycler;
    this.frequentContactRecycler = frequentContactRecycler;
    this.leaderRecyclerView = leaderRecyclerView;
    this.personRecycler = personRecycler;
    this.tvAddPerson = tvAddPerson;
    this.tvAddress = tvAddress;
    this.tvDeptName = tvDeptName;
    this.tvFrequentSetting = tvFrequentSetting;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and the root is
    // added by addView afterwards; parent still supplies the layout params. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.special_meeting_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingActivityApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // so lookups after the first missing view are never attempted.
    missingId: {
      id = R.id.frequentContactNameRecycler;
      RecyclerView frequentContactNameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frequentContactNameRecycler == null) {
        break missingId;
      }

      id = R.id.frequentContactRecycler;
      RecyclerView frequentContactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frequentContactRecycler == null) {
        break missingId;
      }

      id = R.id.leaderRecyclerView;
      RecyclerView leaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.personRecycler;
      RecyclerView personRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personRecycler == null) {
        break missingId;
      }

      id = R.id.tvAddPerson;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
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

      id = R.id.tvFrequentSetting;
      TextView tvFrequentSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentSetting == null) {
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

      // The cast assumes the layout root is a LinearLayout; binding a root of any other view type
      // throws ClassCastException here.
      return new SpecialMeetingActivityApplyBinding((LinearLayout) rootView,
          frequentContactNameRecycler, frequentContactRecycler, leaderRecyclerView, personRecycler,
          tvAddPerson, tvAddress, tvDeptName, tvFrequentSetting, tvName, tvSubmit, tvTime);
    }
    // Turns the numeric id into its full resource name so that the exception message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

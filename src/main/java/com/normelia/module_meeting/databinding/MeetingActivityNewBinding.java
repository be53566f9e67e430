/*
 * Wraps the meeting_activity_new layout in an object whose final fields hold its root LinearLayout
 * and eight child members, one of which is a nested toolbar binding rather than a view. Both
 * inflate methods build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order and calls the constructor only when every child is found. The toolbar child is
 * handed to MeetingAppToolbarBinding.bind, so the toolbar's own children are checked as part of
 * the same call. Every field is set once in the private constructor and never changes afterwards.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module_meeting.R;
import com.normelia.module_meeting.view.CustomViewPager;

public final class MeetingActivityNewBinding implements ViewBinding {
  /**
   * This is the very view object that was passed to bind, cast to LinearLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View. Its root is the child found under R.id.appToolbarLayout,
   * and its own fields reach the toolbar's children.
   */
  @NonNull
  public final MeetingAppToolbarBinding appToolbarLayout;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final Switch switchNoticeTime;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CustomViewPager viewPager;

  private MeetingActivityNewBinding(@NonNull LinearLayout rootView,
      @NonNull MeetingAppToolbarBinding appToolbarLayout, @NonNull TabLayout indicator,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView personRecyclerView,
      @NonNull Switch switchNoticeTime, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvSubmit, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbarLayout = appToolbarLayout;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.personRecyclerView = personRecyclerView;
    this.switchNoticeTime = switchNoticeTime;
    this.tvNoticeTime = tvNoticeTime;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it to parent.
    View root = inflater.inflate(R.layout.meeting_activity_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as one inflated elsewhere. rootView must be a
   * LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MeetingActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbarLayout;
      View appToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarLayout == null) {
        break missingId;
      }
      // Binding the toolbar here means that a view missing inside the toolbar layout throws from
      // MeetingAppToolbarBinding.bind, naming that inner id, before indicator or any later view is
      // looked up.
      MeetingAppToolbarBinding binding_appToolbarLayout = MeetingAppToolbarBinding.bind(appToolbarLayout);

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.personRecyclerView;
      RecyclerView personRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.switchNoticeTime;
      Switch switchNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (switchNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups succeeded, so no field of the new object
      // is null.
      return new MeetingActivityNewBinding((LinearLayout) rootView, binding_appToolbarLayout,
          indicator, llContainer, personRecyclerView, switchNoticeTime, tvNoticeTime, tvSubmit,
          viewPager);
    }
    // id still holds the last id tried, which is the missing one. For example, if only tvSubmit is
    // absent, the six lookups before it succeed, id equals R.id.tvSubmit at the break, and
    // viewPager is never searched. getResourceName turns that number into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

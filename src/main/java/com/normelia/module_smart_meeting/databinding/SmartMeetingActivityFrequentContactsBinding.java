/*
 * Exposes a list and an add control from an inflated layout as typed fields, so callers avoid
 * repeated view lookups. The inflate overloads create the view unattached, optionally add it to
 * the parent, then hand it to bind. bind requires both ids to be present under the root. If either
 * is absent, the first one missing is named in a NullPointerException and no binding is returned.
 */
package com.normelia.module_smart_meeting.databinding;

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

import com.normelia.module_smart_meeting.R;

/**
 * Binds R.layout.smart_meeting_activity_frequent_contacts with a LinearLayout root; every view with an id is required.
 */
public final class SmartMeetingActivityFrequentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  private SmartMeetingActivityFrequentContactsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.smart_meeting_activity_frequent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingActivityFrequentContactsBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before tvAdd. If both were absent, only recyclerView would be named,
    // because the first break ends the search.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or binding throws
      // ClassCastException.
      return new SmartMeetingActivityFrequentContactsBinding((LinearLayout) rootView, recyclerView, tvAdd);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName expands
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

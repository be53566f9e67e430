/*
 * Binds the meeting_mgt_item_statistics layout: a LinearLayout root with two inner LinearLayouts
 * and text views for department, person and time. inflate produces the tree and defers to bind.
 * bind resolves the five children in declaration order and stops at the first one that is missing.
 * Every field is set once in the private constructor, so a binding stays tied to the views it was
 * built from.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;

public final class MeetingMgtItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  private MeetingMgtItemStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llTime, @NonNull TextView tvDept,
      @NonNull TextView tvPerson, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llPerson = llPerson;
    this.llTime = llTime;
    this.tvDept = tvDept;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_mgt_item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: with both
      // llTime and tvDept absent, llTime is named.
      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MeetingMgtItemStatisticsBinding((LinearLayout) rootView, llPerson, llTime, tvDept,
          tvPerson, tvTime);
    }
    // Turns the integer id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the approval-record layout, rooted at a RelativeLayout, to a typed holder that exposes its
 * single RecyclerView. Both inflate methods inflate without attaching, add the root to the parent
 * themselves only when asked, and hand the root to bind. bind looks the RecyclerView up by ID and
 * throws if it is absent.
 */
package com.normelia.module_smart_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_meeting.R;

public final class SmartMeetingActivityApprovalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SmartMeetingActivityApprovalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityApprovalRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.smart_meeting_activity_approval_record, parent, false);
    // A null parent combined with attachToParent true throws at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingActivityApprovalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so that the code after the block can name exactly which
      // view was missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new SmartMeetingActivityApprovalRecordBinding((RelativeLayout) rootView, recyclerView);
    }
    // getResourceName gives the full package:type/entry name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

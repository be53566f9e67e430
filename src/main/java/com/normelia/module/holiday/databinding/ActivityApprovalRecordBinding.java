/*
 * Binds the approval-record layout, whose only required view is the RecyclerView rcvRecordList;
 * inflate creates the layout and bind checks that the list exists before returning an instance
 * whose root is a RelativeLayout.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

public final class ActivityApprovalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvRecordList;

  private ActivityApprovalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvRecordList) {
    this.rootView = rootView;
    this.rcvRecordList = rcvRecordList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand so bind receives the layout root itself; attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_approval_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcvRecordList;
      RecyclerView rcvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityApprovalRecordBinding((RelativeLayout) rootView, rcvRecordList);
    }
    // With a single lookup, the only id this message can name is rcvRecordList's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

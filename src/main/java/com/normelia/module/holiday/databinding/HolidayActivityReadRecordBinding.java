/*
 * Gives typed access to the holiday_activity_read_record layout, a RelativeLayout root holding a
 * single RecyclerView. The layout flows from inflate to bind, which resolves the RecyclerView by
 * ID and wraps both views in a holder whose fields are final. A missing view aborts with an
 * exception instead of leaving a null field.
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

public final class HolidayActivityReadRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvRecordList;

  private HolidayActivityReadRecordBinding(@NonNull RelativeLayout rootView,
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
  public static HolidayActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so its sizing depends on
    // whichever view group later adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holiday_activity_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityReadRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      id = R.id.rcvRecordList;
      RecyclerView rcvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, matching the return type of getRoot; any other root
      // type throws ClassCastException here.
      return new HolidayActivityReadRecordBinding((RelativeLayout) rootView, rcvRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

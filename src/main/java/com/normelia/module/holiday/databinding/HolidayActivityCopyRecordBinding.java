/*
 * Turns holiday_activity_copy_record into a binding of a LinearLayout root with a MaskView and a
 * RecyclerView named rcvRecordList. The path is inflate, then bind, then the private constructor.
 * bind checks maskView before rcvRecordList, and it throws rather than returning a partly filled
 * binding.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.holiday.R;

public final class HolidayActivityCopyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView rcvRecordList;

  /**
   * Stores the root and both children as given; bind has checked each for null.
   */
  private HolidayActivityCopyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView rcvRecordList) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.rcvRecordList = rcvRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityCopyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityCopyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.holiday_activity_copy_record, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityCopyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.maskView;
      // A missing maskView stops the lookups here, so rcvRecordList is never looked up.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rcvRecordList;
      RecyclerView rcvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HolidayActivityCopyRecordBinding((LinearLayout) rootView, maskView,
          rcvRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the name of the missing view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

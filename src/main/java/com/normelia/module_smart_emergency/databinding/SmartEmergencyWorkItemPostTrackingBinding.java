/*
 * Binds the post-tracking list item to typed fields: a ConstraintLayout root with four text views.
 * Callers either inflate through inflate or wrap an existing view with bind. bind resolves tvNo,
 * tvNum, tvSubject and tvTime in that order and throws a NullPointerException naming the first one
 * not found, so a built instance never has a null field.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkItemPostTrackingBinding implements ViewBinding {
  /**
   * The item's top view. A root of any class other than ConstraintLayout fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private SmartEmergencyWorkItemPostTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvSubject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkItemPostTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkItemPostTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item itself. Any attach is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_item_post_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkItemPostTrackingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // Lookup order decides the error. For example, a layout missing both tvNum and tvTime reports
    // only tvNum, because the block is left at the first failure.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SmartEmergencyWorkItemPostTrackingBinding((ConstraintLayout) rootView, tvNo, tvNum,
          tvSubject, tvTime);
    }
    // id still holds the ID that was being looked up when the break happened, and it is turned
    // into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated timeline row, made of a time label and a nested RecyclerView, as a
 * ViewBinding. The inflate overloads inflate the row layout and pass it to bind, and bind also
 * accepts a view inflated elsewhere. bind resolves both children and builds the binding only if
 * both are present; otherwise it throws and names the missing ID.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

/**
 * A view Binding object can be used to reference the views in it.
 */
public final class TimeLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's nested RecyclerView, which holds its own list of views inside this row.
   */
  @NonNull
  public final RecyclerView rcvFileList;

  @NonNull
  public final TextView tvTime;

  private TimeLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFileList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rcvFileList = rcvFileList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so parent only provides layout params.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.time_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineItemBinding bind(@NonNull View rootView) {
    int id;
    // If rcvFileList is missing, the break leaves id at rcvFileList and tvTime is never looked up.
    // If only tvTime is missing, id is tvTime.
    missingId: {
      id = R.id.rcvFileList;
      RecyclerView rcvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFileList == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TimeLineItemBinding((ConstraintLayout) rootView, rcvFileList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

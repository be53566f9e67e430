/*
 * Binds one record row: a ConstraintLayout root with a type icon, name and date texts, and two
 * plain View lines above and below. inflate inflates the row detached, optionally adds it to
 * parent, and passes the root to bind. bind looks up the five children in order and returns a
 * filled binding, or throws a NullPointerException naming the first child it could not find.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavel.module_internalinfo.R;

public final class InternalinfoItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts any view class for v_bottom_line, and callers get only
   * View methods through it.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Also plain View; like vBottomLine, it can be any view class in the layout.
   */
  @NonNull
  public final View vTopLine;

  private InternalinfoItemRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalinfoItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached because there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it instead, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.internalinfo_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoItemRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's id.
    int id;
    // Example: if tv_name and v_top_line are both absent, the third lookup breaks out first, so
    // the message names tv_name and v_top_line is never searched.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new InternalinfoItemRecordBinding((ConstraintLayout) rootView, ivType, tvDate, tvName,
          vBottomLine, vTopLine);
    }
    // Turns the id left from the failed lookup into a resource name, so the error text identifies
    // the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

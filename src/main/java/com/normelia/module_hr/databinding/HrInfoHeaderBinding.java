/*
 * Binds the hr_info_header layout, whose ConstraintLayout root holds a flHeader frame, a
 * CircleImageView ivHeader, an ivSex image and tvInfo and tvName text views. Both inflate
 * overloads inflate the layout, optionally add it to a parent and pass it to bind. bind resolves
 * the five children in declaration order and either builds the binding or throws naming the first
 * missing ID.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CircleImageView;
import com.normelia.module_hr.R;

public final class HrInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private HrInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is what gets bound. addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hr_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view being searched. If flHeader exists
    // but ivHeader does not, the message gives the ivHeader resource name.
    missingId: {
      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // The lookup result is assigned to the declared type, so a view with this ID that is not a
      // CircleImageView throws ClassCastException here.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HrInfoHeaderBinding((ConstraintLayout) rootView, flHeader, ivHeader, ivSex, tvInfo,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

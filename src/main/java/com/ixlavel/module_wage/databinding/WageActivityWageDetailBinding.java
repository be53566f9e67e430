/*
 * Binds the wage_activity_wage_detail layout: an avatar image, a container layout, and text views
 * for group, name and time. bind looks up these five views in declaration order and stops at the
 * first absent one, reporting its resource name in a NullPointerException. Otherwise it builds the
 * binding with the root cast to LinearLayout.
 */
package com.ixlavel.module_wage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.ixlavel.module_wage.R;

public final class WageActivityWageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderImageView ivAvatar;

  /**
   * llContainer has the same type as the root but is a separate child, found by the ID
   * ll_container.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private WageActivityWageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderImageView ivAvatar, @NonNull LinearLayout llContainer,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageActivityWageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageActivityWageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent for layout params but is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wage_activity_wage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageActivityWageDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      HeaderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The IDs mix styles, such as ll_container and tv_time next to ivAvatar and tvName. Each
      // must match the layout exactly, or bind fails at that step.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WageActivityWageDetailBinding((LinearLayout) rootView, ivAvatar, llContainer,
          tvGroup, tvName, tvTime);
    }
    // getResourceName turns the failed integer ID into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

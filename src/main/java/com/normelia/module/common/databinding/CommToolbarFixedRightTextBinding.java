/*
 * Wraps the toolbar layout that shows a title and a fixed right-hand text, and gives typed access
 * to its three views. Unlike the other bindings here, it can only be inflated into an existing
 * parent. inflate adds the layout's views to that parent and then binds the parent itself, so
 * getRoot returns the caller's ViewGroup. bind looks up each required child by id in a fixed order
 * and throws on the first one that is missing.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class CommToolbarFixedRightTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolTitle;

  private CommToolbarFixedRightTextBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvRightText, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the two-argument LayoutInflater call attaches the inflated views
   * to it and bind then searches that same parent, so a null parent is rejected before inflation.
   */
  @NonNull
  public static CommToolbarFixedRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.comm_toolbar_fixed_right_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CommToolbarFixedRightTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new CommToolbarFixedRightTextBinding(rootView, toolbar, tvRightText, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

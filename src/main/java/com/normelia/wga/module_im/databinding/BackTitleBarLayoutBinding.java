/*
 * Binds the back_title_bar_layout layout, whose root is a FrameLayout, to final fields for its
 * back and action icons and its three text views. inflate hands the inflated root to bind, which
 * resolves each child by id and throws NullPointerException naming the first one missing. The root
 * is held twice: the private rootLayout returned by getRoot() and the public rootView field are
 * the same object.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class BackTitleBarLayoutBinding implements ViewBinding {
  /**
   * Same object as the public rootView field below; getRoot() returns this one.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private BackTitleBarLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; attaching is then done by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.back_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackTitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast after iv_action and iv_back are found, so if either is missing that error
      // comes first; otherwise a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootLayout and once as rootView2.
      return new BackTitleBarLayoutBinding((FrameLayout) rootView, ivAction, ivBack, rootView2,
          tvAction, tvLeft, tvTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.tv_left when tv_action
    // was found but tv_left was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

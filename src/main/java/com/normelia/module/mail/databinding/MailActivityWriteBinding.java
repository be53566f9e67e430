/*
 * Inflates the mail_activity_write layout, or wraps a view already inflated from it, and hands
 * back typed references to its CoordinatorLayout root and eight descendant views. Both inflate
 * overloads end in bind. bind looks each view up by id, throws on the first one that is absent,
 * and is the only caller of the private constructor. An instance holds nothing but final
 * references set once, so it is valid only for the view tree it was built from.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.mail.R;

public final class MailActivityWriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAttachmentArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private MailActivityWriteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flWebView, @NonNull ImageView ivCamera, @NonNull ImageView ivCloud,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llAttachmentArea, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flWebView = flWebView;
    this.ivCamera = ivCamera;
    this.ivCloud = ivCloud;
    this.ivPhoto = ivPhoto;
    this.llAttachmentArea = llAttachmentArea;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailActivityWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailActivityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives the root layout params
    // generated by that parent without adding it. addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mail_activity_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailActivityWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both ivCamera and toolbar are
    // absent, id stays R.id.ivCamera and only that name is reported. findChildViewById searches
    // the root's children, and finds nothing at all if the root is not a ViewGroup.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flWebView;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAttachmentArea;
      LinearLayout llAttachmentArea = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new MailActivityWriteBinding((CoordinatorLayout) rootView, appbar, flWebView, ivCamera,
          ivCloud, ivPhoto, llAttachmentArea, toolbar, tvToolTitle);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

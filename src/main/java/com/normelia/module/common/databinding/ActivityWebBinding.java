/*
 * Binds the views of the activity_web layout to final fields on a LinearLayout root: a toolbar
 * with back, close and title, a progress bar and a FrameLayout container. inflate inflates the
 * layout unattached, adds it to the parent when asked, then calls bind. bind looks each view up by
 * id and throws a NullPointerException naming the first one missing.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.fl_web; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the name this is a TextView, the type bind looks up for R.id.ivClose, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar, bound from R.id.tabBar.
   */
  @NonNull
  public final Toolbar tabBar;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull ImageView ivBack, @NonNull TextView ivClose, @NonNull ProgressBar progressBar,
      @NonNull Toolbar tabBar, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tabBar = tabBar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching is done below only when asked; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from flWeb to tvToolTitle, and the first null ends the block with id set to that
    // view.
    missingId: {
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabBar;
      Toolbar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityWebBinding((LinearLayout) rootView, flWeb, ivBack, ivClose, progressBar,
          tabBar, tvToolTitle);
    }
    // Converts the id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

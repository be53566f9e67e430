/*
 * Binds the views of the activity_all_files layout into typed final fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind, which looks
 * up each required child by id and throws if any is absent; a binding object therefore exists only
 * when every view was found. getRoot returns the root that bind cast to RelativeLayout.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.clouddisk.R;

public final class ActivityAllFilesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvMoveFile;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityAllFilesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View divider, @NonNull FrameLayout flContainer, @NonNull LinearLayout llFooter,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteFile,
      @NonNull TextView tvMoveFile, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.flContainer = flContainer;
    this.llFooter = llFooter;
    this.toolbar = toolbar;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteFile = tvDeleteFile;
    this.tvMoveFile = tvMoveFile;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching; attaching is then done explicitly. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any missing view breaks out of it, skipping the constructor and falling
    // through to the error below. Because id is assigned before each lookup, it still holds the id
    // of the first view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvDeleteFile;
      TextView tvDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFile == null) {
        break missingId;
      }

      id = R.id.tvMoveFile;
      TextView tvMoveFile = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveFile == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAllFilesBinding((RelativeLayout) rootView, appbar, divider, flContainer,
          llFooter, toolbar, tvAllSelect, tvDeleteFile, tvMoveFile, tvToolTitle);
    }
    // Turns the failing id into its resource name so the message names the view, for example the
    // toolbar id when the toolbar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

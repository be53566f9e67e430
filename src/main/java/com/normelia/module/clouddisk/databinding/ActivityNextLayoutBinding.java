/*
 * Binds the activity_next_layout layout to a holder for a toolbar area, a swipe-to-refresh file
 * list, mask views and a footer with three TextView actions. inflate builds the tree from that
 * layout and hands the root to bind. bind resolves twelve children in a fixed order and passes
 * them to the private constructor. Holders share no state, and any missing view makes bind throw
 * instead of returning.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.clouddisk.R;
import com.normelia.module.common.emptyView.MaskView;

/**
 * Holds thirteen final references: the root plus the twelve views that bind looks up.
 */
public final class ActivityNextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider;

  /**
   * Resolved from R.id.ll_footer, so the layout id uses underscores while the field name does not.
   */
  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final View mask;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final RecyclerView rcvFileList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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

  /**
   * Parameters follow the same order as bind's lookups. Swapping two arguments of the same type,
   * such as two of the four TextViews, would still compile but bind those views to the wrong
   * fields.
   */
  private ActivityNextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View divider, @NonNull LinearLayout llFooter, @NonNull View mask,
      @NonNull MaskView maskview, @NonNull RecyclerView rcvFileList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDeleteFile, @NonNull TextView tvMoveFile,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.llFooter = llFooter;
    this.mask = mask;
    this.maskview = maskview;
    this.rcvFileList = rcvFileList;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static ActivityNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; when attachToParent is true the
    // root is added on the next line, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be named in the exception.
    int id;
    // Each lookup is tried in turn. The first one that yields null breaks out with id left at that
    // lookup, so views after it are not searched for.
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

      // This is the only lookup in this file whose id name differs from its field name.
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvFileList;
      RecyclerView rcvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFileList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // The root must be a RelativeLayout for this cast to succeed; getRoot then returns it
      // without a further cast.
      return new ActivityNextLayoutBinding((RelativeLayout) rootView, appbar, divider, llFooter,
          mask, maskview, rcvFileList, swipeRefreshLayout, toolbar, tvAllSelect, tvDeleteFile,
          tvMoveFile, tvToolTitle);
    }
    // Example: if the first ten lookups succeed and tvDeleteFile is absent, id is
    // R.id.tvDeleteFile, and the exception message ends with that id's resource name in the form
    // package:id/tvDeleteFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the internalinfo_activity_main layout: an app bar, a header row with a back
 * icon, all-select and sign text views, and a frame container, all under a LinearLayout root.
 * Callers create it either through inflate, which builds the tree and optionally attaches it to a
 * parent, or through bind on an existing root. bind resolves all six children by id and refuses to
 * build a binding when any of them is absent, so every public field is non-null once construction
 * succeeds.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlavel.module_internalinfo.R;

public final class InternalinfoActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSign;

  private InternalinfoActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivHeaderBack, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvAllSelect, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flContainer = flContainer;
    this.ivHeaderBack = ivHeaderBack;
    this.rlHeader = rlHeader;
    this.tvAllSelect = tvAllSelect;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalinfoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the optional addView below does that
    // instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.internalinfo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after the block can name exactly which view
    // was missing; the first gap found, in the order appBarLayout to tvSign, ends the search.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new InternalinfoActivityMainBinding((LinearLayout) rootView, appBarLayout, flContainer,
          ivHeaderBack, rlHeader, tvAllSelect, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

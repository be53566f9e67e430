/*
 * Binds the views of the activity_select_user layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind fetches every required view by id in a fixed order. It then either builds the object
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. getRoot gives back the root RelativeLayout.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.R;

/**
 * The constructor is private, so instances in this class come only from bind, and every field is
 * final, so the bound views never change for the life of a binding.
 */
public final class ActivitySelectUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirm;

  /**
   * etSearch in the other search bindings is a ClearEditText; here it is a plain TextView, so only
   * TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Bound to R.id.iv_search, a separate id from R.id.ivSearch used for ivSearch; the trailing 1
   * keeps the two field names apart.
   */
  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvDeptNameList;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final RelativeLayout rlBottomAction;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlUserSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvToolTitle;

  private ActivitySelectUserBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnConfirm, @NonNull TextView etSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearch1, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcvDeptNameList, @NonNull RecyclerView rcvUserList,
      @NonNull RelativeLayout rlBottomAction, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlUserSearch,
      @NonNull Toolbar toolbar, @NonNull TextView tvRightText, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearch1 = ivSearch1;
    this.llSearch = llSearch;
    this.rcvDeptNameList = rcvDeptNameList;
    this.rcvUserList = rcvUserList;
    this.rlBottomAction = rlBottomAction;
    this.rlDept = rlDept;
    this.rlSearch = rlSearch;
    this.rlUserSearch = rlUserSearch;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvSelectedCount = tvSelectedCount;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens separately below, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Lookups stop at the first failure, and later views are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcvDeptNameList;
      RecyclerView rcvDeptNameList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeptNameList == null) {
        break missingId;
      }

      id = R.id.rcvUserList;
      RecyclerView rcvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserList == null) {
        break missingId;
      }

      id = R.id.rlBottomAction;
      RelativeLayout rlBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAction == null) {
        break missingId;
      }

      id = R.id.rlDept;
      RelativeLayout rlDept = ViewBindings.findChildViewById(rootView, id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlUserSearch;
      RelativeLayout rlUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSearch == null) {
        break missingId;
      }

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

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast assumes the layout root is a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivitySelectUserBinding((RelativeLayout) rootView, appbar, btnConfirm, etSearch,
          ivSearch, ivSearch1, llSearch, rcvDeptNameList, rcvUserList, rlBottomAction, rlDept,
          rlSearch, rlUserSearch, toolbar, tvRightText, tvSelectedCount, tvToolTitle);
    }
    // Turns the int id into its full resource name, package, type and entry, so the exception
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

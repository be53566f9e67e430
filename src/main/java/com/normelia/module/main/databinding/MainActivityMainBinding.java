/*
 * Wraps the inflated main_activity_main layout and exposes its fourteen named child views as
 * typed, non-null public fields, with the RelativeLayout root available through getRoot. Either
 * inflate overload builds the view tree and hands its root to bind. Bind looks up each child by id
 * in a fixed order and calls the private constructor only after all of them are found. A missing
 * child stops bind with a NullPointerException naming that id, so a caller holding an instance can
 * use every field without null checks. Instances hold no state beyond these view references.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.common.widget.drop.DropCover;
import com.normelia.module.common.widget.drop.DropFake;
import com.normelia.module.main.R;

public final class MainActivityMainBinding implements ViewBinding {
  /**
   * Held as the layout's root type; bind casts the view it receives to RelativeLayout, so a root
   * of any other type fails there with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView appUnread;

  @NonNull
  public final BottomNavigationView bnvBottomNavigation;

  @NonNull
  public final DropFake dropFakeContact;

  @NonNull
  public final DropFake dropFakeUnread;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final DropCover unreadCover;

  private MainActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abl,
      @NonNull ImageView appUnread, @NonNull BottomNavigationView bnvBottomNavigation,
      @NonNull DropFake dropFakeContact, @NonNull DropFake dropFakeUnread,
      @NonNull ImageView ivAddFriend, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivMoreOption, @NonNull ImageView ivQRcode,
      @NonNull ViewPager mainTabPager, @NonNull FrameLayout rlBottom, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle, @NonNull DropCover unreadCover) {
    this.rootView = rootView;
    this.abl = abl;
    this.appUnread = appUnread;
    this.bnvBottomNavigation = bnvBottomNavigation;
    this.dropFakeContact = dropFakeContact;
    this.dropFakeUnread = dropFakeUnread;
    this.ivAddFriend = ivAddFriend;
    this.ivCustomerService = ivCustomerService;
    this.ivMoreOption = ivMoreOption;
    this.ivQRcode = ivQRcode;
    this.mainTabPager = mainTabPager;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
    this.unreadCover = unreadCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root gets no parent-supplied layout
   * parameters and the caller must attach getRoot() itself.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of this block and skips
    // the rest, so id still names the first view not found.
    missingId: {
      id = R.id.abl;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment; a view with this id but another type throws ClassCastException here, not the
      // missing-view error.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.appUnread;
      ImageView appUnread = ViewBindings.findChildViewById(rootView, id);
      if (appUnread == null) {
        break missingId;
      }

      id = R.id.bnv_bottom_navigation;
      BottomNavigationView bnvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.dropFakeContact;
      DropFake dropFakeContact = ViewBindings.findChildViewById(rootView, id);
      if (dropFakeContact == null) {
        break missingId;
      }

      id = R.id.dropFakeUnread;
      DropFake dropFakeUnread = ViewBindings.findChildViewById(rootView, id);
      if (dropFakeUnread == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivMoreOption;
      ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.ivQRcode;
      ImageView ivQRcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRcode == null) {
        break missingId;
      }

      id = R.id.main_tab_pager;
      ViewPager mainTabPager = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPager == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.unread_cover;
      DropCover unreadCover = ViewBindings.findChildViewById(rootView, id);
      if (unreadCover == null) {
        break missingId;
      }

      return new MainActivityMainBinding((RelativeLayout) rootView, abl, appUnread,
          bnvBottomNavigation, dropFakeContact, dropFakeUnread, ivAddFriend, ivCustomerService,
          ivMoreOption, ivQRcode, mainTabPager, rlBottom, toolbar, tvToolTitle, unreadCover);
    }
    // Example: if every lookup up to toolbar succeeds but tvToolTitle is absent, id is
    // R.id.tvToolTitle, unreadCover is never looked up, and the message ends with that id's full
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

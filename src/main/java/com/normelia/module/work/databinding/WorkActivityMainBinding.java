/*
 * Binds the main screen: an app bar with a header row, a back image, two text views, a pager and a
 * bottom navigation bar. inflate builds the tree and delegates to bind, which resolves the
 * children in a fixed order and throws naming the first missing id. Unlike the other lookups,
 * clRoot is the root view itself rather than a searched child. The constructor is private, so bind
 * is the only way to produce an instance.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.work.R;

public final class WorkActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bnvBottomNavigation;

  /**
   * Same object as the one getRoot returns; both are the root CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSign;

  private WorkActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BottomNavigationView bnvBottomNavigation,
      @NonNull CoordinatorLayout clRoot, @NonNull ImageView ivHeaderBack,
      @NonNull ViewPager mainTabPager, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvAllSelect, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bnvBottomNavigation = bnvBottomNavigation;
    this.clRoot = clRoot;
    this.ivHeaderBack = ivHeaderBack;
    this.mainTabPager = mainTabPager;
    this.rlHeader = rlHeader;
    this.tvAllSelect = tvAllSelect;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is applied separately below.
    View root = inflater.inflate(R.layout.work_activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Here the resource id is in snake_case while the field is camelCase, so the name in an
      // error message can differ from the field name.
      id = R.id.bnv_bottom_navigation;
      BottomNavigationView bnvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvBottomNavigation == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup, so this step can never break; the child
      // search does not examine the root itself.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.main_tab_pager;
      ViewPager mainTabPager = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPager == null) {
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

      // rootView is cast a second time for the private root field, giving rootView and clRoot the
      // same reference.
      return new WorkActivityMainBinding((CoordinatorLayout) rootView, appbar, bnvBottomNavigation,
          clRoot, ivHeaderBack, mainTabPager, rlHeader, tvAllSelect, tvSign);
    }
    // Only reachable by a break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

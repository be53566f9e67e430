/*
 * Binds the views of the wage_activity_main layout to typed final fields. inflate builds the
 * layout and passes it to bind. bind looks up eight required child views by ID in a fixed order
 * and either returns a binding holding all of them or throws, naming the first missing ID.
 */
package com.ixlavel.module_wage.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_wage.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once a binding exists.
 */
public final class WageActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivToolTitle;

  @NonNull
  public final LinearLayout llToolTitle;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final ViewPager viewPager;

  private WageActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivToolTitle, @NonNull LinearLayout llToolTitle,
      @NonNull MaskView maskView, @NonNull Toolbar toolbar, @NonNull TextView tvToolTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.ivToolTitle = ivToolTitle;
    this.llToolTitle = llToolTitle;
    this.maskView = maskView;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps it from
    // attaching; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.wage_activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageActivityMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after the block can still see
    // which lookup failed.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched. If both
    // fl_container and toolbar are absent, fl_container is checked first and is the one reported.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivToolTitle;
      ImageView ivToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTitle == null) {
        break missingId;
      }

      id = R.id.llToolTitle;
      LinearLayout llToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (llToolTitle == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WageActivityMainBinding((LinearLayout) rootView, bottomNavigation, flContainer,
          ivToolTitle, llToolTitle, maskView, toolbar, tvToolTitle, viewPager);
    }
    // Turns the numeric ID into its resource name so the message shows a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rota_activity_main layout, whose root is a FrameLayout, to three typed child
 * references: a bottom navigation bar, an ImageView and a NoScrollViewPager. Inflating delegates
 * to bind, which finds each child by id in order and constructs the binding only if none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module_rota.R;
import com.normelia.module_rota.viewPager.NoScrollViewPager;

public final class RotaActivityMainBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a FrameLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView hasExchange;

  @NonNull
  public final NoScrollViewPager viewPager;

  private RotaActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView hasExchange,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.hasExchange = hasExchange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rota_activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is bottomNavigation, hasExchange, viewPager; if hasExchange is missing, id
    // stays R.id.hasExchange and viewPager is never searched.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.hasExchange;
      ImageView hasExchange = ViewBindings.findChildViewById(rootView, id);
      if (hasExchange == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RotaActivityMainBinding((FrameLayout) rootView, bottomNavigation, hasExchange,
          viewPager);
    }
    // Builds the exception message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

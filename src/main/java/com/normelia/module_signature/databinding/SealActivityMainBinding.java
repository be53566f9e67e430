/*
 * Gives typed access to the views of layout seal_activity_main, which are a toolbar with its title
 * text, a ViewPager and a bottom navigation bar under a LinearLayout root. Callers get a binding
 * either from inflate, which inflates the layout and then calls bind, or from bind on an existing
 * tree. bind checks each id in turn and throws with the name of the first one it cannot find, so a
 * returned binding has all four views.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module_signature.R;

public final class SealActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * toolbar and tvToolTitle share their id names with SealActivityDetailBinding; each binding
   * looks them up only under its own root, so the two do not clash.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * The binding holds the ViewPager only; no adapter or link to bottomNavigation is set up here.
   */
  @NonNull
  public final ViewPager viewPager;

  private SealActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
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
  public static SealActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that bind gets the layout root and not
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.seal_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Views are checked in the order bottomNavigation, toolbar, tvToolTitle, viewPager. For
    // example, if both toolbar and viewPager are absent, the message names toolbar.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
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

      // The cast throws ClassCastException, not the NullPointerException below, if the root of the
      // tree is not a LinearLayout.
      return new SealActivityMainBinding((LinearLayout) rootView, bottomNavigation, toolbar,
          tvToolTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the supervise_activity_new_feedback layout to seven typed views under a LinearLayout root:
 * appbar, two FrameLayouts, a TabLayout, a Toolbar, the tvToolTitle text view and a ViewPager.
 * inflate creates the view tree, attaches it to a parent only when asked, and passes it to bind.
 * bind looks up the seven views in a fixed order, returns a binding only when all are present, and
 * otherwise throws naming the first absent one. All fields are final, so the binding holds the
 * views found at bind time.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.normelia.module_supervise.R;

public final class SuperviseActivityNewFeedbackBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view that inflate produced or the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final ViewPager viewPager;

  private SuperviseActivityNewFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flContainer, @NonNull FrameLayout flTab,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvToolTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flContainer = flContainer;
    this.flTab = flTab;
    this.tabLayout = tabLayout;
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
  public static SuperviseActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervise_activity_new_feedback, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseActivityNewFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Six lookups follow appbar; if, say, flTab and viewPager are both missing, the check on
      // flTab breaks first and the message names flTab.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order.
      return new SuperviseActivityNewFeedbackBinding((LinearLayout) rootView, appbar, flContainer,
          flTab, tabLayout, toolbar, tvToolTitle, viewPager);
    }
    // Resolves the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

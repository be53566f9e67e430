/*
 * Gives typed access to the forecast_fragment_work_plan layout, whose LinearLayout root holds a
 * FrameLayout container, a TabLayout and a ViewPager. Either inflate overload routes the new tree
 * through bind. bind resolves the three children in order and either returns a binding holding all
 * of them or throws an exception naming the first id it could not find.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module_wisdom_forecast.R;

public final class ForecastFragmentWorkPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ForecastFragmentWorkPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastFragmentWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller adds the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false, and addView below attaches
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.forecast_fragment_work_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentWorkPlanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw with id left at
    // the failed lookup. For example, a layout without viewPager passes the first two checks and
    // reports R.id.viewPager.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type raises ClassCastException.
      return new ForecastFragmentWorkPlanBinding((LinearLayout) rootView, flContainer, tabLayout,
          viewPager);
    }
    // The resource name rather than the raw int is put in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

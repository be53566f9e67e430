/*
 * Binds the main screen layout's toolbar, its title text, a view pager and a bottom navigation bar
 * to typed fields. inflate creates the view tree from the layout resource and hands its root to
 * bind. bind resolves the four IDs one after another and stops at the first one it cannot find.
 * Because the fields are final and set only in the private constructor, a binding holds either all
 * four views or is never created.
 */
package com.normelia.module_seal.databinding;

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
import com.normelia.module_seal.R;

public final class DevelopmentZoneSealActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final ViewPager viewPager;

  private DevelopmentZoneSealActivityMainBinding(@NonNull LinearLayout rootView,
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
  public static DevelopmentZoneSealActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must add it
    // to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that layout params come from the parent
    // while the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.development_zone_seal_activity_main, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this ID throws a ClassCastException rather than returning null.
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

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new DevelopmentZoneSealActivityMainBinding((LinearLayout) rootView, bottomNavigation,
          toolbar, tvToolTitle, viewPager);
    }
    // Uses the last ID tried. If toolbar is present but tvToolTitle is absent, the exception names
    // tvToolTitle, and the later viewPager lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

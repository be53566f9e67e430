/*
 * Binds the special_meeting_activity_sign_up_info layout and exposes its etSearch, tabLayout and
 * viewPager children as typed, non-null fields on a LinearLayout root. inflate produces the tree
 * and passes it to bind, which checks the three ids in the order etSearch, tabLayout, viewPager.
 * The constructor runs only when all three are found; otherwise the first missing id ends the call
 * with a NullPointerException carrying its resource name.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module_special_meeting.R;

public final class SpecialMeetingActivitySignUpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SpecialMeetingActivitySignUpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingActivitySignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingActivitySignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which is what bind must
    // receive; the parent only supplies LayoutParams, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.special_meeting_activity_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingActivitySignUpInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that came back null;
      // with both etSearch and viewPager absent, only etSearch is reported.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new SpecialMeetingActivitySignUpInfoBinding((LinearLayout) rootView, etSearch,
          tabLayout, viewPager);
    }
    // getResourceName turns the failed id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the global search layout. Its LinearLayout root holds a ClearEditText search field, a
 * search icon and a search text, a container named llFileSearch, a Toolbar, a TabLayout and a
 * ViewPager. inflate creates the tree and bind finds the seven views in turn, raising an error
 * that names the first one absent. After that, callers reach each view through its public field.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.wga.module_im.R;

public final class ImActivityGlobalAllSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named ivSearch while the view id is iv_search. bind maps the snake-case id to
   * this camel-case field, so renaming the id means changing the lookup in bind.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFileSearch;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ImActivityGlobalAllSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llFileSearch,
      @NonNull ClearEditText searchEdit, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llFileSearch = llFileSearch;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGlobalAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGlobalAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the root's layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_activity_global_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGlobalAllSearchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Lookups follow the field order. For example, if searchEdit is absent, id holds
    // R.id.searchEdit when the block is left, and tabLayout, toolbar, tvSearch and viewPager are
    // never looked up.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llFileSearch;
      LinearLayout llFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFileSearch == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found. A root of another
      // type fails here with ClassCastException.
      return new ImActivityGlobalAllSearchBinding((LinearLayout) rootView, ivSearch, llFileSearch,
          searchEdit, tabLayout, toolbar, tvSearch, viewPager);
    }
    // Converts the int id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

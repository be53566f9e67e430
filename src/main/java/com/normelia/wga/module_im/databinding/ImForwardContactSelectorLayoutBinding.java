/*
 * Gives typed access to the views of the im_forward_contact_selector_layout layout: a search
 * field, two lists, tabs, a pager and a title bar. Both inflate overloads pass the inflated root
 * to bind. bind looks up each of the eleven children by id in declaration order and fails with the
 * first missing one, so a returned instance has no null fields. Unlike the contact binding, the
 * root is reachable only through getRoot.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.normelia.wga.module_im.R;

public final class ImForwardContactSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout recentForwardLayout;

  /**
   * recyclerView and rvSelected are distinct lists found under different ids. Because they share a
   * type, mixing them up compiles without error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * The field is typed as an EditText, so a view of another class at searchEt makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is found and stored as a BackTitleBar, so the layout must use that class at this id.
   */
  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only stores references that bind has already checked. Several parameters share
   * a type, so their order must stay aligned with the call in bind.
   */
  private ImForwardContactSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIv, @NonNull View divider, @NonNull ImageView ivDetail,
      @NonNull LinearLayout recentForwardLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSelected, @NonNull EditText searchEt,
      @NonNull RelativeLayout selectedLayout, @NonNull TabLayout tabLayout,
      @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.divider = divider;
    this.ivDetail = ivDetail;
    this.recentForwardLayout = recentForwardLayout;
    this.recyclerView = recyclerView;
    this.rvSelected = rvSelected;
    this.searchEt = searchEt;
    this.selectedLayout = selectedLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent. The
    // parent is still passed so LayoutParams fit its type.
    View root = inflater.inflate(R.layout.im_forward_contact_selector_layout, parent, false);
    if (attachToParent) {
      // A caller that passes true needs a non-null parent. The view is attached before bind runs,
      // so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardContactSelectorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so the code after the block reports exactly the
    // id that failed.
    missingId: {
      id = R.id.clearIv;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id.
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.recentForwardLayout;
      LinearLayout recentForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentForwardLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so the layout's root must be one, or the cast
      // throws ClassCastException.
      return new ImForwardContactSelectorLayoutBinding((LinearLayout) rootView, clearIv, divider,
          ivDetail, recentForwardLayout, recyclerView, rvSelected, searchEt, selectedLayout,
          tabLayout, title, viewPager);
    }
    // This runs only after a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated main_fragment_app_store layout: a LinearLayout root plus four children,
 * namely a BannerLayout, an inner LinearLayout, a NoticeView and a RecyclerView, held as non-null
 * fields. inflate creates the tree and passes its root to bind. Bind checks each child in turn and
 * calls the private constructor only when all four are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.NoticeView;
import com.normelia.module.common.widget.banner.BannerLayout;
import com.normelia.module.main.R;

/**
 * A view binding class for the layout {@code R.layout.main_fragment_app_store}.
 */
public final class MainFragmentAppStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blStoreRecyclerBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NoticeView nvStoreTips;

  @NonNull
  public final RecyclerView rvAPP;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private MainFragmentAppStoreBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout blStoreRecyclerBanner, @NonNull LinearLayout llContent,
      @NonNull NoticeView nvStoreTips, @NonNull RecyclerView rvAPP) {
    this.rootView = rootView;
    this.blStoreRecyclerBanner = blStoreRecyclerBanner;
    this.llContent = llContent;
    this.nvStoreTips = nvStoreTips;
    this.rvAPP = rvAPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_fragment_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentAppStoreBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at that view's id and jumps past the return to the throw. For
    // example, a layout lacking nv_store_tips fails after two successful lookups, and rvAPP is
    // never searched.
    missingId: {
      id = R.id.bl_store_recycler_banner;
      BannerLayout blStoreRecyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (blStoreRecyclerBanner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nv_store_tips;
      NoticeView nvStoreTips = ViewBindings.findChildViewById(rootView, id);
      if (nvStoreTips == null) {
        break missingId;
      }

      id = R.id.rvAPP;
      RecyclerView rvAPP = ViewBindings.findChildViewById(rootView, id);
      if (rvAPP == null) {
        break missingId;
      }

      return new MainFragmentAppStoreBinding((LinearLayout) rootView, blStoreRecyclerBanner,
          llContent, nvStoreTips, rvAPP);
    }
    // getResourceName turns the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

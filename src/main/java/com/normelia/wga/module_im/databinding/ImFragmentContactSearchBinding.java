/*
 * Wraps the contact-search layout, a FrameLayout root holding a MaskView and a ListView, so
 * callers reach both children through final fields instead of repeated lookups. Either inflate
 * overload turns the layout resource into a view tree and hands its root to bind, which finds each
 * child, and the constructor only stores what bind found. bind can also be called on its own for a
 * view tree already inflated from the same layout.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.wga.module_im.R;

public final class ImFragmentContactSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ListView searchResultList;

  private ImFragmentContactSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull ListView searchResultList) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below so that the inflated root, not the parent, reaches bind. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.im_fragment_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentContactSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      ListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      return new ImFragmentContactSearchBinding((FrameLayout) rootView, maskView, searchResultList);
    }
    // id still holds the lookup that failed: if only the list was absent, the message carries the
    // full package:type/entry resource name of searchResultList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_track_sign_list, a FrameLayout root holding a MaskView and a plain
 * RecyclerView, with no refresh layout in the tree. inflate builds and optionally attaches the
 * tree, then bind resolves both children. bind returns the binding, or throws naming the first
 * absent child.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work.R;

public final class FragmentTrackSignListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTrackSignListBinding(@NonNull FrameLayout rootView, @NonNull MaskView maskView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so the cast in bind holds;
    // addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_track_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackSignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two lookups: if maskView is absent, recyclerView is never searched and id stays at
      // R.id.maskView.
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTrackSignListBinding((FrameLayout) rootView, maskView, recyclerView);
    }
    // The message is the fixed prefix joined to the resource name, for example the name of
    // recyclerView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

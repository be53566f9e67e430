/*
 * Binds the "my apply" list screen's views to typed fields: a mask view, a swipe-menu list, a
 * refresh container and an add text. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up the four IDs in a fixed order and fails at the first absent one. Unlike
 * the other bindings in this package, the root here is a FrameLayout, so getRoot and the cast in
 * bind both use that type.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_seal.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class DevelopmentZoneSealFragmentMyApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvAdd;

  private DevelopmentZoneSealFragmentMyApplyBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which is what bind
    // casts. Attaching is left to the addView call.
    View root = inflater.inflate(R.layout.development_zone_seal_fragment_my_apply, parent, false);
    // When attachToParent is true, parent has to be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to SwipeMenuRecyclerView on assignment. A plain RecyclerView
      // under this ID would throw a ClassCastException here.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a FrameLayout. A root of any other type throws a
      // ClassCastException.
      return new DevelopmentZoneSealFragmentMyApplyBinding((FrameLayout) rootView, maskView,
          recyclerView, refreshView, tvAdd);
    }
    // Names the first ID that was not found. For example, if maskView and recyclerView exist but
    // refreshView does not, the message names refreshView and tvAdd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

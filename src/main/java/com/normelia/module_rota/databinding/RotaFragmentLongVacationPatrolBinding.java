/*
 * Binds the rota_fragment_long_vacation_patrol layout to final fields: a FrameLayout root with a
 * MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout. Either inflate overload ends in
 * bind, which finds the three children in a fixed order and throws on the first absent one.
 * Callers therefore get either every view or an exception.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_rota.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class RotaFragmentLongVacationPatrolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private RotaFragmentLongVacationPatrolBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static RotaFragmentLongVacationPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentLongVacationPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true; addView then attaches it. A
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.rota_fragment_long_vacation_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentLongVacationPatrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.maskView;
      // findChildViewById searches the subtree under rootView for the ID; a null result sends
      // control to the error path with id unchanged.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // If the layout's root were not a FrameLayout, this cast would throw ClassCastException
      // rather than the missing-view error.
      return new RotaFragmentLongVacationPatrolBinding((FrameLayout) rootView, maskView,
          recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

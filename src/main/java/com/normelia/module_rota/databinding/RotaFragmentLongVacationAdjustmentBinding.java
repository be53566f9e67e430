/*
 * Wraps the rota_fragment_long_vacation_adjustment layout, whose root is a FrameLayout, with typed
 * fields for its mask view, swipe-menu list and pull-to-refresh container. Both inflate overloads
 * end in bind, which looks up each child by ID. bind either returns a binding with every field set
 * or throws, so no instance ever has a missing field.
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

public final class RotaFragmentLongVacationAdjustmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private RotaFragmentLongVacationAdjustmentBinding(@NonNull FrameLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static RotaFragmentLongVacationAdjustmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentLongVacationAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params. Attaching afterwards with
    // addView means bind always receives the layout's own root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.rota_fragment_long_vacation_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotaFragmentLongVacationAdjustmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found, in the
    // order maskView, recyclerView, refreshView.
    missingId: {
      id = R.id.maskView;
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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new RotaFragmentLongVacationAdjustmentBinding((FrameLayout) rootView, maskView,
          recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hr_fragment_plan layout to typed fields: a mask view, a swipe-menu list, a
 * pull-to-refresh container and the included search bar. Inflation goes through the three-argument
 * inflate, which calls bind. bind resolves each required child by ID in declaration order and
 * either returns a new binding or throws naming the first absent ID. The search child is handed to
 * HrItemSearchBinding.bind, so its own views come through searchLayout.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_hr.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class HrFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final HrItemSearchBinding searchLayout;

  private HrFragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull HrItemSearchBinding searchLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The optional
    // addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.hr_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrFragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the shared throw. id is overwritten before every
    // lookup, so it names the view that was missing.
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

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      HrItemSearchBinding binding_searchLayout = HrItemSearchBinding.bind(searchLayout);

      return new HrFragmentPlanBinding((LinearLayout) rootView, maskView, recyclerView, refreshView,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the "my approve" list screen's mask view, swipe-menu list and refresh container to typed
 * fields. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * three IDs in order and builds the binding only when all are present. It uses the same view types
 * as the apply-list binding but has a LinearLayout root and no add text.
 */
package com.normelia.module_seal.databinding;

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
import com.normelia.module_seal.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class DevelopmentZoneSealFragmentMyApproveBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind's cast enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private DevelopmentZoneSealFragmentMyApproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own root. Passing true would hand bind
    // the parent instead.
    View root = inflater.inflate(R.layout.development_zone_seal_fragment_my_approve, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealFragmentMyApproveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to SwipeMenuRecyclerView, so a view of another class under this ID
      // fails with a ClassCastException rather than the missing-view error.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. The root must be a LinearLayout for the cast to
      // succeed.
      return new DevelopmentZoneSealFragmentMyApproveBinding((LinearLayout) rootView, maskView,
          recyclerView, refreshView);
    }
    // id holds the ID whose lookup failed. If only maskView is missing, the message names maskView
    // and the other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

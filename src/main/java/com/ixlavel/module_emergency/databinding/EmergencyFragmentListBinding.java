/*
 * Wraps the emergency_fragment_list layout: a RelativeLayout root holding a MaskView, a
 * SwipeMenuRecyclerView and a SwipeRefreshLayout. Both inflate overloads go through bind, which
 * resolves the three children by id in the order maskview, swipeMenuRecyclerView,
 * swipeRefreshLayout. A child missing from the layout makes bind throw a NullPointerException
 * naming its id, so callers can use every field without null checks.
 */
package com.ixlavel.module_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class EmergencyFragmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout id is the lowercase maskview, matching this field name.
   */
  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private EmergencyFragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskView maskview, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskview = maskview;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView call below attaches it when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emergency_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyFragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view not
    // found.
    missingId: {
      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after the lookups succeed.
      return new EmergencyFragmentListBinding((RelativeLayout) rootView, maskview,
          swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // If the first two views are present and swipeRefreshLayout is not, this resolves and reports
    // swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

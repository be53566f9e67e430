/*
 * Binds the vaccine_activity_person_list layout: a LinearLayout root holding a MaskView, a
 * SwipeMenuRecyclerView, a SwipeRefreshLayout and an included statistics block. The statistics
 * block is found as a plain View and then handed to VaccineItemStatisticsBinding.bind, so this
 * binding holds a nested binding instead of the raw view. inflate creates the tree and always
 * finishes through bind, which either returns a complete binding or throws naming the first
 * missing id.
 */
package com.normelia.module_vaccine.databinding;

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
import com.normelia.module_vaccine.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class VaccineActivityPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * A nested binding, not a view; its own child fields are reached through it, for example
   * statisticsLayout.getRoot().
   */
  @NonNull
  public final VaccineItemStatisticsBinding statisticsLayout;

  /**
   * Private, so instances come only from bind after every required child and the nested binding
   * have been resolved.
   */
  private VaccineActivityPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView,
      @NonNull VaccineItemStatisticsBinding statisticsLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.statisticsLayout = statisticsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccineActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaccineActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then attached by hand, so the result is always the
    // layout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vaccine_activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccineActivityPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.statisticsLayout;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding class.
      View statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }
      // This runs only after the included root is found; the nested bind then resolves the
      // included layout's own children.
      VaccineItemStatisticsBinding binding_statisticsLayout = VaccineItemStatisticsBinding.bind(statisticsLayout);

      return new VaccineActivityPersonListBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshView, binding_statisticsLayout);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // refreshView if the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

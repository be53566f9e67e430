/*
 * Binds the special_meeting_fragment_list layout, exposing a maskView, a SwipeMenuRecyclerView, a
 * SwipeRefreshLayout and a nested search binding on a LinearLayout root. inflate builds the tree
 * and delegates to bind, which checks the four ids in order. The searchLayout id is looked up as a
 * plain View and then handed to SpecialMeetingSearchBinding.bind, so the included search views are
 * checked by that class after the outer lookups pass. A missing outer id ends the call with a
 * NullPointerException naming it.
 */
package com.normelia.module_special_meeting.databinding;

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
import com.normelia.module_special_meeting.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SpecialMeetingFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Holds a binding rather than a View; its own fields give access to the views inside the
   * searchLayout container.
   */
  @NonNull
  public final SpecialMeetingSearchBinding searchLayout;

  private SpecialMeetingFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull SpecialMeetingSearchBinding searchLayout) {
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
  public static SpecialMeetingFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the root is attached by hand so bind receives the
    // layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.special_meeting_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingFragmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the first view that was not found.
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
      // Only the container's id is checked here; it is found as a plain View because its contents
      // are bound separately below.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after maskView, recyclerView, refreshView and searchLayout were all found, so
      // any check SpecialMeetingSearchBinding.bind makes comes last.
      SpecialMeetingSearchBinding binding_searchLayout = SpecialMeetingSearchBinding.bind(searchLayout);

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown here.
      return new SpecialMeetingFragmentListBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshView, binding_searchLayout);
    }
    // Reports the first missing outer id as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

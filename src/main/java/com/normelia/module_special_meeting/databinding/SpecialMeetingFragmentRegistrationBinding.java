/*
 * Binds the special_meeting_fragment_registration layout, exposing a maskView, a
 * SwipeMenuRecyclerView named recyclerView, a SwipeRefreshLayout and a nested search binding on a
 * LinearLayout root. inflate builds the tree from that layout and delegates to bind, which checks
 * maskView, recyclerView, refreshView and searchLayout in that order. The view found under
 * searchLayout is passed on to SpecialMeetingSearchBinding.bind, so the included search views are
 * bound by that class once the outer lookups have passed. A missing outer id ends the call with a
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

public final class SpecialMeetingFragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * A binding rather than a View, giving typed access to the views inside the searchLayout
   * container.
   */
  @NonNull
  public final SpecialMeetingSearchBinding searchLayout;

  private SpecialMeetingFragmentRegistrationBinding(@NonNull LinearLayout rootView,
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
  public static SpecialMeetingFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent;
    // attaching happens by hand, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.special_meeting_fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingFragmentRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the failed view; for example,
      // with maskView found and recyclerView absent, the error names recyclerView and the last two
      // lookups are skipped.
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
      // Only the container's id is checked here; it is found as a plain View because its children
      // are bound separately below.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Reached only when all four outer lookups succeeded, so any check
      // SpecialMeetingSearchBinding.bind makes happens last.
      SpecialMeetingSearchBinding binding_searchLayout = SpecialMeetingSearchBinding.bind(searchLayout);

      // The cast needs a LinearLayout root; another root type throws a ClassCastException here.
      return new SpecialMeetingFragmentRegistrationBinding((LinearLayout) rootView, maskView,
          recyclerView, refreshView, binding_searchLayout);
    }
    // The failed outer id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the search activity layout: a search field, a search text view, a toolbar, a
 * swipe-menu list and a mask view. inflate builds the tree and bind resolves the five children by
 * id. Any absent view stops construction with a NullPointerException naming that id. The result
 * holds final references and exposes the LinearLayout root through getRoot.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyWorkActivitySearchBinding implements ViewBinding {
  /**
   * Root of the search layout; bind casts the supplied view to LinearLayout, so any other root
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  private SmartEmergencyWorkActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.maskView = maskView;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkActivitySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkActivitySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Views are resolved in the order et_search, maskView, swipeMenuRecyclerView, toolbar,
    // tv_search. The first null leaves id set to that view's id for the message below.
    missingId: {
      // Resource ids with underscores, such as et_search and tv_search, map to the camel-case
      // fields etSearch and tvSearch.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new SmartEmergencyWorkActivitySearchBinding((LinearLayout) rootView, etSearch, maskView,
          swipeMenuRecyclerView, toolbar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search top menu layout, giving typed access to its menu rows. inflate creates the view
 * detached, adds it to the parent on request and calls bind. bind treats the root itself as one
 * entry and finds the other four by id in order, throwing on the first that is absent.
 */
package com.normelia.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_search.R;

public final class SearchViewTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, whose id serves as this entry; bind takes it from a cast rather than
   * a lookup.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  private SearchViewTopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSystem, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llType) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.llOrder = llOrder;
    this.llSystem = llSystem;
    this.llTime = llTime;
    this.llType = llType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewTopMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or null check is needed because the root itself is this view; a root that is not
      // a LinearLayout throws a ClassCastException here.
      LinearLayout llOption = (LinearLayout) rootView;

      // id is updated before each lookup, so the break reports, for example, ll_system when
      // ll_order was found but ll_system was not.
      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      return new SearchViewTopMenuBinding((LinearLayout) rootView, llOption, llOrder, llSystem,
          llTime, llType);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

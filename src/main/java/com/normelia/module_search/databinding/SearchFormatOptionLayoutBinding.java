/*
 * Binds the search format option list layout, exposing its RecyclerView under a typed field.
 * inflate builds the layout without attaching it, adds it to the parent only on request, then
 * calls bind. bind finds the one required child or throws with that child's resource name.
 */
package com.normelia.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_search.R;

public final class SearchFormatOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list of filter options; bind throws rather than leaving it null.
   */
  @NonNull
  public final RecyclerView rcvFilterOption;

  private SearchFormatOptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvFilterOption) {
    this.rootView = rootView;
    this.rcvFilterOption = rcvFilterOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormatOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormatOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_format_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormatOptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcvFilterOption;
      RecyclerView rcvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterOption == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a RelativeLayout; any other type
      // throws a ClassCastException.
      return new SearchFormatOptionLayoutBinding((RelativeLayout) rootView, rcvFilterOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

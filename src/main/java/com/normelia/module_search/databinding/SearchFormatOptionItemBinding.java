/*
 * Binds the inflated search format option row layout to typed view fields, so callers reach the
 * icon and file type label without repeated lookups. Either inflate method inflates the layout and
 * hands the root to bind. bind looks up each required child and throws if one is absent, and the
 * binding then holds direct references to those views.
 */
package com.normelia.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_search.R;

public final class SearchFormatOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * This is the same object as the root, since the layout's root carries this id; bind casts the
   * root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileTypeName;

  private SearchFormatOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFileIcon, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvFileTypeName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.rlItem = rlItem;
    this.tvFileTypeName = tvFileTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormatOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormatOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_format_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormatOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before its check, so on break id names the first missing child; for
    // example, ivFileIcon is reported before tvFileTypeName is even tried.
    missingId: {
      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvFileTypeName;
      TextView tvFileTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTypeName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new SearchFormatOptionItemBinding((RelativeLayout) rootView, ivFileIcon, rlItem,
          tvFileTypeName);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

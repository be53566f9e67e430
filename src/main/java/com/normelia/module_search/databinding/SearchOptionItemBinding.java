/*
 * Binds the search option row layout to typed fields for its divider, two images, inner container
 * and label. inflate creates the view detached, optionally adds it to the parent, and passes the
 * root to bind. bind looks up the five children in a fixed order and stops at the first missing
 * one, so a binding is built only when the whole row is present.
 */
package com.normelia.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_search.R;

public final class SearchOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOption;

  /**
   * Backed by the view whose id is iv_Option_icon, not ivOptionIcon; renaming that id in the
   * layout breaks this lookup.
   */
  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final TextView tvOption;

  private SearchOptionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivOption, @NonNull ImageView ivOptionIcon,
      @NonNull RelativeLayout rlOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivOption = ivOption;
    this.ivOptionIcon = ivOptionIcon;
    this.rlOption = rlOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true, because the view is
    // then added by hand.
    View root = inflater.inflate(R.layout.search_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order divider, ivOption, iv_Option_icon, rlOption, tvOption, and id is
    // set before each one; so if both ivOption and tvOption were absent, the error names ivOption.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_Option_icon;
      ImageView ivOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon == null) {
        break missingId;
      }

      id = R.id.rlOption;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new SearchOptionItemBinding((LinearLayout) rootView, divider, ivOption, ivOptionIcon,
          rlOption, tvOption);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

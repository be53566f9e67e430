/*
 * Wraps the inflated sort options panel as a ViewBinding: three RelativeLayout rows for letter,
 * size and time, each with two ImageViews and a TextView, plus two divider views. The inflate
 * overloads inflate the panel layout and then call bind; bind also accepts a view that was
 * inflated elsewhere. bind checks all fourteen children in a fixed order and builds the binding
 * only when every one is found. The first ID it cannot find stops the check and is reported in a
 * NullPointerException.
 */
package com.normelia.module.clouddisk.databinding;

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

import com.normelia.module.clouddisk.R;

/**
 * A view Binding object can be used to reference the views in it.
 */
public final class SortOptionLayoutBinding implements ViewBinding {
  /**
   * The panel's root. bind casts it from the view it is given, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivLetterSort;

  /**
   * Looked up under R.id.iv_letter_sort_icon rather than a camel-case ID, as are the size and time
   * icon fields. Renaming that ID in the layout requires renaming it in bind too.
   */
  @NonNull
  public final ImageView ivLetterSortIcon;

  @NonNull
  public final ImageView ivSizeSort;

  @NonNull
  public final ImageView ivSizeSortIcon;

  @NonNull
  public final ImageView ivTimeSort;

  @NonNull
  public final ImageView ivTimeSortIcon;

  @NonNull
  public final RelativeLayout rlLetterSort;

  @NonNull
  public final RelativeLayout rlSizeSort;

  @NonNull
  public final RelativeLayout rlTimeSort;

  @NonNull
  public final TextView tvLetterSort;

  @NonNull
  public final TextView tvSizeSort;

  @NonNull
  public final TextView tvTimeSort;

  /**
   * Private, so each instance comes from bind with all fourteen references resolved and non-null.
   */
  private SortOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView ivLetterSort, @NonNull ImageView ivLetterSortIcon,
      @NonNull ImageView ivSizeSort, @NonNull ImageView ivSizeSortIcon,
      @NonNull ImageView ivTimeSort, @NonNull ImageView ivTimeSortIcon,
      @NonNull RelativeLayout rlLetterSort, @NonNull RelativeLayout rlSizeSort,
      @NonNull RelativeLayout rlTimeSort, @NonNull TextView tvLetterSort,
      @NonNull TextView tvSizeSort, @NonNull TextView tvTimeSort) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivLetterSort = ivLetterSort;
    this.ivLetterSortIcon = ivLetterSortIcon;
    this.ivSizeSort = ivSizeSort;
    this.ivSizeSortIcon = ivSizeSortIcon;
    this.ivTimeSort = ivTimeSort;
    this.ivTimeSortIcon = ivTimeSortIcon;
    this.rlLetterSort = rlLetterSort;
    this.rlSizeSort = rlSizeSort;
    this.rlTimeSort = rlTimeSort;
    this.tvLetterSort = tvLetterSort;
    this.tvSizeSort = tvSizeSort;
    this.tvTimeSort = tvTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent is used only to build the root's layout
    // params. attachToParent may be true only with a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sort_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still holding the ID that failed. For
    // example, if both dividers and ivLetterSort resolve but iv_letter_sort_icon does not, the
    // message names iv_letter_sort_icon and no later lookup runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivLetterSort;
      ImageView ivLetterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterSort == null) {
        break missingId;
      }

      // This and the two other icon lookups use snake-case resource IDs, unlike the camel-case IDs
      // around them.
      id = R.id.iv_letter_sort_icon;
      ImageView ivLetterSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterSortIcon == null) {
        break missingId;
      }

      id = R.id.ivSizeSort;
      ImageView ivSizeSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeSort == null) {
        break missingId;
      }

      id = R.id.iv_size_sort_icon;
      ImageView ivSizeSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeSortIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeSort;
      ImageView ivTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSort == null) {
        break missingId;
      }

      id = R.id.iv_time_sort_icon;
      ImageView ivTimeSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSortIcon == null) {
        break missingId;
      }

      id = R.id.rlLetterSort;
      RelativeLayout rlLetterSort = ViewBindings.findChildViewById(rootView, id);
      if (rlLetterSort == null) {
        break missingId;
      }

      id = R.id.rlSizeSort;
      RelativeLayout rlSizeSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSizeSort == null) {
        break missingId;
      }

      id = R.id.rlTimeSort;
      RelativeLayout rlTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSort == null) {
        break missingId;
      }

      id = R.id.tvLetterSort;
      TextView tvLetterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSort == null) {
        break missingId;
      }

      id = R.id.tvSizeSort;
      TextView tvSizeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSort == null) {
        break missingId;
      }

      id = R.id.tvTimeSort;
      TextView tvTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSort == null) {
        break missingId;
      }

      // The order of arguments here must match the constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new SortOptionLayoutBinding((LinearLayout) rootView, divider, divider1, ivLetterSort,
          ivLetterSortIcon, ivSizeSort, ivSizeSortIcon, ivTimeSort, ivTimeSortIcon, rlLetterSort,
          rlSizeSort, rlTimeSort, tvLetterSort, tvSizeSort, tvTimeSort);
    }
    // Reached only through a break. The numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

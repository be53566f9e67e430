/*
 * Binds the cloud_view_top_menu layout: two LinearLayout containers and three TextView labels, all
 * added directly into a caller-supplied parent. inflate attaches the views to parent and binds
 * against it, so the parent becomes the binding's root. bind looks the five views up in a fixed
 * order and stops at the first one that is absent. It then throws with that view's resource name.
 */
package com.normelia.module.clouddisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.clouddisk.R;

public final class CloudViewTopMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvMultiSelect;

  @NonNull
  public final TextView tvSort;

  private CloudViewTopMenuBinding(@NonNull View rootView, @NonNull LinearLayout llOption,
      @NonNull LinearLayout llSort, @NonNull TextView tvFiltrate, @NonNull TextView tvMultiSelect,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.llSort = llSort;
    this.tvFiltrate = tvFiltrate;
    this.tvMultiSelect = tvMultiSelect;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudViewTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to attach the views to, so null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cloud_view_top_menu, parent);
    // The two-argument inflate has already added the views to parent, so bind searches parent's
    // descendants for them.
    return bind(parent);
  }

  @NonNull
  public static CloudViewTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up. After a break, getResourceName therefore
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tvFiltrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tvMultiSelect;
      TextView tvMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelect == null) {
        break missingId;
      }

      // tvSort is found under the id tv_sort, not one spelled like the field. A layout change must
      // keep that id for this lookup to succeed.
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every public field of the new
      // instance is set.
      return new CloudViewTopMenuBinding(rootView, llOption, llSort, tvFiltrate, tvMultiSelect,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the complaint_recycle_item_explayout layout, a RelativeLayout root with one TextView,
 * tvExpItem. inflate builds the tree and calls bind, which requires tv_exp_item below the root and
 * otherwise throws.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

@SuppressWarnings("all")
public final class ComplaintRecycleItemExplayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExpItem;

  private ComplaintRecycleItemExplayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExpItem) {
    this.rootView = rootView;
    this.tvExpItem = tvExpItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintRecycleItemExplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintRecycleItemExplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by addView when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.complaint_recycle_item_explayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintRecycleItemExplayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_exp_item;
      TextView tvExpItem = ViewBindings.findChildViewById(rootView, id);
      if (tvExpItem == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if bind is given a tree with
      // another root type.
      return new ComplaintRecycleItemExplayoutBinding((RelativeLayout) rootView, tvExpItem);
    }
    // id holds R.id.tv_exp_item here, the only lookup, so the message always ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

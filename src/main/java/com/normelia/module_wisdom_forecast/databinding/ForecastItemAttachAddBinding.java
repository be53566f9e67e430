/*
 * Binds the forecast_item_attach_add layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate creates the tree and hands it to bind. bind looks up the four children in a
 * fixed order and either builds the binding or throws an exception naming the first missing id.
 * All fields are final and set once, so a binding always points at the views of one inflated
 * layout.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_wisdom_forecast.R;

public final class ForecastItemAttachAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private so that bind, after checking every child, is the only way to create an instance.
   */
  private ForecastItemAttachAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttach, @NonNull ImageView ivDelete, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemAttachAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemAttachAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params; attachment happens
    // below on request.
    View root = inflater.inflate(R.layout.forecast_item_attach_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemAttachAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivAttach, ivDelete, tvName, tvSize. The first null breaks out with id still set
    // to that child's id, e.g. a missing tvName leaves id == R.id.tvName even if tvSize is also
    // missing.
    missingId: {
      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ForecastItemAttachAddBinding((ConstraintLayout) rootView, ivAttach, ivDelete,
          tvName, tvSize);
    }
    // The int id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forecast_item_flow layout: a ConstraintLayout root holding an ImageView, two plain
 * Views and two TextViews. inflate builds the tree and calls bind. bind resolves five children in
 * order and passes them to the private constructor, or throws an exception naming the first one
 * not found. Each field is final and non-null once a binding exists.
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

public final class ForecastItemFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind, after all five lookups have succeeded.
   */
  private ForecastItemFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull View leftView, @NonNull View rightView, @NonNull TextView tvKey,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.leftView = leftView;
    this.rightView = rightView;
    this.tvKey = tvKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.forecast_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the throw after this block reports the child that ended
    // the block, e.g. R.id.leftView if ivCircle is found but leftView is not.
    missingId: {
      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.leftView;
      // leftView and rightView are typed as plain View, so any view with these ids satisfies the
      // lookup.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ForecastItemFlowBinding((ConstraintLayout) rootView, ivCircle, leftView, rightView,
          tvKey, tvName);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

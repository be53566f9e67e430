/*
 * Gives typed access to the ConstraintLayout root and five children of the
 * development_zone_seal_item_flow layout. Both inflate overloads delegate to bind. bind resolves
 * the children by id in declaration order and builds the instance only when all are found, so
 * every public field is non-null. Callers read the fields and getRoot after inflating or binding.
 */
package com.normelia.module_seal.databinding;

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

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Plain View type, so any widget with this id is accepted; the same holds for rightView.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only path to an instance is bind after all five children have been found.
   */
  private DevelopmentZoneSealItemFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull View leftView, @NonNull View rightView,
      @NonNull TextView tvKey, @NonNull TextView tvName) {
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
  public static DevelopmentZoneSealItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes create no LayoutParams, and the
    // view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with LayoutParams taken from
    // the parent. addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.development_zone_seal_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemFlowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivCircle;
      // findChildViewById searches below the root, not the root itself. If several descendants
      // share an id, the first one found in child order is used. A non-ViewGroup root fails here,
      // and the error names ivCircle.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.leftView;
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
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DevelopmentZoneSealItemFlowBinding((ConstraintLayout) rootView, ivCircle, leftView,
          rightView, tvKey, tvName);
    }
    // Because id is reassigned before every lookup, it names the first missing child, for example
    // id/tvKey when only tvKey and tvName are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

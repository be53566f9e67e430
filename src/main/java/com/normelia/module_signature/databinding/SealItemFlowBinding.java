/*
 * Binds the seal_item_flow layout, a ConstraintLayout root holding ivCircle, two plain views
 * leftView and rightView, and the text views tvKey and tvName. inflate builds the view tree and
 * passes it to bind. bind looks up the five ids in that order and either returns a holder with all
 * of them set or throws a NullPointerException naming the first one not found. Fields are final
 * and set only by the private constructor.
 */
package com.normelia.module_signature.databinding;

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

import com.normelia.module_signature.R;

public final class SealItemFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Typed as plain View, so the lookup needs no narrowing cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  private SealItemFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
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
  public static SealItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent LayoutParams; its layout_ attributes
    // take effect only once a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching is done by hand below, so bind receives
    // the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seal_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealItemFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A break exits with id on the failing lookup. For example, if leftView is present and
    // rightView is missing, id is R.id.rightView when the block ends, and the message names it.
    missingId: {
      id = R.id.ivCircle;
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
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new SealItemFlowBinding((ConstraintLayout) rootView, ivCircle, leftView, rightView,
          tvKey, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

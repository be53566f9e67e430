/*
 * Binds the dialog layout's root ConstraintLayout and its two ImageView children, ivConfirm and
 * ivMsg, into one object so callers get typed references without repeated lookups. Either inflate
 * overload inflates the layout detached, then hands the root to bind, which resolves each child
 * and builds the instance. bind can also be called directly on a view already inflated from this
 * layout.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavel.module_internalinfo.R;

public final class InternalinfoDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivMsg;

  private InternalinfoDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivMsg) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivMsg = ivMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalinfoDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without adding the
    // view. The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.internalinfo_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoDialogViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new InternalinfoDialogViewBinding((ConstraintLayout) rootView, ivConfirm, ivMsg);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so
    // the NullPointerException message names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

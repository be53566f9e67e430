/*
 * Binds the complaint_dialog_view layout: a ConstraintLayout root with two ImageViews, iv_confirm
 * and iv_msg. inflate parses the layout and passes the root to bind, which resolves both ids and
 * throws a NullPointerException naming the first missing one.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.complaint.R;

public final class ComplaintDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.iv_confirm. The field name drops the underscore, so searching the layout for
   * "ivConfirm" will not find this id.
   */
  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivMsg;

  private ComplaintDialogViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ComplaintDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the type of layout params the root receives. Attaching
    // stays a separate step under attachToParent.
    View root = inflater.inflate(R.layout.complaint_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_confirm is looked up first. If the layout lacks both images, the message names
    // iv_confirm, and iv_msg is not searched.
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

      // The root cast requires a ConstraintLayout. Another root type throws ClassCastException
      // here after both images were found.
      return new ComplaintDialogViewBinding((ConstraintLayout) rootView, ivConfirm, ivMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the mail_item_department layout, or wraps a view already inflated from it, and gives
 * typed access to its RelativeLayout root, one ImageView and two TextViews. All paths end in bind,
 * which resolves the three ids in order and throws on the first that is missing, so a binding
 * never holds a null view.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.mail.R;

public final class MailItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvInferior;

  private MailItemDepartmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDept, @NonNull TextView tvInferior) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDept = tvDept;
    this.tvInferior = tvInferior;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailItemDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tvDept is missing, id is left at R.id.tvDept and tvInferior is never looked up.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvInferior;
      TextView tvInferior = ViewBindings.findChildViewById(rootView, id);
      if (tvInferior == null) {
        break missingId;
      }

      // Casts the bound view to RelativeLayout, so a different root class throws
      // ClassCastException here.
      return new MailItemDepartmentBinding((RelativeLayout) rootView, ivCheck, tvDept, tvInferior);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_reset_password layout, whose LinearLayout root contains a Button, two
 * ClearEditText fields, two ImageViews, a plain View, two RelativeLayouts and three TextViews.
 * bind finds all eleven children by id before building the object, so a holder of an instance can
 * use every field without null checks. The inflate overloads only create the tree, optionally
 * attach it to a parent, and then hand it to bind, so bind is the single place where a layout that
 * differs from these fields is rejected.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.main.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final ClearEditText etConfirmPassword;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final ImageView ivEyeNew;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final TextView tvConfirmPasswordText;

  @NonNull
  public final TextView tvDescrible;

  @NonNull
  public final TextView tvNewPasswordText;

  /**
   * Takes the views in alphabetical field order, just as bind found them. Swapping two arguments
   * of the same type, such as the two ClearEditText fields or the two eye ImageViews, would still
   * compile but would bind the wrong views.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePwd,
      @NonNull ClearEditText etConfirmPassword, @NonNull ClearEditText etNewPassword,
      @NonNull ImageView ivEyeConfirm, @NonNull ImageView ivEyeNew, @NonNull View line1,
      @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlNewPassword,
      @NonNull TextView tvConfirmPasswordText, @NonNull TextView tvDescrible,
      @NonNull TextView tvNewPasswordText) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivEyeConfirm = ivEyeConfirm;
    this.ivEyeNew = ivEyeNew;
    this.line1 = line1;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlNewPassword = rlNewPassword;
    this.tvConfirmPasswordText = tvConfirmPasswordText;
    this.tvDescrible = tvDescrible;
    this.tvNewPasswordText = tvNewPasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Eleven lookups run in a row. A layout missing both eye icons reports only ivEyeConfirm,
    // because its lookup comes first and the block is left at once.
    missingId: {
      id = R.id.btnChangePwd;
      // findChildViewById is generic, so a view that has this id but the wrong class fails here
      // with ClassCastException rather than reaching the missing-view message below.
      Button btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      ClearEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivEyeConfirm;
      ImageView ivEyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirm == null) {
        break missingId;
      }

      id = R.id.ivEyeNew;
      ImageView ivEyeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeNew == null) {
        break missingId;
      }

      id = R.id.line1;
      // With View as the target type there is no class to mismatch, so only a missing id can stop
      // this step.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlConfirmPwd;
      RelativeLayout rlConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rlNewPassword;
      RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordText;
      TextView tvConfirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordText == null) {
        break missingId;
      }

      id = R.id.tvDescrible;
      TextView tvDescrible = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrible == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordText;
      TextView tvNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordText == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnChangePwd,
          etConfirmPassword, etNewPassword, ivEyeConfirm, ivEyeNew, line1, rlConfirmPwd,
          rlNewPassword, tvConfirmPasswordText, tvDescrible, tvNewPasswordText);
    }
    // The id left from the failed lookup becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

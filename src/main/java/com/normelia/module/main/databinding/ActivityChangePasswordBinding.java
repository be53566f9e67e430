/*
 * Binds the activity_change_password layout under a RelativeLayout root. It exposes the old, new
 * and confirm password fields, two eye icons, a change button, a divider, three row containers and
 * four text labels. inflate builds the view tree and hands it to bind. bind checks all fourteen
 * children by id in a fixed order. It constructs the binding only when every child is present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.main.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final ClearEditText etConfirmPassword;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etOldPassword;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final ImageView ivEyeNew;

  /**
   * Typed as a plain View, so whatever view type carries the line1 id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  @NonNull
  public final TextView tvConfirmPasswordText;

  @NonNull
  public final TextView tvDescrible;

  @NonNull
  public final TextView tvNewPasswordText;

  @NonNull
  public final TextView tvOldPasswordText;

  /**
   * Private, so bind is the only way in and every field it receives has already passed a null
   * check.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePwd, @NonNull ClearEditText etConfirmPassword,
      @NonNull ClearEditText etNewPassword, @NonNull ClearEditText etOldPassword,
      @NonNull ImageView ivEyeConfirm, @NonNull ImageView ivEyeNew, @NonNull View line1,
      @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlOldPassword, @NonNull TextView tvConfirmPasswordText,
      @NonNull TextView tvDescrible, @NonNull TextView tvNewPasswordText,
      @NonNull TextView tvOldPasswordText) {
    this.rootView = rootView;
    this.btnChangePwd = btnChangePwd;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivEyeConfirm = ivEyeConfirm;
    this.ivEyeNew = ivEyeNew;
    this.line1 = line1;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlNewPassword = rlNewPassword;
    this.rlOldPassword = rlOldPassword;
    this.tvConfirmPasswordText = tvConfirmPasswordText;
    this.tvDescrible = tvDescrible;
    this.tvNewPasswordText = tvNewPasswordText;
    this.tvOldPasswordText = tvOldPasswordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and are dropped.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if etNewPassword and ivEyeNew are both absent,
    // only etNewPassword is reported, because it is checked first.
    missingId: {
      id = R.id.btnChangePwd;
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

      id = R.id.etOldPassword;
      ClearEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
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
      // Any view type is accepted here, so this check fails only when no view carries the id at
      // all.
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

      id = R.id.rlOldPassword;
      RelativeLayout rlOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPassword == null) {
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

      id = R.id.tvOldPasswordText;
      TextView tvOldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the argument order must match the
      // constructor's parameter order.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnChangePwd,
          etConfirmPassword, etNewPassword, etOldPassword, ivEyeConfirm, ivEyeNew, line1,
          rlConfirmPwd, rlNewPassword, rlOldPassword, tvConfirmPasswordText, tvDescrible,
          tvNewPasswordText, tvOldPasswordText);
    }
    // getResourceName turns the saved id into a package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

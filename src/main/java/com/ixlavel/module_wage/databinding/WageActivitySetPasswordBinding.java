/*
 * Binds the confirm button and the two password fields of the wage_activity_set_password layout.
 * inflate builds the layout and hands it to bind. bind checks btn_confirm, et_confirm_password and
 * et_password in that order, then returns a binding with a LinearLayout root or throws with the
 * name of the first absent ID.
 */
package com.ixlavel.module_wage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.ixlavel.module_wage.R;

/**
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it points at.
 */
public final class WageActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  private WageActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnConfirm, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WageActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WageActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wage_activity_set_password, parent, false);
    // Attaching is a separate step after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WageActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_confirm stops the checks at once, so the message names only that ID even if
    // both text fields are also absent.
    missingId: {
      id = R.id.btn_confirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      return new WageActivitySetPasswordBinding((LinearLayout) rootView, btnConfirm,
          etConfirmPassword, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_sms_verification layout: a LinearLayout root with a LeeButton, a
 * CountDownButton, two TextViews and an EditText. The inflate methods create the tree and defer to
 * bind. bind builds the object only once each of the five ids resolves to a view, and it reports
 * the first one that does not. The binding keeps no state beyond the final fields filled by that
 * single constructor call.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.CountDownButton;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.main.R;

public final class ActivitySmsVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final CountDownButton countDownButton;

  /**
   * Both this field and etPhoneNumber are typed as TextView, so any TextView subclass with these
   * ids passes the lookup, while a view of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final EditText etValidateCode;

  private ActivitySmsVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnConfirm, @NonNull CountDownButton countDownButton,
      @NonNull TextView etAccount, @NonNull TextView etPhoneNumber,
      @NonNull EditText etValidateCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countDownButton = countDownButton;
    this.etAccount = etAccount;
    this.etPhoneNumber = etPhoneNumber;
    this.etValidateCode = etValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookup order is btn_confirm, countDownButton, et_account, et_phone_number,
    // et_validate_code. If both text fields are missing, only et_account is named, because id
    // still holds it when the block is left.
    missingId: {
      id = R.id.btn_confirm;
      LeeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countDownButton;
      CountDownButton countDownButton = ViewBindings.findChildViewById(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R.id.et_account;
      TextView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextView etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText etValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      return new ActivitySmsVerificationBinding((LinearLayout) rootView, btnConfirm,
          countDownButton, etAccount, etPhoneNumber, etValidateCode);
    }
    // getResourceName turns the leftover id into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

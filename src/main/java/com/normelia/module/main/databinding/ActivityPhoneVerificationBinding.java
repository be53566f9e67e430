/*
 * Binds the activity_phone_verification layout: a LinearLayout root with a LeeButton, a
 * CountDownButton, an AccountTextView and an EditText. Construction always goes through bind,
 * either directly on an existing tree or after an inflate method creates it. bind refuses to build
 * the object unless all four children are present, so code holding an instance can use every field
 * without null checks.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.AccountTextView;
import com.normelia.module.common.widget.CountDownButton;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.main.R;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnConfirm;

  @NonNull
  public final CountDownButton countDownButton;

  @NonNull
  public final AccountTextView etPhoneNumber;

  @NonNull
  public final EditText etValidateCode;

  private ActivityPhoneVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnConfirm, @NonNull CountDownButton countDownButton,
      @NonNull AccountTextView etPhoneNumber, @NonNull EditText etValidateCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countDownButton = countDownButton;
    this.etPhoneNumber = etPhoneNumber;
    this.etValidateCode = etValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The manual addView below is the only
    // attachment, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The children are checked in the order confirm button, countdown button, phone field, code
    // field. Only the first one not found is reported, because id keeps the value of the failed
    // lookup and the block is left at once.
    missingId: {
      // These ids are written with underscores while the fields are camelCase, so btn_confirm
      // fills btnConfirm, and et_phone_number fills etPhoneNumber.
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

      id = R.id.et_phone_number;
      AccountTextView etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText etValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      return new ActivityPhoneVerificationBinding((LinearLayout) rootView, btnConfirm,
          countDownButton, etPhoneNumber, etValidateCode);
    }
    // The exception carries the resource name of the view that was not found, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

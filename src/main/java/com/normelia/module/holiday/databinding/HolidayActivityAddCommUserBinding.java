/*
 * Binds holiday_activity_add_comm_user, a LinearLayout with five EditText fields (etContact,
 * etDuty, etExchangeUserDuty, etExchangeUserName, etName) and a TextView, tvSubmit. Construction
 * runs inflate, then bind, then the private constructor. bind checks the six IDs in that order and
 * throws on the first absent one, so a returned binding has every field set. The fields are final,
 * so a binding keeps pointing at the views of the tree it was built from.
 */
package com.normelia.module.holiday.databinding;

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

import com.normelia.module.holiday.R;

public final class HolidayActivityAddCommUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDuty;

  @NonNull
  public final EditText etExchangeUserDuty;

  @NonNull
  public final EditText etExchangeUserName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The arguments follow the same order as the lookups in bind.
   */
  private HolidayActivityAddCommUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etDuty, @NonNull EditText etExchangeUserDuty,
      @NonNull EditText etExchangeUserName, @NonNull EditText etName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etDuty = etDuty;
    this.etExchangeUserDuty = etExchangeUserDuty;
    this.etExchangeUserName = etExchangeUserName;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityAddCommUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityAddCommUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachment is handled separately below.
    View root = inflater.inflate(R.layout.holiday_activity_add_comm_user, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; this needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityAddCommUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.etContact;
      // A null result here means no view under rootView carries R.id.etContact.
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etDuty;
      EditText etDuty = ViewBindings.findChildViewById(rootView, id);
      if (etDuty == null) {
        break missingId;
      }

      id = R.id.etExchangeUserDuty;
      EditText etExchangeUserDuty = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeUserDuty == null) {
        break missingId;
      }

      id = R.id.etExchangeUserName;
      EditText etExchangeUserName = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeUserName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // tvSubmit is checked last, so it is reported only when all five EditText IDs were found.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise a ClassCastException is thrown after all six
      // lookups have succeeded.
      return new HolidayActivityAddCommUserBinding((LinearLayout) rootView, etContact, etDuty,
          etExchangeUserDuty, etExchangeUserName, etName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that catches other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the special_meeting_item_frequent_contact layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and bind can also be handed a
 * view that is already inflated. bind looks up each required child by id and stops at the first
 * one it cannot find. Only when all twelve lookups succeed does it call the private constructor,
 * so a binding that exists never holds a null field. Every field is final and set once, so the
 * binding keeps pointing at the views found at bind time.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingItemFrequentContactBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the view it is given to LinearLayout to fill this
   * field, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBack;

  @NonNull
  public final CheckBox cbGo;

  @NonNull
  public final EditText etPersonContact;

  @NonNull
  public final EditText etPersonDuty;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final RadioButton rbAttend;

  @NonNull
  public final RadioButton rbInstead;

  @NonNull
  public final RadioButton rbLeave;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private SpecialMeetingItemFrequentContactBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBack, @NonNull CheckBox cbGo, @NonNull EditText etPersonContact,
      @NonNull EditText etPersonDuty, @NonNull EditText etPersonName, @NonNull EditText etReason,
      @NonNull EditText etRemark, @NonNull LinearLayout llCar, @NonNull RadioButton rbAttend,
      @NonNull RadioButton rbInstead, @NonNull RadioButton rbLeave, @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.cbBack = cbBack;
    this.cbGo = cbGo;
    this.etPersonContact = etPersonContact;
    this.etPersonDuty = etPersonDuty;
    this.etPersonName = etPersonName;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.llCar = llCar;
    this.rbAttend = rbAttend;
    this.rbInstead = rbInstead;
    this.rbLeave = rbLeave;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This makes the
    // result the layout's own root rather than the parent, which bind needs for its cast. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.special_meeting_item_frequent_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingItemFrequentContactBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so when a lookup fails the code after the block can
    // name that exact view.
    int id;
    // Each break leaves this labelled block, skipping the return and reaching the throw. Lookups
    // run in a fixed order, so if etReason and rgType are both absent, the error names etReason,
    // since it is checked first.
    missingId: {
      id = R.id.cbBack;
      CheckBox cbBack = ViewBindings.findChildViewById(rootView, id);
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cbGo;
      CheckBox cbGo = ViewBindings.findChildViewById(rootView, id);
      if (cbGo == null) {
        break missingId;
      }

      id = R.id.etPersonContact;
      EditText etPersonContact = ViewBindings.findChildViewById(rootView, id);
      if (etPersonContact == null) {
        break missingId;
      }

      id = R.id.etPersonDuty;
      EditText etPersonDuty = ViewBindings.findChildViewById(rootView, id);
      if (etPersonDuty == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llCar;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.rbAttend;
      RadioButton rbAttend = ViewBindings.findChildViewById(rootView, id);
      if (rbAttend == null) {
        break missingId;
      }

      id = R.id.rbInstead;
      RadioButton rbInstead = ViewBindings.findChildViewById(rootView, id);
      if (rbInstead == null) {
        break missingId;
      }

      id = R.id.rbLeave;
      RadioButton rbLeave = ViewBindings.findChildViewById(rootView, id);
      if (rbLeave == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SpecialMeetingItemFrequentContactBinding((LinearLayout) rootView, cbBack, cbGo,
          etPersonContact, etPersonDuty, etPersonName, etReason, etRemark, llCar, rbAttend,
          rbInstead, rbLeave, rgType);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that does not match the
    // binding fails here at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

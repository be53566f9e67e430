/*
 * Binds the special_meeting_item_person layout, a LinearLayout root with thirteen required child
 * views. These are the same twelve the frequent-contact item binds plus the TextView tvDelete.
 * Both inflate overloads create the view, optionally add it to parent, and pass it to bind. bind
 * looks each child up in turn, exits the labelled block at the first absent one and throws naming
 * it. Only when every lookup succeeds does it build the binding through the private constructor,
 * so none of its final fields is ever null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_meeting.R;

public final class SpecialMeetingItemPersonBinding implements ViewBinding {
  /**
   * What getRoot returns. Filled by a cast in bind, so the root view must be a LinearLayout.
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
   * The only child this binding has beyond those of the frequent-contact item; bind checks it
   * last.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so the only way in is bind, which passes it thirteen views already checked for null.
   */
  private SpecialMeetingItemPersonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBack,
      @NonNull CheckBox cbGo, @NonNull EditText etPersonContact, @NonNull EditText etPersonDuty,
      @NonNull EditText etPersonName, @NonNull EditText etReason, @NonNull EditText etRemark,
      @NonNull LinearLayout llCar, @NonNull RadioButton rbAttend, @NonNull RadioButton rbInstead,
      @NonNull RadioButton rbLeave, @NonNull RadioGroup rgType, @NonNull TextView tvDelete) {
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
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the call returns the LinearLayout root itself. Attachment is
    // then done by hand below only when requested.
    View root = inflater.inflate(R.layout.special_meeting_item_person, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingItemPersonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the throw after the block knows which view was absent.
    int id;
    // Breaking out skips the return and reaches the throw. Checks run in a fixed order, so if
    // etPersonName and tvDelete are both absent the message names etPersonName, which is checked
    // earlier.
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SpecialMeetingItemPersonBinding((LinearLayout) rootView, cbBack, cbGo,
          etPersonContact, etPersonDuty, etPersonName, etReason, etRemark, llCar, rbAttend,
          rbInstead, rbLeave, rgType, tvDelete);
    }
    // Turns the failing numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. A layout that does not match the binding fails here
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

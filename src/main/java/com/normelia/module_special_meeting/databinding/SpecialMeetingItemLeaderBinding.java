/*
 * Binds the special_meeting_item_leader layout, a LinearLayout root with ten required child views.
 * It closely follows the frequent-contact item, but the person is shown in the TextView
 * tvPersonName, and there are no EditTexts for the person's name, duty or contact. Both inflate
 * overloads funnel into bind. bind checks each child in turn and either builds the binding with
 * all ten, or throws naming the first id it could not find.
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

public final class SpecialMeetingItemLeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBack;

  @NonNull
  public final CheckBox cbGo;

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
   * Declared as a TextView rather than an EditText, so bind accepts any TextView subclass carrying
   * this id.
   */
  @NonNull
  public final TextView tvPersonName;

  /**
   * Private; bind is the only caller, and it calls it only after none of the ten views came back
   * null.
   */
  private SpecialMeetingItemLeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBack, @NonNull CheckBox cbGo, @NonNull EditText etReason,
      @NonNull EditText etRemark, @NonNull LinearLayout llCar, @NonNull RadioButton rbAttend,
      @NonNull RadioButton rbInstead, @NonNull RadioButton rbLeave, @NonNull RadioGroup rgType,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.cbBack = cbBack;
    this.cbGo = cbGo;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.llCar = llCar;
    this.rbAttend = rbAttend;
    this.rbInstead = rbInstead;
    this.rbLeave = rbLeave;
    this.rgType = rgType;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeetingItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root, not the parent. The
    // addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.special_meeting_item_leader, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeetingItemLeaderBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw after the block can report which view was
    // absent.
    int id;
    // A break jumps past the return to the throw. Because the checks run in a fixed order, if cbGo
    // and tvPersonName are both absent the message names cbGo.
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

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SpecialMeetingItemLeaderBinding((LinearLayout) rootView, cbBack, cbGo, etReason,
          etRemark, llCar, rbAttend, rbInstead, rbLeave, rgType, tvPersonName);
    }
    // Maps the failing numeric id to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the special_session_item_add_person layout, whose root must be a LinearLayout. inflate
 * builds the tree and passes its root to bind. bind looks up ten required descendants in a fixed
 * order: three EditTexts, two RadioButtons, a RadioGroup and four TextViews. On the first absent
 * view it throws an exception naming that id; otherwise it returns a binding whose public final
 * fields refer to those views.
 */
package com.normelia.module_special_session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_session.R;

public final class SpecialSessionItemAddPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonContact;

  @NonNull
  public final EditText etPersonDuty;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final RadioButton rbAttend;

  @NonNull
  public final RadioButton rbInstead;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInstead;

  @NonNull
  public final TextView tvSelectPerson;

  /**
   * The constructor is private and called only from bind after all ten lookups succeed, which is
   * what keeps every field non-null.
   */
  private SpecialSessionItemAddPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPersonContact, @NonNull EditText etPersonDuty,
      @NonNull EditText etPersonName, @NonNull RadioButton rbAttend, @NonNull RadioButton rbInstead,
      @NonNull RadioGroup rgType, @NonNull TextView tvAttend, @NonNull TextView tvDelete,
      @NonNull TextView tvInstead, @NonNull TextView tvSelectPerson) {
    this.rootView = rootView;
    this.etPersonContact = etPersonContact;
    this.etPersonDuty = etPersonDuty;
    this.etPersonName = etPersonName;
    this.rbAttend = rbAttend;
    this.rbInstead = rbInstead;
    this.rgType = rgType;
    this.tvAttend = tvAttend;
    this.tvDelete = tvDelete;
    this.tvInstead = tvInstead;
    this.tvSelectPerson = tvSelectPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSessionItemAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionItemAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent contributes only layout params. The addView below
    // attaches the root when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.special_session_item_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SpecialSessionItemAddPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id at the first failure.
    // For example, if etPersonContact and etPersonDuty are found but etPersonName is not, id is
    // R.id.etPersonName and the later seven views are not checked.
    missingId: {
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

      id = R.id.rbAttend;
      // Both radio buttons are searched for from the root, not from within rgType, so bind does
      // not check where they sit in the tree.
      RadioButton rbAttend = ViewBindings.findChildViewById(rootView, id);
      if (rbAttend == null) {
        break missingId;
      }

      id = R.id.rbInstead;
      RadioButton rbInstead = ViewBindings.findChildViewById(rootView, id);
      if (rbInstead == null) {
        break missingId;
      }

      id = R.id.rgType;
      // A view with this id that is not a RadioGroup throws ClassCastException at this assignment
      // instead of taking the break.
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInstead;
      TextView tvInstead = ViewBindings.findChildViewById(rootView, id);
      if (tvInstead == null) {
        break missingId;
      }

      id = R.id.tvSelectPerson;
      TextView tvSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPerson == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root even after all children were found.
      return new SpecialSessionItemAddPersonBinding((LinearLayout) rootView, etPersonContact,
          etPersonDuty, etPersonName, rbAttend, rbInstead, rgType, tvAttend, tvDelete, tvInstead,
          tvSelectPerson);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

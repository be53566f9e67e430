/*
 * Binds the special_session_activity_application_form layout to fifteen typed fields: three
 * EditTexts, a RecyclerView, two RadioButtons, a RadioGroup and eight TextViews. Either inflate
 * overload creates the view tree and hands it to bind. bind looks each view up below the
 * LinearLayout root in alphabetical field order and builds the binding only if all fifteen are
 * found; otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_special_session.R;

public final class SpecialSessionActivityApplicationFormBinding implements ViewBinding {
  /**
   * Held as a LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonContact;

  @NonNull
  public final EditText etPersonDuty;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final RadioButton rbAttend;

  @NonNull
  public final RadioButton rbInstead;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFrequentSetting;

  @NonNull
  public final TextView tvInstead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectPerson;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no field of a
   * built binding is null.
   */
  private SpecialSessionActivityApplicationFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPersonContact, @NonNull EditText etPersonDuty,
      @NonNull EditText etPersonName, @NonNull RecyclerView personRecycler,
      @NonNull RadioButton rbAttend, @NonNull RadioButton rbInstead, @NonNull RadioGroup rgType,
      @NonNull TextView tvAddPerson, @NonNull TextView tvAttend, @NonNull TextView tvDeptName,
      @NonNull TextView tvFrequentSetting, @NonNull TextView tvInstead, @NonNull TextView tvName,
      @NonNull TextView tvSelectPerson, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPersonContact = etPersonContact;
    this.etPersonDuty = etPersonDuty;
    this.etPersonName = etPersonName;
    this.personRecycler = personRecycler;
    this.rbAttend = rbAttend;
    this.rbInstead = rbInstead;
    this.rgType = rgType;
    this.tvAddPerson = tvAddPerson;
    this.tvAttend = tvAttend;
    this.tvDeptName = tvDeptName;
    this.tvFrequentSetting = tvFrequentSetting;
    this.tvInstead = tvInstead;
    this.tvName = tvName;
    this.tvSelectPerson = tvSelectPerson;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSessionActivityApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSessionActivityApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given; parent only informs
    // the root's layout params here.
    View root = inflater.inflate(R.layout.special_session_activity_application_form, parent, false);
    // parent is dereferenced only here, so a null parent works unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * so the given tree must contain every one of the fifteen ids below its root.
   */
  @NonNull
  public static SpecialSessionActivityApplicationFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Worked case: tvDeptName is the tenth lookup; if it is absent, the nine before it succeed, id
    // is left at R.id.tvDeptName, and the message ends in id/tvDeptName.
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

      id = R.id.personRecycler;
      RecyclerView personRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personRecycler == null) {
        break missingId;
      }

      // The radio buttons and the RadioGroup are looked up separately; nothing here checks that
      // the buttons sit inside that group.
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

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tvAddPerson;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvFrequentSetting;
      TextView tvFrequentSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentSetting == null) {
        break missingId;
      }

      id = R.id.tvInstead;
      TextView tvInstead = ViewBindings.findChildViewById(rootView, id);
      if (tvInstead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectPerson;
      TextView tvSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast still needs the root to be a LinearLayout,
      // or a ClassCastException is thrown.
      return new SpecialSessionActivityApplicationFormBinding((LinearLayout) rootView,
          etPersonContact, etPersonDuty, etPersonName, personRecycler, rbAttend, rbInstead, rgType,
          tvAddPerson, tvAttend, tvDeptName, tvFrequentSetting, tvInstead, tvName, tvSelectPerson,
          tvSubmit);
    }
    // Reached only through a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

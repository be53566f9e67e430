/*
 * Binds the registration screen's layout to typed fields, so callers reach each text field, list,
 * radio control and text view without calling findViewById themselves. Callers use one of the
 * inflate methods, which inflate the layout and pass its root to bind, or they call bind on a view
 * they already hold. bind looks up every required id below that root and builds an instance only
 * if all of them are present. If any is absent, it throws with the resource name of the first
 * absent id. Instances are immutable once built.
 */
package com.normelia.module_smart_meeting.databinding;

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

import com.normelia.module_smart_meeting.R;

public final class SmartMeetingActivityRegistrationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDept;

  @NonNull
  public final EditText etManager;

  @NonNull
  public final EditText etPersonContact;

  @NonNull
  public final EditText etPersonDuty;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final RecyclerView issueRecycler;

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
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvFrequentSetting;

  @NonNull
  public final TextView tvInstead;

  @NonNull
  public final TextView tvSelectPerson;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * succeeded; that is why all fields can be declared non-null.
   */
  private SmartMeetingActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etDept, @NonNull EditText etManager,
      @NonNull EditText etPersonContact, @NonNull EditText etPersonDuty,
      @NonNull EditText etPersonName, @NonNull RecyclerView issueRecycler,
      @NonNull RecyclerView personRecycler, @NonNull RadioButton rbAttend,
      @NonNull RadioButton rbInstead, @NonNull RadioGroup rgType, @NonNull TextView tvAddPerson,
      @NonNull TextView tvAll, @NonNull TextView tvAttend, @NonNull TextView tvFrequentSetting,
      @NonNull TextView tvInstead, @NonNull TextView tvSelectPerson, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etDept = etDept;
    this.etManager = etManager;
    this.etPersonContact = etPersonContact;
    this.etPersonDuty = etPersonDuty;
    this.etPersonName = etPersonName;
    this.issueRecycler = issueRecycler;
    this.personRecycler = personRecycler;
    this.rbAttend = rbAttend;
    this.rbInstead = rbInstead;
    this.rgType = rgType;
    this.tvAddPerson = tvAddPerson;
    this.tvAll = tvAll;
    this.tvAttend = tvAttend;
    this.tvFrequentSetting = tvFrequentSetting;
    this.tvInstead = tvInstead;
    this.tvSelectPerson = tvSelectPerson;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the exact view that bind was given, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller has to put getRoot() into a hierarchy.
   */
  @NonNull
  public static SmartMeetingActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // false so that whether the view is attached is decided by the flag just below.
    View root = inflater.inflate(R.layout.smart_meeting_activity_registration, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and stops at the first one missing.
   * For example, if etContact is found but etDept is not, id still holds R.id.etDept when the
   * block is left, and the exception names that id.
   */
  @NonNull
  public static SmartMeetingActivityRegistrationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that failed.
    missingId: {
      // Because the lookups run in this order, only the first missing view is reported; later
      // missing ones go unnoticed until that one is present.
      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etDept;
      EditText etDept = ViewBindings.findChildViewById(rootView, id);
      if (etDept == null) {
        break missingId;
      }

      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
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

      id = R.id.issueRecycler;
      RecyclerView issueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issueRecycler == null) {
        break missingId;
      }

      id = R.id.personRecycler;
      RecyclerView personRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personRecycler == null) {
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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      TextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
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

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new SmartMeetingActivityRegistrationBinding((LinearLayout) rootView, etContact, etDept,
          etManager, etPersonContact, etPersonDuty, etPersonName, issueRecycler, personRecycler,
          rbAttend, rbInstead, rgType, tvAddPerson, tvAll, tvAttend, tvFrequentSetting, tvInstead,
          tvSelectPerson, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

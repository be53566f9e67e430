/*
 * Wraps the inflated activity_new_holiday layout as a typed object whose final fields give direct
 * access to the buttons, check boxes, text fields, containers, divider views and photo list inside
 * it. Callers go through one of the inflate methods or bind; inflate builds the view tree and
 * hands its root to bind, which looks up every required child by resource ID in a fixed order. If
 * all lookups succeed, bind passes the views to the private constructor, which stores them. If any
 * lookup fails, no object is built and a NullPointerException names the first missing ID. The
 * object keeps no other state and can be read from any method that holds it.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.holiday.R;

/**
 * Each public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the views of the tree it was built from; building a new tree means making a new binding through
 * inflate or bind.
 */
public final class ActivityNewHolidayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root as a LinearLayout
   * without being able to reassign it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are stored as plain Button references; no click handling is set up here, so
   * whoever holds the binding must attach any listeners.
   */
  @NonNull
  public final Button btnCommonUser;

  @NonNull
  public final Button btnSubmit;

  /**
   * cbQW and cbQZF are CheckBox views, separate objects from the RadioButton fields rbQW and rbQZF
   * further down; this class does not tie their checked states together.
   */
  @NonNull
  public final CheckBox cbQW;

  @NonNull
  public final CheckBox cbQZF;

  /**
   * The fields from here are mostly EditText, so callers can read or set typed input directly, for
   * example etDaihuiPerson.getText().
   */
  @NonNull
  public final EditText etDaihuiPerson;

  @NonNull
  public final EditText etHuiYiName;

  @NonNull
  public final EditText etLinshiPerson;

  @NonNull
  public final EditText etMeetingAgent;

  @NonNull
  public final EditText etMeetingName;

  @NonNull
  public final EditText etMeetingReason;

  @NonNull
  public final EditText etMeetingUnit;

  @NonNull
  public final EditText etMeetingUserName;

  @NonNull
  public final EditText etOutAddress;

  /**
   * Despite its prefix, etOutDay is declared as TextView, not EditText, so EditText-only methods
   * such as setSelection need a cast and are unavailable unless the layout view really is an
   * EditText.
   */
  @NonNull
  public final TextView etOutDay;

  @NonNull
  public final EditText etOutReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etZhiwei;

  @NonNull
  public final EditText etvAgent;

  @NonNull
  public final EditText etvAgentJob;

  @NonNull
  public final EditText etvContactWay;

  /**
   * etvEndTime is typed TextView, like etvStartTime below, while the neighbouring etv fields are
   * EditText; code that treats all etv fields alike must respect this split.
   */
  @NonNull
  public final TextView etvEndTime;

  @NonNull
  public final EditText etvHYName;

  @NonNull
  public final EditText etvHYNumber;

  @NonNull
  public final EditText etvJob;

  @NonNull
  public final EditText etvName;

  @NonNull
  public final EditText etvNumber;

  /**
   * Same as etvEndTime: stored as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etvStartTime;

  /**
   * Stored as ImageView, so callers can change its drawable directly.
   */
  @NonNull
  public final ImageView ivRightIcon;

  /**
   * The line fields are declared as plain View, so only View methods such as setVisibility are
   * available on them without a cast; their numbers are kept as they appear in the layout IDs and
   * are not consecutive.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line2;

  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line3;

  @NonNull
  public final View line30;

  @NonNull
  public final View line31;

  @NonNull
  public final View line33;

  @NonNull
  public final View line34;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * The ll fields are LinearLayout containers; changing the visibility of one affects every child
   * laid out inside it in the layout file.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final LinearLayout llDepartmentTime;

  @NonNull
  public final LinearLayout llHYCompany;

  @NonNull
  public final LinearLayout llMeeting;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llOutName;

  @NonNull
  public final LinearLayout llWCCompany;

  /**
   * The RecyclerView is bound without an adapter or layout manager; it shows nothing until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  /**
   * rbQW and rbQZF are RadioButton fields stored separately from their RadioGroup rgType, so
   * callers may check a button directly or through the group.
   */
  @NonNull
  public final RadioButton rbQW;

  @NonNull
  public final RadioButton rbQZF;

  /**
   * Stored as RadioGroup, so callers can query the checked button ID or register a change listener
   * on it.
   */
  @NonNull
  public final RadioGroup rgType;

  /**
   * The rl fields are RelativeLayout rows, kept as typed references so callers can toggle a whole
   * row or make it clickable.
   */
  @NonNull
  public final RelativeLayout rlDaiHui;

  @NonNull
  public final RelativeLayout rlHolidayType;

  @NonNull
  public final RelativeLayout rlHuiYi;

  @NonNull
  public final RelativeLayout rlLinshi;

  @NonNull
  public final RelativeLayout rlNextUserOne;

  @NonNull
  public final RelativeLayout rlOutAddress;

  @NonNull
  public final RelativeLayout rlOutPerson;

  @NonNull
  public final RelativeLayout rlOutReason;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlZhiwei;

  /**
   * The tv fields are TextView labels and values, with tvOutName below as the one exception.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateUnit;

  @NonNull
  public final TextView tvDaihui;

  @NonNull
  public final TextView tvDepartmentTime;

  @NonNull
  public final TextView tvHolidayType;

  @NonNull
  public final TextView tvLinshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextUserOne;

  @NonNull
  public final TextView tvOne;

  /**
   * Unlike the other tv fields, tvOutName is declared as EditText, so it accepts typed input and
   * its getText() returns an Editable.
   */
  @NonNull
  public final EditText tvOutName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZhiwei;

  /**
   * Last field; the constructor's parameter list and the lookup order in bind both follow this
   * field order.
   */
  @NonNull
  public final TextView tvhuiyi;

  /**
   * Private, so an instance can only come from bind, which has already checked every view for
   * null; the constructor itself checks nothing and trusts that bind did.
   */
  private ActivityNewHolidayBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommonUser,
      @NonNull Button btnSubmit, @NonNull CheckBox cbQW, @NonNull CheckBox cbQZF,
      @NonNull EditText etDaihuiPerson, @NonNull EditText etHuiYiName,
      @NonNull EditText etLinshiPerson, @NonNull EditText etMeetingAgent,
      @NonNull EditText etMeetingName, @NonNull EditText etMeetingReason,
      @NonNull EditText etMeetingUnit, @NonNull EditText etMeetingUserName,
      @NonNull EditText etOutAddress, @NonNull TextView etOutDay, @NonNull EditText etOutReason,
      @NonNull EditText etRemark, @NonNull EditText etUnit, @NonNull EditText etZhiwei,
      @NonNull EditText etvAgent, @NonNull EditText etvAgentJob, @NonNull EditText etvContactWay,
      @NonNull TextView etvEndTime, @NonNull EditText etvHYName, @NonNull EditText etvHYNumber,
      @NonNull EditText etvJob, @NonNull EditText etvName, @NonNull EditText etvNumber,
      @NonNull TextView etvStartTime, @NonNull ImageView ivRightIcon, @NonNull View line,
      @NonNull View line1, @NonNull View line14, @NonNull View line15, @NonNull View line2,
      @NonNull View line20, @NonNull View line21, @NonNull View line23, @NonNull View line24,
      @NonNull View line3, @NonNull View line30, @NonNull View line31, @NonNull View line33,
      @NonNull View line34, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCheckboxContainer, @NonNull LinearLayout llDepartmentTime,
      @NonNull LinearLayout llHYCompany, @NonNull LinearLayout llMeeting,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llOutName,
      @NonNull LinearLayout llWCCompany, @NonNull RecyclerView photoRecyclerView,
      @NonNull RadioButton rbQW, @NonNull RadioButton rbQZF, @NonNull RadioGroup rgType,
      @NonNull RelativeLayout rlDaiHui, @NonNull RelativeLayout rlHolidayType,
      @NonNull RelativeLayout rlHuiYi, @NonNull RelativeLayout rlLinshi,
      @NonNull RelativeLayout rlNextUserOne, @NonNull RelativeLayout rlOutAddress,
      @NonNull RelativeLayout rlOutPerson, @NonNull RelativeLayout rlOutReason,
      @NonNull RelativeLayout rlUnit, @NonNull RelativeLayout rlZhiwei, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCreateUnit, @NonNull TextView tvDaihui,
      @NonNull TextView tvDepartmentTime, @NonNull TextView tvHolidayType,
      @NonNull TextView tvLinshi, @NonNull TextView tvName, @NonNull TextView tvNextUserOne,
      @NonNull TextView tvOne, @NonNull EditText tvOutName, @NonNull TextView tvReason,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvZhiwei,
      @NonNull TextView tvhuiyi) {
    // Each assignment copies one argument into the matching field; the argument order must match
    // the call in bind exactly, because several neighbouring parameters share a type and swapped
    // positions would still compile.
    this.rootView = rootView;
    this.btnCommonUser = btnCommonUser;
    this.btnSubmit = btnSubmit;
    this.cbQW = cbQW;
    this.cbQZF = cbQZF;
    this.etDaihuiPerson = etDaihuiPerson;
    this.etHuiYiName = etHuiYiName;
    this.etLinshiPerson = etLinshiPerson;
    this.etMeetingAgent = etMeetingAgent;
    this.etMeetingName = etMeetingName;
    this.etMeetingReason = etMeetingReason;
    this.etMeetingUnit = etMeetingUnit;
    this.etMeetingUserName = etMeetingUserName;
    this.etOutAddress = etOutAddress;
    this.etOutDay = etOutDay;
    this.etOutReason = etOutReason;
    this.etRemark = etRemark;
    this.etUnit = etUnit;
    this.etZhiwei = etZhiwei;
    this.etvAgent = etvAgent;
    this.etvAgentJob = etvAgentJob;
    this.etvContactWay = etvContactWay;
    this.etvEndTime = etvEndTime;
    this.etvHYName = etvHYName;
    this.etvHYNumber = etvHYNumber;
    this.etvJob = etvJob;
    this.etvName = etvName;
    this.etvNumber = etvNumber;
    this.etvStartTime = etvStartTime;
    this.ivRightIcon = ivRightIcon;
    this.line = line;
    this.line1 = line1;
    this.line14 = line14;
    this.line15 = line15;
    this.line2 = line2;
    this.line20 = line20;
    this.line21 = line21;
    this.line23 = line23;
    this.line24 = line24;
    this.line3 = line3;
    this.line30 = line30;
    this.line31 = line31;
    this.line33 = line33;
    this.line34 = line34;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.llAddress = llAddress;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llDepartmentTime = llDepartmentTime;
    this.llHYCompany = llHYCompany;
    this.llMeeting = llMeeting;
    this.llOut = llOut;
    this.llOutName = llOutName;
    this.llWCCompany = llWCCompany;
    this.photoRecyclerView = photoRecyclerView;
    this.rbQW = rbQW;
    this.rbQZF = rbQZF;
    this.rgType = rgType;
    this.rlDaiHui = rlDaiHui;
    this.rlHolidayType = rlHolidayType;
    this.rlHuiYi = rlHuiYi;
    this.rlLinshi = rlLinshi;
    this.rlNextUserOne = rlNextUserOne;
    this.rlOutAddress = rlOutAddress;
    this.rlOutPerson = rlOutPerson;
    this.rlOutReason = rlOutReason;
    this.rlUnit = rlUnit;
    this.rlZhiwei = rlZhiwei;
    this.tvAddress = tvAddress;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateUnit = tvCreateUnit;
    this.tvDaihui = tvDaihui;
    this.tvDepartmentTime = tvDepartmentTime;
    this.tvHolidayType = tvHolidayType;
    this.tvLinshi = tvLinshi;
    this.tvName = tvName;
    this.tvNextUserOne = tvNextUserOne;
    this.tvOne = tvOne;
    this.tvOutName = tvOutName;
    this.tvReason = tvReason;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvZhiwei = tvZhiwei;
    this.tvhuiyi = tvhuiyi;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type LinearLayout, so callers can pass
   * the result straight to setContentView or use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent, such as an activity content view.
   */
  @NonNull
  public static ActivityNewHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot resolve the root's layout_ attributes
    // against a parent, and false means nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; when attachToParent is true, parent must be
   * non-null, because the view is then added to it directly.
   */
  @NonNull
  public static ActivityNewHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root view rather
    // than the parent; bind needs that root, since it casts it to LinearLayout and searches its
    // descendants. Passing parent still lets layout parameters be built for it.
    View root = inflater.inflate(R.layout.activity_new_holiday, parent, false);
    // Attaching is done by hand after inflation instead of through LayoutInflater, which keeps the
    // returned root the same in both cases; with attachToParent true and a null parent, addView
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing any required ID fails here with the same exception as
    // a direct bind call.
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of activity_new_holiday or an equivalent tree;
   * every listed ID must be present below it, or the call throws instead of returning.
   */
  @NonNull
  public static ActivityNewHolidayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be used for the error message.
    int id;
    // A labelled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // error path, and falling through to the end is only possible after all lookups succeed, which
    // ends in the return.
    missingId: {
      // id is set before each lookup, not after, so that it names the view being searched for at
      // the moment a break happens.
      id = R.id.btnCommonUser;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches; the result is cast to the declared type of the local variable.
      Button btnCommonUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonUser == null) {
        // Breaking skips all later lookups, so only the first missing ID in field order is
        // reported; for example, if btnSubmit is absent, the loop stops here with id equal to
        // R.id.btnSubmit even if other views are missing too.
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbQW;
      CheckBox cbQW = ViewBindings.findChildViewById(rootView, id);
      if (cbQW == null) {
        break missingId;
      }

      id = R.id.cbQZF;
      CheckBox cbQZF = ViewBindings.findChildViewById(rootView, id);
      if (cbQZF == null) {
        break missingId;
      }

      id = R.id.etDaihuiPerson;
      EditText etDaihuiPerson = ViewBindings.findChildViewById(rootView, id);
      if (etDaihuiPerson == null) {
        break missingId;
      }

      id = R.id.etHuiYiName;
      EditText etHuiYiName = ViewBindings.findChildViewById(rootView, id);
      if (etHuiYiName == null) {
        break missingId;
      }

      id = R.id.etLinshiPerson;
      EditText etLinshiPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLinshiPerson == null) {
        break missingId;
      }

      id = R.id.etMeetingAgent;
      EditText etMeetingAgent = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingAgent == null) {
        break missingId;
      }

      id = R.id.etMeetingName;
      EditText etMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingName == null) {
        break missingId;
      }

      id = R.id.etMeetingReason;
      EditText etMeetingReason = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingReason == null) {
        break missingId;
      }

      id = R.id.etMeetingUnit;
      EditText etMeetingUnit = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingUnit == null) {
        break missingId;
      }

      id = R.id.etMeetingUserName;
      EditText etMeetingUserName = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingUserName == null) {
        break missingId;
      }

      id = R.id.etOutAddress;
      EditText etOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOutAddress == null) {
        break missingId;
      }

      // Looked up into a TextView variable, matching the field type; a layout view of that ID that
      // is not a TextView would fail with a ClassCastException on this assignment rather than a
      // missing-ID error.
      id = R.id.etOutDay;
      TextView etOutDay = ViewBindings.findChildViewById(rootView, id);
      if (etOutDay == null) {
        break missingId;
      }

      id = R.id.etOutReason;
      EditText etOutReason = ViewBindings.findChildViewById(rootView, id);
      if (etOutReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUnit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.etZhiwei;
      EditText etZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (etZhiwei == null) {
        break missingId;
      }

      id = R.id.etvAgent;
      EditText etvAgent = ViewBindings.findChildViewById(rootView, id);
      if (etvAgent == null) {
        break missingId;
      }

      id = R.id.etvAgentJob;
      EditText etvAgentJob = ViewBindings.findChildViewById(rootView, id);
      if (etvAgentJob == null) {
        break missingId;
      }

      id = R.id.etvContactWay;
      EditText etvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etvContactWay == null) {
        break missingId;
      }

      id = R.id.etvEndTime;
      TextView etvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etvEndTime == null) {
        break missingId;
      }

      id = R.id.etvHYName;
      EditText etvHYName = ViewBindings.findChildViewById(rootView, id);
      if (etvHYName == null) {
        break missingId;
      }

      id = R.id.etvHYNumber;
      EditText etvHYNumber = ViewBindings.findChildViewById(rootView, id);
      if (etvHYNumber == null) {
        break missingId;
      }

      id = R.id.etvJob;
      EditText etvJob = ViewBindings.findChildViewById(rootView, id);
      if (etvJob == null) {
        break missingId;
      }

      id = R.id.etvName;
      EditText etvName = ViewBindings.findChildViewById(rootView, id);
      if (etvName == null) {
        break missingId;
      }

      id = R.id.etvNumber;
      EditText etvNumber = ViewBindings.findChildViewById(rootView, id);
      if (etvNumber == null) {
        break missingId;
      }

      id = R.id.etvStartTime;
      TextView etvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etvStartTime == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // Divider lookups use the base View type, so any kind of view with these IDs is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line30;
      View line30 = ViewBindings.findChildViewById(rootView, id);
      if (line30 == null) {
        break missingId;
      }

      id = R.id.line31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line33;
      View line33 = ViewBindings.findChildViewById(rootView, id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line34;
      View line34 = ViewBindings.findChildViewById(rootView, id);
      if (line34 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.llDepartmentTime;
      LinearLayout llDepartmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartmentTime == null) {
        break missingId;
      }

      id = R.id.llHYCompany;
      LinearLayout llHYCompany = ViewBindings.findChildViewById(rootView, id);
      if (llHYCompany == null) {
        break missingId;
      }

      id = R.id.llMeeting;
      LinearLayout llMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llMeeting == null) {
        break missingId;
      }

      id = R.id.llOut;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.llOutName;
      LinearLayout llOutName = ViewBindings.findChildViewById(rootView, id);
      if (llOutName == null) {
        break missingId;
      }

      id = R.id.llWCCompany;
      LinearLayout llWCCompany = ViewBindings.findChildViewById(rootView, id);
      if (llWCCompany == null) {
        break missingId;
      }

      // The RecyclerView type comes from the androidx library, so the layout must declare that
      // same class for this assignment to succeed.
      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rbQW;
      RadioButton rbQW = ViewBindings.findChildViewById(rootView, id);
      if (rbQW == null) {
        break missingId;
      }

      id = R.id.rbQZF;
      RadioButton rbQZF = ViewBindings.findChildViewById(rootView, id);
      if (rbQZF == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlDaiHui;
      RelativeLayout rlDaiHui = ViewBindings.findChildViewById(rootView, id);
      if (rlDaiHui == null) {
        break missingId;
      }

      id = R.id.rlHolidayType;
      RelativeLayout rlHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (rlHolidayType == null) {
        break missingId;
      }

      id = R.id.rlHuiYi;
      RelativeLayout rlHuiYi = ViewBindings.findChildViewById(rootView, id);
      if (rlHuiYi == null) {
        break missingId;
      }

      id = R.id.rlLinshi;
      RelativeLayout rlLinshi = ViewBindings.findChildViewById(rootView, id);
      if (rlLinshi == null) {
        break missingId;
      }

      id = R.id.rlNextUserOne;
      RelativeLayout rlNextUserOne = ViewBindings.findChildViewById(rootView, id);
      if (rlNextUserOne == null) {
        break missingId;
      }

      id = R.id.rlOutAddress;
      RelativeLayout rlOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlOutAddress == null) {
        break missingId;
      }

      id = R.id.rlOutPerson;
      RelativeLayout rlOutPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlOutPerson == null) {
        break missingId;
      }

      id = R.id.rlOutReason;
      RelativeLayout rlOutReason = ViewBindings.findChildViewById(rootView, id);
      if (rlOutReason == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.rlZhiwei;
      RelativeLayout rlZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (rlZhiwei == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvCreateUnit;
      TextView tvCreateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUnit == null) {
        break missingId;
      }

      id = R.id.tvDaihui;
      TextView tvDaihui = ViewBindings.findChildViewById(rootView, id);
      if (tvDaihui == null) {
        break missingId;
      }

      id = R.id.tvDepartmentTime;
      TextView tvDepartmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTime == null) {
        break missingId;
      }

      id = R.id.tvHolidayType;
      TextView tvHolidayType = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayType == null) {
        break missingId;
      }

      id = R.id.tvLinshi;
      TextView tvLinshi = ViewBindings.findChildViewById(rootView, id);
      if (tvLinshi == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextUserOne;
      TextView tvNextUserOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUserOne == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Bound as EditText even though the name starts with tv; the layout view with this ID must
      // be an EditText or a subclass of it.
      id = R.id.tvOutName;
      EditText tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvZhiwei;
      TextView tvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // Final check; reaching past it means every one of the listed views was found.
      id = R.id.tvhuiyi;
      TextView tvhuiyi = ViewBindings.findChildViewById(rootView, id);
      if (tvhuiyi == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // shows up as a ClassCastException here, while a missing child shows up as the
      // NullPointerException below.
      return new ActivityNewHolidayBinding((LinearLayout) rootView, btnCommonUser, btnSubmit, cbQW,
          cbQZF, etDaihuiPerson, etHuiYiName, etLinshiPerson, etMeetingAgent, etMeetingName,
          etMeetingReason, etMeetingUnit, etMeetingUserName, etOutAddress, etOutDay, etOutReason,
          etRemark, etUnit, etZhiwei, etvAgent, etvAgentJob, etvContactWay, etvEndTime, etvHYName,
          etvHYNumber, etvJob, etvName, etvNumber, etvStartTime, ivRightIcon, line, line1, line14,
          line15, line2, line20, line21, line23, line24, line3, line30, line31, line33, line34,
          line4, line5, line6, line7, line8, llAddress, llCheckboxContainer, llDepartmentTime,
          llHYCompany, llMeeting, llOut, llOutName, llWCCompany, photoRecyclerView, rbQW, rbQZF,
          rgType, rlDaiHui, rlHolidayType, rlHuiYi, rlLinshi, rlNextUserOne, rlOutAddress,
          rlOutPerson, rlOutReason, rlUnit, rlZhiwei, tvAddress, tvCreateDate, tvCreateUnit,
          tvDaihui, tvDepartmentTime, tvHolidayType, tvLinshi, tvName, tvNextUserOne, tvOne,
          tvOutName, tvReason, tvType, tvUnit, tvZhiwei, tvhuiyi);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names exactly one ID, the first one in
    // lookup order that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search-condition layout to typed fields, so callers reach its buttons, radio buttons,
 * spinner, department input and date text views without repeated lookups. Either inflate method
 * inflates the layout and ends in bind, or a caller passes an already inflated view straight to
 * bind. bind resolves each required child by resource ID. Any absent child stops construction with
 * a NullPointerException that names its ID, so a built instance has no null field. The root must
 * be a LinearLayout, because bind casts it.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.RadioGroup;
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentSearchConditionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The same object is also exposed as
   * llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSelect;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so llContent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbOutInfo;

  @NonNull
  public final RadioButton rbReceive;

  @NonNull
  public final RadioButton rbReferInfo;

  @NonNull
  public final RadioButton rbSent;

  /**
   * Typed as the RadioGroup from the common widget package, not the platform class. A view of
   * another class under this ID fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final RadioGroup rgDocType;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlPreDocNum;

  @NonNull
  public final Spinner spPreDocNum;

  /**
   * Despite its prefix this is an EditText, so the user can edit its text.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvDeptLabel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPreDocNum;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private SmartEmergencyWorkFragmentSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull Button btnSelect, @NonNull LinearLayout llContent,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbOutInfo, @NonNull RadioButton rbReceive,
      @NonNull RadioButton rbReferInfo, @NonNull RadioButton rbSent,
      @NonNull RadioGroup rgDocType, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlPreDocNum, @NonNull Spinner spPreDocNum, @NonNull EditText tvDept,
      @NonNull TextView tvDeptLabel, @NonNull TextView tvEndDate, @NonNull TextView tvPreDocNum,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSelect = btnSelect;
    this.llContent = llContent;
    this.rbAll = rbAll;
    this.rbOutInfo = rbOutInfo;
    this.rbReceive = rbReceive;
    this.rbReferInfo = rbReferInfo;
    this.rbSent = rbSent;
    this.rgDocType = rgDocType;
    this.rlDept = rlDept;
    this.rlPreDocNum = rlPreDocNum;
    this.spPreDocNum = spPreDocNum;
    this.tvDept = tvDept;
    this.tvDeptLabel = tvDeptLabel;
    this.tvEndDate = tvEndDate;
    this.tvPreDocNum = tvPreDocNum;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters and
    // inflate returns the root view rather than the parent. The attach happens separately below.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_search_condition, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break, with id set to the failed lookup. For example, if btnSearch is found but btnSelect is
    // not, id is R.id.btnSelect when the block is left.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root doubles as llContent. A root that is not a LinearLayout throws ClassCastException
      // here, before any later lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbOutInfo;
      RadioButton rbOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbOutInfo == null) {
        break missingId;
      }

      id = R.id.rbReceive;
      RadioButton rbReceive = ViewBindings.findChildViewById(rootView, id);
      if (rbReceive == null) {
        break missingId;
      }

      id = R.id.rbReferInfo;
      RadioButton rbReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbReferInfo == null) {
        break missingId;
      }

      id = R.id.rbSent;
      RadioButton rbSent = ViewBindings.findChildViewById(rootView, id);
      if (rbSent == null) {
        break missingId;
      }

      id = R.id.rgDocType;
      RadioGroup rgDocType = ViewBindings.findChildViewById(rootView, id);
      if (rgDocType == null) {
        break missingId;
      }

      id = R.id.rlDept;
      RelativeLayout rlDept = ViewBindings.findChildViewById(rootView, id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rlPreDocNum;
      RelativeLayout rlPreDocNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPreDocNum == null) {
        break missingId;
      }

      id = R.id.spPreDocNum;
      Spinner spPreDocNum = ViewBindings.findChildViewById(rootView, id);
      if (spPreDocNum == null) {
        break missingId;
      }

      id = R.id.tvDept;
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDeptLabel;
      TextView tvDeptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPreDocNum;
      TextView tvPreDocNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDocNum == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded. The cast repeats the one already
      // made for llContent.
      return new SmartEmergencyWorkFragmentSearchConditionBinding((LinearLayout) rootView, btnSearch,
          btnSelect, llContent, rbAll, rbOutInfo, rbReceive, rbReferInfo, rbSent, rgDocType,
          rlDept, rlPreDocNum, spPreDocNum, tvDept, tvDeptLabel, tvEndDate, tvPreDocNum,
          tvStartDate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when the layout and this class disagree about a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

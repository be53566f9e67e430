/*
 * Wraps the search-condition layout and exposes each of its views as a final field: a LinearLayout
 * root holding keyword and department fields, a document-type radio group with five buttons, a
 * spinner, and date text views and buttons. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already hold. bind looks up each required child by id in a fixed order and builds the instance
 * only when all are found. The first missing one ends the lookups and throws a
 * NullPointerException that names that id.
 */
package com.normelia.module.complaint.databinding;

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
import com.normelia.module.complaint.R;

public final class ComplaintFragmentSearchConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContent, because bind casts the one root view
   * for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText etKeyword;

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
   * This RadioGroup is the module's own widget class from the common package, not
   * android.widget.RadioGroup, so the view under rgDocType must be of that class.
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
   * Declared as an EditText, so bind fails with ClassCastException if the view under the tvDept id
   * is a plain TextView.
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

  private ComplaintFragmentSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull Button btnSelect, @NonNull EditText etKeyword,
      @NonNull LinearLayout llContent, @NonNull RadioButton rbAll, @NonNull RadioButton rbOutInfo,
      @NonNull RadioButton rbReceive, @NonNull RadioButton rbReferInfo, @NonNull RadioButton rbSent,
      @NonNull RadioGroup rgDocType, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlPreDocNum, @NonNull Spinner spPreDocNum, @NonNull EditText tvDept,
      @NonNull TextView tvDeptLabel, @NonNull TextView tvEndDate, @NonNull TextView tvPreDocNum,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSelect = btnSelect;
    this.etKeyword = etKeyword;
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
  public static ComplaintFragmentSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent for the root's layout parameters
    // and returns the layout root itself; attaching, when asked for, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.complaint_fragment_search_condition, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still fails after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentSearchConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw below, with id still holding
    // the failing id; e.g. if btnSearch is found but btnSelect is not, id is R.id.btnSelect when
    // the block ends.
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

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // The root itself serves as llContent, so no id is recorded and no missing-view error can
      // come from this step; a root that is not a LinearLayout throws ClassCastException instead.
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

      return new ComplaintFragmentSearchConditionBinding((LinearLayout) rootView, btnSearch,
          btnSelect, etKeyword, llContent, rbAll, rbOutInfo, rbReceive, rbReferInfo, rbSent,
          rgDocType, rlDept, rlPreDocNum, spPreDocNum, tvDept, tvDeptLabel, tvEndDate, tvPreDocNum,
          tvStartDate);
    }
    // Runs only on the failure path, turning the numeric id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

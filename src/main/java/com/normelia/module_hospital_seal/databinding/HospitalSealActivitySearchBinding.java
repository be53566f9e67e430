/*
 * Wraps the hospital_seal_activity_search layout in an object with one final, non-null field per
 * listed view. The views are a button, five LinearLayouts, a RadioGroup with two RadioButtons, a
 * Toolbar, an EditText and several TextViews, all under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind looks each view up by id in a fixed order and only then calls
 * the private constructor. If any view is absent, it throws a NullPointerException naming the
 * first absent id instead of returning a partial binding.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

public final class HospitalSealActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSealModel;

  @NonNull
  public final LinearLayout llSealName;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RadioButton rbApprove;

  @NonNull
  public final RadioButton rbRecord;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as EditText, not TextView, so it holds editable input; bind looks it up with that type.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Only bind calls this, with every view already found. The order of the eighteen parameters must
   * stay aligned with the field assignments and with the call in bind.
   */
  private HospitalSealActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSealModel, @NonNull LinearLayout llSealName,
      @NonNull LinearLayout llStartTime, @NonNull RadioButton rbApprove,
      @NonNull RadioButton rbRecord, @NonNull RadioGroup rgModel, @NonNull Toolbar toolbar,
      @NonNull TextView tvClear, @NonNull EditText tvDept, @NonNull TextView tvEndTime,
      @NonNull TextView tvSealName, @NonNull TextView tvSearch, @NonNull TextView tvStartTime,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.llDept = llDept;
    this.llEndTime = llEndTime;
    this.llSealModel = llSealModel;
    this.llSealName = llSealName;
    this.llStartTime = llStartTime;
    this.rbApprove = rbApprove;
    this.rbRecord = rbRecord;
    this.rgModel = rgModel;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvDept = tvDept;
    this.tvEndTime = tvEndTime;
    this.tvSealName = tvSealName;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Returns the LinearLayout passed to bind, through the narrowed return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root view gets no layout params from a parent and nothing is
   * attached.
   */
  @NonNull
  public static HospitalSealActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's root, which bind then
    // casts. With attachToRoot true it would return parent instead. Attaching happens afterwards
    // through addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hospital_seal_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the view just looked
    // for. Searches stop at the first absent view. For example, if rbRecord is absent, btnSelect
    // through rbApprove were found, the message names rbRecord, and rgModel onward are not
    // checked. The radio buttons are looked up separately from rgModel, so each needs its own id
    // in the layout.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.llDept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llSealModel;
      LinearLayout llSealModel = ViewBindings.findChildViewById(rootView, id);
      if (llSealModel == null) {
        break missingId;
      }

      id = R.id.llSealName;
      LinearLayout llSealName = ViewBindings.findChildViewById(rootView, id);
      if (llSealName == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rbApprove;
      RadioButton rbApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbApprove == null) {
        break missingId;
      }

      id = R.id.rbRecord;
      RadioButton rbRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbRecord == null) {
        break missingId;
      }

      id = R.id.rgModel;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDept;
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The layout's root must be a LinearLayout, or this
      // cast throws ClassCastException even though every child was found.
      return new HospitalSealActivitySearchBinding((LinearLayout) rootView, btnSelect, llDept,
          llEndTime, llSealModel, llSealName, llStartTime, rbApprove, rbRecord, rgModel, toolbar,
          tvClear, tvDept, tvEndTime, tvSealName, tvSearch, tvStartTime, tvToolTitle);
    }
    // getResourceName maps the saved id to its package:type/entry name, so the message ends in,
    // for example, id/rbRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the hospital_seal_activity_apply layout: a LinearLayout root
 * and 18 child views. Both inflate methods inflate the layout and pass the result to bind. bind
 * looks up every child id in a fixed order and either builds the binding or throws a
 * NullPointerException that names the first id it could not find. Because of this, every public
 * field is non-null on any instance.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_hospital_seal.R;

public final class HospitalSealActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clDept;

  @NonNull
  public final ConstraintLayout clSealModel;

  @NonNull
  public final ConstraintLayout clSealName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView ivSealModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvDeptLeft;

  @NonNull
  public final TextView tvFlowSetting;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSealModel;

  @NonNull
  public final TextView tvSealName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private HospitalSealActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull ConstraintLayout clDept, @NonNull ConstraintLayout clSealModel,
      @NonNull ConstraintLayout clSealName, @NonNull EditText etNum, @NonNull EditText etPerson,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull RecyclerView fileRecyclerView,
      @NonNull ImageView ivSealModel, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull EditText tvDept, @NonNull TextView tvDeptLeft, @NonNull TextView tvFlowSetting,
      @NonNull TextView tvPerson, @NonNull TextView tvSealModel, @NonNull TextView tvSealName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clDept = clDept;
    this.clSealModel = clSealModel;
    this.clSealName = clSealName;
    this.etNum = etNum;
    this.etPerson = etPerson;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.fileRecyclerView = fileRecyclerView;
    this.ivSealModel = ivSealModel;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDept = tvDept;
    this.tvDeptLeft = tvDeptLeft;
    this.tvFlowSetting = tvFlowSetting;
    this.tvPerson = tvPerson;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalSealActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the returned root is the
    // inflated view and not the parent. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.hospital_seal_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealActivityApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clDept;
      ConstraintLayout clDept = ViewBindings.findChildViewById(rootView, id);
      if (clDept == null) {
        break missingId;
      }

      id = R.id.clSealModel;
      ConstraintLayout clSealModel = ViewBindings.findChildViewById(rootView, id);
      if (clSealModel == null) {
        break missingId;
      }

      id = R.id.clSealName;
      ConstraintLayout clSealName = ViewBindings.findChildViewById(rootView, id);
      if (clSealName == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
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

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivSealModel;
      ImageView ivSealModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSealModel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDept;
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDeptLeft;
      TextView tvDeptLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptLeft == null) {
        break missingId;
      }

      id = R.id.tvFlowSetting;
      TextView tvFlowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowSetting == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSealModel;
      TextView tvSealModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSealModel == null) {
        break missingId;
      }

      id = R.id.tvSealName;
      TextView tvSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSealName == null) {
        break missingId;
      }

      return new HospitalSealActivityApplyBinding((LinearLayout) rootView, btnSelect, clDept,
          clSealModel, clSealName, etNum, etPerson, etReason, etRemark, fileRecyclerView,
          ivSealModel, recyclerView, tvConfirm, tvDept, tvDeptLeft, tvFlowSetting, tvPerson,
          tvSealModel, tvSealName);
    }
    // Turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

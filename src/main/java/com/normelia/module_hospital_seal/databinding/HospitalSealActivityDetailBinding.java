/*
 * Turns the hospital_seal_activity_detail layout into one object of typed, non-null view
 * references: a LinearLayout root holding an AppBarLayout, a Toolbar, two RecyclerViews, an
 * EditText, two LinearLayouts and a set of TextViews. Control runs from either inflate overload
 * into bind, and from bind into the private constructor. bind either finds every listed view or
 * throws, so no binding is ever returned with a null field. Instances share no state, and each
 * inflate or bind call creates a new object over its own view tree.
 */
package com.normelia.module_hospital_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_hospital_seal.R;

public final class HospitalSealActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the same view object that bind
   * received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final RecyclerView sealRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApprovalRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemindAgain;

  @NonNull
  public final TextView tvRetroactive;

  @NonNull
  public final TextView tvSealModel;

  @NonNull
  public final TextView tvSealName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Arguments map one-to-one, in order, onto the fields of the same name, so adding a view means
   * changing the signature, these assignments and the call in bind together.
   */
  private HospitalSealActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
      @NonNull RecyclerView attachRecyclerView, @NonNull EditText etOpinion,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llOpinion,
      @NonNull RecyclerView sealRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAbandon,
      @NonNull TextView tvAgree, @NonNull TextView tvApprovalRecord, @NonNull TextView tvDate,
      @NonNull TextView tvDept, @NonNull TextView tvDisagree, @NonNull TextView tvEdit,
      @NonNull TextView tvManager, @NonNull TextView tvNum, @NonNull TextView tvOperatorName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemindAgain, @NonNull TextView tvRetroactive,
      @NonNull TextView tvSealModel, @NonNull TextView tvSealName, @NonNull TextView tvTitle,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.attachRecyclerView = attachRecyclerView;
    this.etOpinion = etOpinion;
    this.llBtn = llBtn;
    this.llOpinion = llOpinion;
    this.sealRecyclerView = sealRecyclerView;
    this.toolbar = toolbar;
    this.tvAbandon = tvAbandon;
    this.tvAgree = tvAgree;
    this.tvApprovalRecord = tvApprovalRecord;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvDisagree = tvDisagree;
    this.tvEdit = tvEdit;
    this.tvManager = tvManager;
    this.tvNum = tvNum;
    this.tvOperatorName = tvOperatorName;
    this.tvRemark = tvRemark;
    this.tvRemindAgain = tvRemindAgain;
    this.tvRetroactive = tvRetroactive;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. It returns the same
   * object that bind stored, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflater has no parent from which to build layout
   * params for the root view.
   */
  @NonNull
  public static HospitalSealActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to create the
    // root's layout params. Attaching is done separately below because with attachToRoot true the
    // inflater returns parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.hospital_seal_activity_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A null result breaks out of this block with
    // id still naming the view that was absent. Lookups run in the order written and stop at the
    // first absent view. For example, if tvAgree is absent, abl through tvAbandon have already
    // been found, id holds R.id.tvAgree, and tvApprovalRecord onward are never checked.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.etOpinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llOpinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.sealRecyclerView;
      RecyclerView sealRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sealRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbandon;
      TextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApprovalRecord;
      TextView tvApprovalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalRecord == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemindAgain;
      TextView tvRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAgain == null) {
        break missingId;
      }

      id = R.id.tvRetroactive;
      TextView tvRetroactive = ViewBindings.findChildViewById(rootView, id);
      if (tvRetroactive == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all lookups have found a view. The cast needs the root view itself to be
      // a LinearLayout. Otherwise a ClassCastException is thrown here, after all children were
      // found.
      return new HospitalSealActivityDetailBinding((LinearLayout) rootView, abl, attachRecyclerView,
          etOpinion, llBtn, llOpinion, sealRecyclerView, toolbar, tvAbandon, tvAgree,
          tvApprovalRecord, tvDate, tvDept, tvDisagree, tvEdit, tvManager, tvNum, tvOperatorName,
          tvRemark, tvRemindAgain, tvRetroactive, tvSealModel, tvSealName, tvTitle, tvToolTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvAgree
    // yields a message ending in id/tvAgree rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

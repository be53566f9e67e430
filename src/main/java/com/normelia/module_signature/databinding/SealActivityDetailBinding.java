/*
 * Gives typed access to the views of layout seal_activity_detail, so callers reach each view
 * through a field instead of looking it up by id. Callers either use an inflate method, which
 * inflates the layout and then calls bind, or call bind directly on a view tree that already
 * exists. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. Only bind calls the private constructor, and it does so after every lookup has
 * returned non-null, so a binding that exists has every public field set. The root must be a
 * LinearLayout, because bind casts it before constructing the binding.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_signature.R;

/**
 * Every field is final and is assigned once in the constructor, so the view references never
 * change after binding.
 */
public final class SealActivityDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are listed in the same order in which bind checks them, and each one holds a
   * view that bind has already confirmed exists.
   */
  @NonNull
  public final AppBarLayout abl;

  /**
   * attachRecyclerView, evidenceAttachRecyclerView and sealRecyclerView are three separate lists;
   * the binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * clOfficerName, clOutDept, clOutRemark and clOutSealName are held as ConstraintLayout
   * containers, separate from the TextView and EditText fields that share their suffixes.
   */
  @NonNull
  public final ConstraintLayout clOfficerName;

  @NonNull
  public final ConstraintLayout clOutDept;

  @NonNull
  public final ConstraintLayout clOutRemark;

  @NonNull
  public final ConstraintLayout clOutSealName;

  /**
   * An EditText rather than a TextView, so code can read and change its text through the editable
   * API.
   */
  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final RecyclerView evidenceAttachRecyclerView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEvidence;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final RecyclerView sealRecyclerView;

  /**
   * The same id name is used in SealActivityMainBinding, but each binding looks it up only under
   * its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApprovalRecord;

  @NonNull
  public final TextView tvArchive;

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
  public final TextView tvOfficerName;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOutDept;

  /**
   * Named with the tv prefix like the labels but typed EditText; bind assigns the looked-up view
   * to an EditText, so if the layout used another view type here, bind would throw
   * ClassCastException.
   */
  @NonNull
  public final EditText tvOutRemark;

  @NonNull
  public final TextView tvOutSealName;

  @NonNull
  public final TextView tvOutSetting;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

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
   * Private, so bind is the only way to create an instance; the arguments come in the same order
   * as the field declarations.
   */
  private SealActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
      @NonNull RecyclerView attachRecyclerView, @NonNull ConstraintLayout clOfficerName,
      @NonNull ConstraintLayout clOutDept, @NonNull ConstraintLayout clOutRemark,
      @NonNull ConstraintLayout clOutSealName, @NonNull EditText etOpinion,
      @NonNull RecyclerView evidenceAttachRecyclerView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llEvidence, @NonNull LinearLayout llOpinion,
      @NonNull RecyclerView sealRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAbandon,
      @NonNull TextView tvAgree, @NonNull TextView tvApprovalRecord, @NonNull TextView tvArchive,
      @NonNull TextView tvDate, @NonNull TextView tvDept, @NonNull TextView tvDisagree,
      @NonNull TextView tvEdit, @NonNull TextView tvManager, @NonNull TextView tvNum,
      @NonNull TextView tvOfficerName, @NonNull TextView tvOperatorName,
      @NonNull TextView tvOutDept, @NonNull EditText tvOutRemark,
      @NonNull TextView tvOutSealName, @NonNull TextView tvOutSetting, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRemindAgain,
      @NonNull TextView tvRetroactive, @NonNull TextView tvSealModel,
      @NonNull TextView tvSealName, @NonNull TextView tvTitle, @NonNull TextView tvToolTitle) {
    // These are plain assignments with no checks, because the non-null guarantee comes from bind,
    // not from this constructor.
    this.rootView = rootView;
    this.abl = abl;
    this.attachRecyclerView = attachRecyclerView;
    this.clOfficerName = clOfficerName;
    this.clOutDept = clOutDept;
    this.clOutRemark = clOutRemark;
    this.clOutSealName = clOutSealName;
    this.etOpinion = etOpinion;
    this.evidenceAttachRecyclerView = evidenceAttachRecyclerView;
    this.llBtn = llBtn;
    this.llEvidence = llEvidence;
    this.llOpinion = llOpinion;
    this.sealRecyclerView = sealRecyclerView;
    this.toolbar = toolbar;
    this.tvAbandon = tvAbandon;
    this.tvAgree = tvAgree;
    this.tvApprovalRecord = tvApprovalRecord;
    this.tvArchive = tvArchive;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvDisagree = tvDisagree;
    this.tvEdit = tvEdit;
    this.tvManager = tvManager;
    this.tvNum = tvNum;
    this.tvOfficerName = tvOfficerName;
    this.tvOperatorName = tvOperatorName;
    this.tvOutDept = tvOutDept;
    this.tvOutRemark = tvOutRemark;
    this.tvOutSealName = tvOutSealName;
    this.tvOutSetting = tvOutSetting;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemindAgain = tvRemindAgain;
    this.tvRetroactive = tvRetroactive;
    this.tvSealModel = tvSealModel;
    this.tvSealName = tvSealName;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Satisfies ViewBinding with the covariant return type LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters on the layout's root element are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static SealActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static SealActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater build layout params for parent's
    // type, and it returns the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.seal_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout, whether it came from one of
   * the inflate methods or from elsewhere. Each view is looked up under rootView in field order,
   * and the first failure skips all the lookups after it.
   */
  @NonNull
  public static SealActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is declared outside the block so the code after it can read the id of the lookup that
    // failed. For example, if both tvAgree and tvDate are absent, id holds R.id.tvAgree on exit,
    // because tvAgree is checked first.
    missingId: {
      id = R.id.abl;
      // findChildViewById returns null when no view matches instead of throwing, and every null
      // check below relies on that.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.clOfficerName;
      ConstraintLayout clOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (clOfficerName == null) {
        break missingId;
      }

      id = R.id.clOutDept;
      ConstraintLayout clOutDept = ViewBindings.findChildViewById(rootView, id);
      if (clOutDept == null) {
        break missingId;
      }

      id = R.id.clOutRemark;
      ConstraintLayout clOutRemark = ViewBindings.findChildViewById(rootView, id);
      if (clOutRemark == null) {
        break missingId;
      }

      id = R.id.clOutSealName;
      ConstraintLayout clOutSealName = ViewBindings.findChildViewById(rootView, id);
      if (clOutSealName == null) {
        break missingId;
      }

      id = R.id.etOpinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.evidenceAttachRecyclerView;
      RecyclerView evidenceAttachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (evidenceAttachRecyclerView == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEvidence;
      LinearLayout llEvidence = ViewBindings.findChildViewById(rootView, id);
      if (llEvidence == null) {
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

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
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

      id = R.id.tvOfficerName;
      TextView tvOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerName == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvOutDept;
      TextView tvOutDept = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDept == null) {
        break missingId;
      }

      id = R.id.tvOutRemark;
      // The generic result is cast to EditText at this assignment, so a view of another type under
      // this id fails here with ClassCastException rather than as a missing id.
      EditText tvOutRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOutRemark == null) {
        break missingId;
      }

      id = R.id.tvOutSealName;
      TextView tvOutSealName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSealName == null) {
        break missingId;
      }

      id = R.id.tvOutSetting;
      TextView tvOutSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSetting == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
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

      // Reached only when every lookup has succeeded. The cast throws ClassCastException, not the
      // NullPointerException below, if the top view is some other type.
      return new SealActivityDetailBinding((LinearLayout) rootView, abl, attachRecyclerView,
          clOfficerName, clOutDept, clOutRemark, clOutSealName, etOpinion,
          evidenceAttachRecyclerView, llBtn, llEvidence, llOpinion, sealRecyclerView, toolbar,
          tvAbandon, tvAgree, tvApprovalRecord, tvArchive, tvDate, tvDept, tvDisagree, tvEdit,
          tvManager, tvNum, tvOfficerName, tvOperatorName, tvOutDept, tvOutRemark, tvOutSealName,
          tvOutSetting, tvRemark, tvRemarkLabel, tvRemindAgain, tvRetroactive, tvSealModel,
          tvSealName, tvTitle, tvToolTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view, for example ending in id/tvAgree.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

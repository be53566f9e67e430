/*
 * Binds the development_zone_seal_activity_detail layout to final typed fields: a LinearLayout
 * root holding an AppBarLayout, an AppCompat Toolbar, two RecyclerViews, two LinearLayout
 * containers, one EditText and 19 TextViews. inflate builds the tree without attaching it, adds it
 * to a parent if asked, and passes it to bind. bind is the only caller of the private constructor.
 * It resolves the 26 ids in declaration order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that id, so any instance it returns has every field non-null.
 */
package com.normelia.module_seal.databinding;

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
import com.normelia.module_seal.R;

public final class DevelopmentZoneSealActivityDetailBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; the whole tree sits below it, and all 26 fields point
   * into that tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material AppBarLayout; bind requires the view under this id to be that class or a subclass.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * The only field typed as EditText; every other text field in this binding is a TextView.
   */
  @NonNull
  public final EditText etOpinion;

  /**
   * llBtn and llOpinion are typed as LinearLayout, so if the layout changes either one to another
   * ViewGroup class, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final RecyclerView sealRecyclerView;

  /**
   * AppCompat Toolbar, not the framework android.widget.Toolbar.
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
  public final TextView tvDate;

  /**
   * A TextView here, while the binding for development_zone_seal_activity_apply types its tvDept
   * as an EditText; the two fields are unrelated.
   */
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
  public final TextView tvSealType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields are
   * declared.
   */
  private DevelopmentZoneSealActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull RecyclerView attachRecyclerView,
      @NonNull EditText etOpinion, @NonNull LinearLayout llBtn, @NonNull LinearLayout llOpinion,
      @NonNull RecyclerView sealRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAbandon,
      @NonNull TextView tvAgree, @NonNull TextView tvApprovalRecord, @NonNull TextView tvDate,
      @NonNull TextView tvDept, @NonNull TextView tvDisagree, @NonNull TextView tvEdit,
      @NonNull TextView tvManager, @NonNull TextView tvNum, @NonNull TextView tvOperatorName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemindAgain, @NonNull TextView tvRetroactive,
      @NonNull TextView tvSealModel, @NonNull TextView tvSealName, @NonNull TextView tvSealType,
      @NonNull TextView tvTitle, @NonNull TextView tvToolTitle, @NonNull TextView tvUpload) {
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
    this.tvSealType = tvSealType;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, narrowing the return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without parent LayoutParams and is not attached.
   */
  @NonNull
  public static DevelopmentZoneSealActivityDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealActivityDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root instead of parent;
    // parent still supplies LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.development_zone_seal_activity_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from inflate or on one inflated elsewhere from the same resource. Each
   * findChildViewById call searches the root's children, not the root itself, and returns null
   * when the id is absent; a view found with the wrong class fails the implicit cast with
   * ClassCastException.
   */
  @NonNull
  public static DevelopmentZoneSealActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the constructor call and falls through to the throw below, with id still set
    // to the lookup that failed; for example, if the first ten views were found but tvDate was
    // not, id is R.id.tvDate.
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

      // Uses the same R.id.toolbar constant as the dept-tree binding; each binding searches only
      // its own root, so the two do not clash.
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

      id = R.id.tvSealType;
      TextView tvSealType = ViewBindings.findChildViewById(rootView, id);
      if (tvSealType == null) {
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

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached once all 26 views are found; the root cast throws ClassCastException unless the
      // layout's top element is a LinearLayout.
      return new DevelopmentZoneSealActivityDetailBinding((LinearLayout) rootView, abl,
          attachRecyclerView, etOpinion, llBtn, llOpinion, sealRecyclerView, toolbar, tvAbandon,
          tvAgree, tvApprovalRecord, tvDate, tvDept, tvDisagree, tvEdit, tvManager, tvNum,
          tvOperatorName, tvRemark, tvRemindAgain, tvRetroactive, tvSealModel, tvSealName,
          tvSealType, tvTitle, tvToolTitle, tvUpload);
    }
    // getResourceName gives the package:type/entry form of the failing id, which the message
    // appends; the local can reuse the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

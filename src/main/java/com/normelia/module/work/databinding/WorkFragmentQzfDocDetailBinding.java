/*
 * Gives typed, non-null references to the 34 child views of the work_fragment_qzf_doc_detail
 * layout, whose root is a LinearLayout. Callers inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Either way, bind performs every lookup in a fixed
 * order, stops and throws at the first absent id, and otherwise hands all views to the private
 * constructor in one call. Nothing changes after construction, and each instance is tied to the
 * one view tree it was bound to.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.work.R;

public final class WorkFragmentQzfDocDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to LinearLayout in bind; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one required child found by id in bind. All are final and assigned
   * once in the constructor, and the constructor is reached only after every null check has
   * passed.
   */
  @NonNull
  public final LeeButton btnApproval;

  @NonNull
  public final LeeButton btnArchive;

  @NonNull
  public final LeeButton btnBack;

  @NonNull
  public final LeeButton btnDocClassification;

  @NonNull
  public final LeeButton btnDocClassificationReset;

  @NonNull
  public final LeeButton btnEdit;

  @NonNull
  public final LeeButton btnFileTitle;

  @NonNull
  public final LeeButton btnFineTuning;

  @NonNull
  public final LeeButton btnForeignDistribution;

  @NonNull
  public final LeeButton btnHaveRead;

  @NonNull
  public final LeeButton btnInstruction;

  @NonNull
  public final LeeButton btnInternalDistribution;

  /**
   * Looked up by the layout id btn_no, not btnNo. The same snake-case id pattern holds for
   * btnForeignDistribution, btnInternalDistribution and llDistribution.
   */
  @NonNull
  public final LeeButton btnNo;

  @NonNull
  public final LeeButton btnReissue;

  @NonNull
  public final LeeButton btnReject;

  @NonNull
  public final LeeButton btnRemark;

  @NonNull
  public final LeeButton btnSaveFileNum;

  @NonNull
  public final LeeButton btnSaveTodo;

  @NonNull
  public final LeeButton btnSupervise;

  @NonNull
  public final LeeButton btnTrans;

  @NonNull
  public final LinearLayout llAllBtn;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final LinearLayout llDocClassification;

  @NonNull
  public final LinearLayout llFrontAuditAttachment;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOtherBtn;

  /**
   * Typed as the common module's MaskView, so the layout's element with this id must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskView maskView;

  /**
   * This is android.widget.ScrollView here, unlike the NestedScrollView used by the doc flow log
   * binding of the same module.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvDocClassification;

  @NonNull
  public final TextView tvFrontAuditAttachmentLabel;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match the
   * return statement in bind; because most parameters share a type, a swapped pair would still
   * compile and assign views to the wrong fields.
   */
  private WorkFragmentQzfDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnApproval, @NonNull LeeButton btnArchive, @NonNull LeeButton btnBack,
      @NonNull LeeButton btnDocClassification, @NonNull LeeButton btnDocClassificationReset,
      @NonNull LeeButton btnEdit, @NonNull LeeButton btnFileTitle, @NonNull LeeButton btnFineTuning,
      @NonNull LeeButton btnForeignDistribution, @NonNull LeeButton btnHaveRead,
      @NonNull LeeButton btnInstruction, @NonNull LeeButton btnInternalDistribution,
      @NonNull LeeButton btnNo, @NonNull LeeButton btnReissue, @NonNull LeeButton btnReject,
      @NonNull LeeButton btnRemark, @NonNull LeeButton btnSaveFileNum,
      @NonNull LeeButton btnSaveTodo, @NonNull LeeButton btnSupervise, @NonNull LeeButton btnTrans,
      @NonNull LinearLayout llAllBtn, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDistribution,
      @NonNull LinearLayout llDocClassification, @NonNull LinearLayout llFrontAuditAttachment,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llOtherBtn,
      @NonNull MaskView maskView, @NonNull ScrollView scrollView,
      @NonNull TextView tvAttachmentLabel, @NonNull TextView tvDocClassification,
      @NonNull TextView tvFrontAuditAttachmentLabel, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnArchive = btnArchive;
    this.btnBack = btnBack;
    this.btnDocClassification = btnDocClassification;
    this.btnDocClassificationReset = btnDocClassificationReset;
    this.btnEdit = btnEdit;
    this.btnFileTitle = btnFileTitle;
    this.btnFineTuning = btnFineTuning;
    this.btnForeignDistribution = btnForeignDistribution;
    this.btnHaveRead = btnHaveRead;
    this.btnInstruction = btnInstruction;
    this.btnInternalDistribution = btnInternalDistribution;
    this.btnNo = btnNo;
    this.btnReissue = btnReissue;
    this.btnReject = btnReject;
    this.btnRemark = btnRemark;
    this.btnSaveFileNum = btnSaveFileNum;
    this.btnSaveTodo = btnSaveTodo;
    this.btnSupervise = btnSupervise;
    this.btnTrans = btnTrans;
    this.llAllBtn = llAllBtn;
    this.llAttachment = llAttachment;
    this.llContent = llContent;
    this.llDistribution = llDistribution;
    this.llDocClassification = llDocClassification;
    this.llFrontAuditAttachment = llFrontAuditAttachment;
    this.llNotice = llNotice;
    this.llOtherBtn = llOtherBtn;
    this.maskView = maskView;
    this.scrollView = scrollView;
    this.tvAttachmentLabel = tvAttachmentLabel;
    this.tvDocClassification = tvDocClassification;
    this.tvFrontAuditAttachmentLabel = tvFrontAuditAttachmentLabel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentQzfDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentQzfDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams. Attaching is done by
    // hand below, so with attachToParent true a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.work_fragment_qzf_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so lookup and validation live in one place.
    return bind(root);
  }

  @NonNull
  public static WorkFragmentQzfDocDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only after a break, so the exception names the
    // first id in this order that is missing from the layout.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns the match cast
      // to the declared local type. A view whose class differs from that type throws
      // ClassCastException here rather than being skipped.
      id = R.id.btnApproval;
      LeeButton btnApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btnArchive;
      LeeButton btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LeeButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDocClassification;
      LeeButton btnDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (btnDocClassification == null) {
        break missingId;
      }

      id = R.id.btnDocClassificationReset;
      LeeButton btnDocClassificationReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDocClassificationReset == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      LeeButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFileTitle;
      LeeButton btnFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnFileTitle == null) {
        break missingId;
      }

      id = R.id.btnFineTuning;
      LeeButton btnFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (btnFineTuning == null) {
        break missingId;
      }

      // The layout uses snake-case ids for this view and three others, so the R constant differs
      // from the field name. Renaming the id in the layout XML changes the constant used here.
      id = R.id.btn_foreign_distribution;
      LeeButton btnForeignDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignDistribution == null) {
        break missingId;
      }

      id = R.id.btnHaveRead;
      LeeButton btnHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveRead == null) {
        break missingId;
      }

      id = R.id.btnInstruction;
      LeeButton btnInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnInstruction == null) {
        break missingId;
      }

      id = R.id.btn_internal_distribution;
      LeeButton btnInternalDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalDistribution == null) {
        break missingId;
      }

      // btn_no is another snake-case id; after it the checks return to camel-case ids until
      // ll_distribution.
      id = R.id.btn_no;
      LeeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnReissue;
      LeeButton btnReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnReissue == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LeeButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      LeeButton btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnSaveFileNum;
      LeeButton btnSaveFileNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFileNum == null) {
        break missingId;
      }

      id = R.id.btnSaveTodo;
      LeeButton btnSaveTodo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTodo == null) {
        break missingId;
      }

      id = R.id.btnSupervise;
      LeeButton btnSupervise = ViewBindings.findChildViewById(rootView, id);
      if (btnSupervise == null) {
        break missingId;
      }

      id = R.id.btnTrans;
      LeeButton btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      id = R.id.llAllBtn;
      LinearLayout llAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAllBtn == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This is the last snake-case id in the sequence; the field name llDistribution drops the
      // underscore.
      id = R.id.ll_distribution;
      LinearLayout llDistribution = ViewBindings.findChildViewById(rootView, id);
      if (llDistribution == null) {
        break missingId;
      }

      id = R.id.llDocClassification;
      LinearLayout llDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (llDocClassification == null) {
        break missingId;
      }

      id = R.id.llFrontAuditAttachment;
      LinearLayout llFrontAuditAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llFrontAuditAttachment == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llOtherBtn;
      LinearLayout llOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBtn == null) {
        break missingId;
      }

      // MaskView comes from the common module, and the lookup works the same way as for platform
      // views.
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAttachmentLabel;
      TextView tvAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.tvDocClassification;
      TextView tvDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvDocClassification == null) {
        break missingId;
      }

      id = R.id.tvFrontAuditAttachmentLabel;
      TextView tvFrontAuditAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontAuditAttachmentLabel == null) {
        break missingId;
      }

      // This is the final check: once vDivider is found, all 34 child views are non-null and
      // construction can go ahead.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when no break fired. The root cast to LinearLayout throws ClassCastException
      // if the layout's top element is another ViewGroup, and that happens only after all 34
      // lookups.
      return new WorkFragmentQzfDocDetailBinding((LinearLayout) rootView, btnApproval, btnArchive,
          btnBack, btnDocClassification, btnDocClassificationReset, btnEdit, btnFileTitle,
          btnFineTuning, btnForeignDistribution, btnHaveRead, btnInstruction,
          btnInternalDistribution, btnNo, btnReissue, btnReject, btnRemark, btnSaveFileNum,
          btnSaveTodo, btnSupervise, btnTrans, llAllBtn, llAttachment, llContent, llDistribution,
          llDocClassification, llFrontAuditAttachment, llNotice, llOtherBtn, maskView, scrollView,
          tvAttachmentLabel, tvDocClassification, tvFrontAuditAttachmentLabel, vDivider);
    }
    // Worked case: if btnArchive is absent, btnApproval is found, id is set to R.id.btnArchive,
    // and the break lands here. getResourceName then yields a name of the form
    // package:id/btnArchive, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a layout out of step with this class fails at
    // bind time rather than returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

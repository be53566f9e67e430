/*
 * Holds typed references to the views of the smart_emergency_work_fragment_doc_detail layout,
 * whose root is a LinearLayout. A caller can get an instance in two ways: call inflate, which
 * builds the layout and hands the new root to bind, or pass an already-inflated root straight to
 * bind. bind looks up 22 required children by id, stops at the first one absent and throws, so
 * every field of an instance that exists is set. getRoot returns that root for a fragment or
 * parent container to display.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentDocDetailBinding implements ViewBinding {
  /**
   * The bound root is kept private and exposed only through getRoot. bind casts the view it was
   * given to LinearLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnApproval;

  @NonNull
  public final LeeButton btnArchive;

  @NonNull
  public final LeeButton btnBack;

  @NonNull
  public final LeeButton btnEdit;

  @NonNull
  public final LeeButton btnFileTitle;

  /**
   * This field, btnInternalDistribution, btnNo and llDistribution are found under snake_case ids
   * (btn_foreign_distribution, btn_internal_distribution, btn_no, ll_distribution), while the rest
   * use camelCase ids. A rename in the layout has to match the id used in bind.
   */
  @NonNull
  public final LeeButton btnForeignDistribution;

  @NonNull
  public final LeeButton btnHaveRead;

  @NonNull
  public final LeeButton btnInstruction;

  @NonNull
  public final LeeButton btnInternalDistribution;

  @NonNull
  public final LeeButton btnNo;

  @NonNull
  public final LeeButton btnReject;

  @NonNull
  public final LeeButton btnRemark;

  @NonNull
  public final LeeButton btnRemind;

  @NonNull
  public final LeeButton btnSaveFileNum;

  @NonNull
  public final LeeButton btnTrans;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttachmentLabel;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each view
   * as passed and does no checks of its own; it relies on bind having already rejected nulls.
   */
  private SmartEmergencyWorkFragmentDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnApproval, @NonNull LeeButton btnArchive, @NonNull LeeButton btnBack,
      @NonNull LeeButton btnEdit, @NonNull LeeButton btnFileTitle,
      @NonNull LeeButton btnForeignDistribution, @NonNull LeeButton btnHaveRead,
      @NonNull LeeButton btnInstruction, @NonNull LeeButton btnInternalDistribution,
      @NonNull LeeButton btnNo, @NonNull LeeButton btnReject, @NonNull LeeButton btnRemark,
      @NonNull LeeButton btnRemind, @NonNull LeeButton btnSaveFileNum, @NonNull LeeButton btnTrans,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDistribution, @NonNull LinearLayout llNotice,
      @NonNull MaskView maskView, @NonNull ScrollView scrollView,
      @NonNull TextView tvAttachmentLabel) {
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnArchive = btnArchive;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnFileTitle = btnFileTitle;
    this.btnForeignDistribution = btnForeignDistribution;
    this.btnHaveRead = btnHaveRead;
    this.btnInstruction = btnInstruction;
    this.btnInternalDistribution = btnInternalDistribution;
    this.btnNo = btnNo;
    this.btnReject = btnReject;
    this.btnRemark = btnRemark;
    this.btnRemind = btnRemind;
    this.btnSaveFileNum = btnSaveFileNum;
    this.btnTrans = btnTrans;
    this.llAttachment = llAttachment;
    this.llContent = llContent;
    this.llDistribution = llDistribution;
    this.llNotice = llNotice;
    this.maskView = maskView;
    this.scrollView = scrollView;
    this.tvAttachmentLabel = tvAttachmentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * own layout_ attributes are dropped.
   */
  @NonNull
  public static SmartEmergencyWorkFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attachment is always false
    // here and is done by hand below, so the method returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_doc_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When the block is left by break, it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching the return at its end
    // means all 22 views were found.
    missingId: {
      id = R.id.btnApproval;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared type. A view under this id that has another type fails with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.btn_no;
      LeeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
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

      id = R.id.btnRemind;
      LeeButton btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnSaveFileNum;
      LeeButton btnSaveFileNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFileNum == null) {
        break missingId;
      }

      id = R.id.btnTrans;
      LeeButton btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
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

      id = R.id.ll_distribution;
      LinearLayout llDistribution = ViewBindings.findChildViewById(rootView, id);
      if (llDistribution == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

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

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SmartEmergencyWorkFragmentDocDetailBinding((LinearLayout) rootView, btnApproval,
          btnArchive, btnBack, btnEdit, btnFileTitle, btnForeignDistribution, btnHaveRead,
          btnInstruction, btnInternalDistribution, btnNo, btnReject, btnRemark, btnRemind,
          btnSaveFileNum, btnTrans, llAttachment, llContent, llDistribution, llNotice, maskView,
          scrollView, tvAttachmentLabel);
    }
    // Turns the numeric id into its full name, so the message says which view the layout lacks.
    // For example, it yields <package>:id/btnArchive when btnArchive was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If several views are absent, fixing
    // one reveals the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

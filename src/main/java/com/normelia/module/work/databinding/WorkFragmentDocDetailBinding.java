/*
 * Binds the work_fragment_doc_detail layout, rooted in a LinearLayout, to thirty-six typed fields:
 * twenty-two LeeButtons, eight LinearLayouts, a MaskView, a ScrollView, three TextViews and a
 * plain View. Callers get a binding from an inflate overload, which inflates the layout and
 * forwards the root to bind, or by calling bind on a tree they inflated themselves. bind requires
 * all thirty-six ids to be present under the root, and the first absent one stops construction
 * with a NullPointerException naming it. Once built, the binding holds only final references, so
 * it can be kept for the life of the view tree instead of repeating the lookups.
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
import com.normelia.module.work.R;

public final class WorkFragmentDocDetailBinding implements ViewBinding {
  /**
   * The root is kept private and typed as LinearLayout. It is the same object bind received, and
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LeeButton field is filled from a lookup by its own id. Adding a button means adding the
   * field, a constructor parameter, a lookup in bind and an argument in the return call, all in
   * matching positions.
   */
  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnApproval;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnBack;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnDocClassification;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnDocClassificationReset;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnEdit;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnFileTitle;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnFineTuning;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnForeignDistribution;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnHaveRead;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnInstruction;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnInternalDistribution;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnNo;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnPrint;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnPrint1;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnPrint2;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnReissue;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnReject;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnRemark;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnSaveFileNum;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnSaveTodo;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnSupervise;

  @NonNull
  public final com.normelia.module.common.widget.LeeButton btnTrans;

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

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvDocClassification;

  @NonNull
  public final TextView tvFrontAuditAttachmentLabel;

  @NonNull
  public final View vDivider;

  /**
   * There are thirty-six positional parameters after the root, twenty-two of them LeeButtons and
   * eight LinearLayouts. The compiler cannot catch two same-typed arguments being swapped, so this
   * order and bind's argument list must change together. Only bind calls this constructor.
   */
  private WorkFragmentDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull com.normelia.module.common.widget.LeeButton btnApproval,
      @NonNull com.normelia.module.common.widget.LeeButton btnBack,
      @NonNull com.normelia.module.common.widget.LeeButton btnDocClassification,
      @NonNull com.normelia.module.common.widget.LeeButton btnDocClassificationReset,
      @NonNull com.normelia.module.common.widget.LeeButton btnEdit,
      @NonNull com.normelia.module.common.widget.LeeButton btnFileTitle,
      @NonNull com.normelia.module.common.widget.LeeButton btnFineTuning,
      @NonNull com.normelia.module.common.widget.LeeButton btnForeignDistribution,
      @NonNull com.normelia.module.common.widget.LeeButton btnHaveRead,
      @NonNull com.normelia.module.common.widget.LeeButton btnInstruction,
      @NonNull com.normelia.module.common.widget.LeeButton btnInternalDistribution,
      @NonNull com.normelia.module.common.widget.LeeButton btnNo,
      @NonNull com.normelia.module.common.widget.LeeButton btnPrint,
      @NonNull com.normelia.module.common.widget.LeeButton btnPrint1,
      @NonNull com.normelia.module.common.widget.LeeButton btnPrint2,
      @NonNull com.normelia.module.common.widget.LeeButton btnReissue,
      @NonNull com.normelia.module.common.widget.LeeButton btnReject,
      @NonNull com.normelia.module.common.widget.LeeButton btnRemark,
      @NonNull com.normelia.module.common.widget.LeeButton btnSaveFileNum,
      @NonNull com.normelia.module.common.widget.LeeButton btnSaveTodo,
      @NonNull com.normelia.module.common.widget.LeeButton btnSupervise,
      @NonNull com.normelia.module.common.widget.LeeButton btnTrans, @NonNull LinearLayout llAllBtn,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDistribution, @NonNull LinearLayout llDocClassification,
      @NonNull LinearLayout llFrontAuditAttachment, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llOtherBtn, @NonNull MaskView maskView,
      @NonNull ScrollView scrollView, @NonNull TextView tvAttachmentLabel,
      @NonNull TextView tvDocClassification, @NonNull TextView tvFrontAuditAttachmentLabel,
      @NonNull View vDivider) {
    // Stores the references in parameter order with no checks, because bind has already ensured
    // each one is non-null.
    this.rootView = rootView;
    this.btnApproval = btnApproval;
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
    this.btnPrint = btnPrint;
    this.btnPrint1 = btnPrint1;
    this.btnPrint2 = btnPrint2;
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
  public static WorkFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root LinearLayout gets no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it while attach stays
    // false. The returned view is therefore the inflated LinearLayout itself, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.work_fragment_doc_detail, parent, false);
    if (attachToParent) {
      // This is the manual attach. With attachToParent true, a null parent makes this call throw
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentDocDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups follow the field names alphabetically, and this order decides which id is
      // reported when several are missing: only the first absent one in the sequence is named.
      id = R.id.btnApproval;
      com.normelia.module.common.widget.LeeButton btnApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btnBack;
      com.normelia.module.common.widget.LeeButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDocClassification;
      com.normelia.module.common.widget.LeeButton btnDocClassification = ViewBindings.findChildViewById(rootView, id);
      if (btnDocClassification == null) {
        break missingId;
      }

      id = R.id.btnDocClassificationReset;
      com.normelia.module.common.widget.LeeButton btnDocClassificationReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDocClassificationReset == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      com.normelia.module.common.widget.LeeButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFileTitle;
      com.normelia.module.common.widget.LeeButton btnFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnFileTitle == null) {
        break missingId;
      }

      id = R.id.btnFineTuning;
      com.normelia.module.common.widget.LeeButton btnFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (btnFineTuning == null) {
        break missingId;
      }

      // The resource id is btn_foreign_distribution while the field is btnForeignDistribution. The
      // same holds for btn_internal_distribution, btn_no and ll_distribution below, so searching
      // the layout by field name misses these four.
      id = R.id.btn_foreign_distribution;
      com.normelia.module.common.widget.LeeButton btnForeignDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignDistribution == null) {
        break missingId;
      }

      id = R.id.btnHaveRead;
      com.normelia.module.common.widget.LeeButton btnHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveRead == null) {
        break missingId;
      }

      id = R.id.btnInstruction;
      com.normelia.module.common.widget.LeeButton btnInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnInstruction == null) {
        break missingId;
      }

      id = R.id.btn_internal_distribution;
      com.normelia.module.common.widget.LeeButton btnInternalDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalDistribution == null) {
        break missingId;
      }

      id = R.id.btn_no;
      com.normelia.module.common.widget.LeeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      com.normelia.module.common.widget.LeeButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // btnPrint, btnPrint1 and btnPrint2 are three separate ids, each required. Removing any one
      // from the layout makes bind throw even if the other two exist.
      id = R.id.btnPrint1;
      com.normelia.module.common.widget.LeeButton btnPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint1 == null) {
        break missingId;
      }

      id = R.id.btnPrint2;
      com.normelia.module.common.widget.LeeButton btnPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint2 == null) {
        break missingId;
      }

      id = R.id.btnReissue;
      com.normelia.module.common.widget.LeeButton btnReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnReissue == null) {
        break missingId;
      }

      id = R.id.btnReject;
      com.normelia.module.common.widget.LeeButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      com.normelia.module.common.widget.LeeButton btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnSaveFileNum;
      com.normelia.module.common.widget.LeeButton btnSaveFileNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFileNum == null) {
        break missingId;
      }

      id = R.id.btnSaveTodo;
      com.normelia.module.common.widget.LeeButton btnSaveTodo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTodo == null) {
        break missingId;
      }

      id = R.id.btnSupervise;
      com.normelia.module.common.widget.LeeButton btnSupervise = ViewBindings.findChildViewById(rootView, id);
      if (btnSupervise == null) {
        break missingId;
      }

      id = R.id.btnTrans;
      com.normelia.module.common.widget.LeeButton btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      // llAllBtn and llOtherBtn are required in their own right. The buttons are looked up from
      // the root, not through these containers, so a button's lookup does not depend on which
      // container holds it.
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

      // This id is maskView with a capital V, distinct from the lower-case maskview id bound by
      // the backlog layout.
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The ScrollView is found under the root like any other child. The root cannot be the
      // ScrollView, since bind casts the root to LinearLayout.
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

      // The director item layout uses the same id name, vDivider. Each binding searches only under
      // its own root, so the two layouts do not interfere.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirty-six lookups succeed, so a
      // different root type throws ClassCastException instead of the missing-view error. The
      // argument order must match the constructor exactly.
      return new WorkFragmentDocDetailBinding((LinearLayout) rootView, btnApproval, btnBack,
          btnDocClassification, btnDocClassificationReset, btnEdit, btnFileTitle, btnFineTuning,
          btnForeignDistribution, btnHaveRead, btnInstruction, btnInternalDistribution, btnNo,
          btnPrint, btnPrint1, btnPrint2, btnReissue, btnReject, btnRemark, btnSaveFileNum,
          btnSaveTodo, btnSupervise, btnTrans, llAllBtn, llAttachment, llContent, llDistribution,
          llDocClassification, llFrontAuditAttachment, llNotice, llOtherBtn, maskView, scrollView,
          tvAttachmentLabel, tvDocClassification, tvFrontAuditAttachmentLabel, vDivider);
    }
    // This line is reached only by a break, so id is the first id in the sequence that was not
    // found. Example: a layout missing only btnRemark and llNotice reports btnRemark, because its
    // earlier lookup stops the search. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

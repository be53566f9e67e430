/*
 * Inflates or wraps the complaint_fragment_doc_detail layout and exposes its LinearLayout root and
 * eleven child views: two plain Buttons, three LeeButtons, three LinearLayouts, a MaskView, a
 * ScrollView and a TextView. Both inflate overloads end in bind, which looks the children up in a
 * fixed order and builds the binding only when every lookup has succeeded. The first ID that is
 * not found ends the search, and bind throws a NullPointerException naming that resource, so no
 * partly filled binding is returned.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.complaint.R;

public final class ComplaintFragmentDocDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnEdit;

  /**
   * The three LeeButton fields are found under snake_case IDs such as btn_foreign_distribution, so
   * the field name does not match its resource ID literally.
   */
  @NonNull
  public final LeeButton btnForeignDistribution;

  @NonNull
  public final LeeButton btnInternalDistribution;

  @NonNull
  public final LeeButton btnNo;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttachmentLabel;

  private ComplaintFragmentDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApproval, @NonNull Button btnEdit,
      @NonNull LeeButton btnForeignDistribution, @NonNull LeeButton btnInternalDistribution,
      @NonNull LeeButton btnNo, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDistribution,
      @NonNull MaskView maskView, @NonNull ScrollView scrollView,
      @NonNull TextView tvAttachmentLabel) {
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnEdit = btnEdit;
    this.btnForeignDistribution = btnForeignDistribution;
    this.btnInternalDistribution = btnInternalDistribution;
    this.btnNo = btnNo;
    this.llAttachment = llAttachment;
    this.llContent = llContent;
    this.llDistribution = llDistribution;
    this.maskView = maskView;
    this.scrollView = scrollView;
    this.tvAttachmentLabel = tvAttachmentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFragmentDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; adding to the parent
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.complaint_fragment_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFragmentDocDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before calling findChildViewById, which searches rootView's
    // descendants rather than rootView itself, so after a break id still names the view that was
    // not found. For example, if btn_no is absent, the four lookups before it succeed and the
    // exception reports btn_no.
    missingId: {
      id = R.id.btnApproval;
      // findChildViewById takes its result type from this assignment, so a view with this ID but
      // of another class raises ClassCastException here instead of returning null.
      Button btnApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_foreign_distribution;
      LeeButton btnForeignDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignDistribution == null) {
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

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException even when all eleven children exist.
      return new ComplaintFragmentDocDetailBinding((LinearLayout) rootView, btnApproval, btnEdit,
          btnForeignDistribution, btnInternalDistribution, btnNo, llAttachment, llContent,
          llDistribution, maskView, scrollView, tvAttachmentLabel);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

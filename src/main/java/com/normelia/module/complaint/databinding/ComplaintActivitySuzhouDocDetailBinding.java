/*
 * Wraps the complaint_activity_suzhou_doc_detail layout, whose root is a LinearLayout, and gives
 * typed access to twenty-two children: two LeeButtons, two FrameLayout containers, three
 * LinearLayout sections and fifteen TextViews. inflate parses the layout, optionally appends it to
 * a parent, and passes the root to bind. bind finds each child by id in a fixed order and builds
 * the holder only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id, so a successfully bound instance never has an absent view.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.complaint.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so the
 * static factories are the only way to obtain one.
 */
public final class ComplaintActivitySuzhouDocDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeeButton btnForwarding;

  @NonNull
  public final LeeButton btnReceive;

  /**
   * Bound to R.id.fl_attachContainer. This layout mixes underscored ids such as fl_container,
   * ll_doc and tv_attachTitle with camel-case ids such as tvSubject, and each lookup in bind has
   * to use the exact id spelling from the layout.
   */
  @NonNull
  public final FrameLayout flAttachContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llAttachTitle;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final TextView tvArchiveType;

  @NonNull
  public final TextView tvAssistDepts;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCopyDepts;

  @NonNull
  public final TextView tvMainDepts;

  @NonNull
  public final TextView tvPrimaryDepts;

  @NonNull
  public final TextView tvPublicLevel;

  @NonNull
  public final TextView tvReceiveDepts;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecretLevel;

  @NonNull
  public final TextView tvSendNo;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  private ComplaintActivitySuzhouDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnForwarding, @NonNull LeeButton btnReceive,
      @NonNull FrameLayout flAttachContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llAttachTitle, @NonNull LinearLayout llContentTitle,
      @NonNull LinearLayout llDoc, @NonNull TextView tvArchiveType, @NonNull TextView tvAssistDepts,
      @NonNull TextView tvAttachTitle, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCopyDepts, @NonNull TextView tvMainDepts, @NonNull TextView tvPrimaryDepts,
      @NonNull TextView tvPublicLevel, @NonNull TextView tvReceiveDepts,
      @NonNull TextView tvRemark, @NonNull TextView tvSecretLevel, @NonNull TextView tvSendNo,
      @NonNull TextView tvSendType, @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForwarding = btnForwarding;
    this.btnReceive = btnReceive;
    this.flAttachContainer = flAttachContainer;
    this.flContainer = flContainer;
    this.llAttachTitle = llAttachTitle;
    this.llContentTitle = llContentTitle;
    this.llDoc = llDoc;
    this.tvArchiveType = tvArchiveType;
    this.tvAssistDepts = tvAssistDepts;
    this.tvAttachTitle = tvAttachTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvCopyDepts = tvCopyDepts;
    this.tvMainDepts = tvMainDepts;
    this.tvPrimaryDepts = tvPrimaryDepts;
    this.tvPublicLevel = tvPublicLevel;
    this.tvReceiveDepts = tvReceiveDepts;
    this.tvRemark = tvRemark;
    this.tvSecretLevel = tvSecretLevel;
    this.tvSendNo = tvSendNo;
    this.tvSendType = tvSendType;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivitySuzhouDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivitySuzhouDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the LinearLayout root get layout
    // params suited to the parent. Attaching is left to the explicit addView, so this binding, not
    // the inflater, decides when the root joins the parent.
    View root = inflater.inflate(R.layout.complaint_activity_suzhou_doc_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivitySuzhouDocDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order the fields are listed. If several ids are missing, only the
    // first one reached is reported. Example: with both tvRemark and tvTitle absent, the block
    // breaks at tvRemark with id = R.id.tvRemark, and tvTitle is never searched.
    missingId: {
      // Each findChildViewById call searches the root's children afresh. A successful bind
      // therefore performs twenty-two separate searches before the constructor runs.
      id = R.id.btnForwarding;
      LeeButton btnForwarding = ViewBindings.findChildViewById(rootView, id);
      if (btnForwarding == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      LeeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.fl_attachContainer;
      FrameLayout flAttachContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAttachContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_attachTitle;
      LinearLayout llAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAttachTitle == null) {
        break missingId;
      }

      id = R.id.ll_contentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.ll_doc;
      LinearLayout llDoc = ViewBindings.findChildViewById(rootView, id);
      if (llDoc == null) {
        break missingId;
      }

      // From here the ids switch to camel case (tvArchiveType, tvAssistDepts) and then back to
      // underscores (tv_attachTitle, tv_contentTitle). Each one must match the layout's spelling,
      // or the lookup returns null and binding fails at that point.
      id = R.id.tvArchiveType;
      TextView tvArchiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveType == null) {
        break missingId;
      }

      id = R.id.tvAssistDepts;
      TextView tvAssistDepts = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistDepts == null) {
        break missingId;
      }

      id = R.id.tv_attachTitle;
      TextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tv_contentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvCopyDepts;
      TextView tvCopyDepts = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyDepts == null) {
        break missingId;
      }

      id = R.id.tvMainDepts;
      TextView tvMainDepts = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDepts == null) {
        break missingId;
      }

      id = R.id.tvPrimaryDepts;
      TextView tvPrimaryDepts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryDepts == null) {
        break missingId;
      }

      id = R.id.tvPublicLevel;
      TextView tvPublicLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicLevel == null) {
        break missingId;
      }

      id = R.id.tvReceiveDepts;
      TextView tvReceiveDepts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDepts == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSecretLevel;
      TextView tvSecretLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLevel == null) {
        break missingId;
      }

      id = R.id.tvSendNo;
      TextView tvSendNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNo == null) {
        break missingId;
      }

      id = R.id.tvSendType;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout. If another
      // root type is passed, this throws ClassCastException after all twenty-two lookups have
      // succeeded, not the missing-id exception below.
      return new ComplaintActivitySuzhouDocDetailBinding((LinearLayout) rootView, btnForwarding,
          btnReceive, flAttachContainer, flContainer, llAttachTitle, llContentTitle, llDoc,
          tvArchiveType, tvAssistDepts, tvAttachTitle, tvContentTitle, tvCopyDepts, tvMainDepts,
          tvPrimaryDepts, tvPublicLevel, tvReceiveDepts, tvRemark, tvSecretLevel, tvSendNo,
          tvSendType, tvSubject, tvTitle);
    }
    // Only reached by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null. Resolving it to its resource name gives a message that points to the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-two required views of the activity_suzhou_doc_detail
 * layout, whose root is a LinearLayout. These are two LeeButton views, two FrameLayout views,
 * three nested LinearLayout views and fifteen TextView views. Both inflate overloads inflate the
 * layout, may attach it to a parent, and pass the root to bind. bind looks up each view by id in a
 * fixed order. It returns a fully populated binding, or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;

public final class ActivitySuzhouDocDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot; every public field was
   * found somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btnForwarding; the view with that id must be a LeeButton or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LeeButton btnForwarding;

  @NonNull
  public final LeeButton btnReceive;

  /**
   * Field names drop the underscores of their ids, so R.id.fl_attachContainer becomes
   * flAttachContainer and R.id.fl_container becomes flContainer.
   */
  @NonNull
  public final FrameLayout flAttachContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Found by R.id.ll_attachTitle; the other ll fields and tv_attachTitle and tv_contentTitle
   * follow the same underscore-to-camel-case naming.
   */
  @NonNull
  public final LinearLayout llAttachTitle;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llDoc;

  /**
   * The remaining TextView ids, such as R.id.tvArchiveType, already use camel case, so each field
   * name matches its id exactly.
   */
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

  /**
   * The parameter order must match the call at the end of bind. Most arguments share the type
   * TextView, so swapping two of them would still compile but would put the wrong view behind a
   * field.
   */
  private ActivitySuzhouDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnForwarding, @NonNull LeeButton btnReceive,
      @NonNull FrameLayout flAttachContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llAttachTitle, @NonNull LinearLayout llContentTitle,
      @NonNull LinearLayout llDoc, @NonNull TextView tvArchiveType,
      @NonNull TextView tvAssistDepts, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCopyDepts,
      @NonNull TextView tvMainDepts, @NonNull TextView tvPrimaryDepts,
      @NonNull TextView tvPublicLevel, @NonNull TextView tvReceiveDepts,
      @NonNull TextView tvRemark, @NonNull TextView tvSecretLevel, @NonNull TextView tvSendNo,
      @NonNull TextView tvSendType, @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    // Only bind calls this constructor, after checking each argument for null, so every field is
    // non-null for the life of the binding.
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
  public static ActivitySuzhouDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuzhouDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_suzhou_doc_detail, parent, false);
    // attachToParent being true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuzhouDocDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it set to the failing id. For example,
    // if btnForwarding, btnReceive and fl_attachContainer are found but fl_container is not, id
    // equals R.id.fl_container at the throw, and none of the later views are looked up.
    missingId: {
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

      // The arguments follow the constructor's parameter order; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivitySuzhouDocDetailBinding((LinearLayout) rootView, btnForwarding, btnReceive,
          flAttachContainer, flContainer, llAttachTitle, llContentTitle, llDoc, tvArchiveType,
          tvAssistDepts, tvAttachTitle, tvContentTitle, tvCopyDepts, tvMainDepts, tvPrimaryDepts,
          tvPublicLevel, tvReceiveDepts, tvRemark, tvSecretLevel, tvSendNo, tvSendType, tvSubject,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the entry name
    // of the missing id, such as :id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

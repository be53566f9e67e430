/*
 * Binds the smart_emergency_activity_suzhou_doc_detail layout to typed final fields, so callers
 * reach its widgets directly instead of looking them up by id. A caller either calls inflate,
 * which builds the layout and passes its root to bind, or calls bind on a view tree it already
 * has. bind looks up twenty-two child views in a fixed order and builds an instance only when
 * every one is found; otherwise it throws, naming the first id that was absent. An instance holds
 * no other state, and its references never change after construction.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivitySuzhouDocDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one child view that bind found by id; none can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LeeButton btnForwarding;

  @NonNull
  public final LeeButton btnReceive;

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

  /**
   * Private, so instances can only come from bind, which has already checked every argument; the
   * arguments are stored as given, with no further checks.
   */
  private SmartEmergencyActivitySuzhouDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnForwarding, @NonNull LeeButton btnReceive,
      @NonNull FrameLayout flAttachContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llAttachTitle, @NonNull LinearLayout llContentTitle,
      @NonNull LinearLayout llDoc, @NonNull TextView tvArchiveType, @NonNull TextView tvAssistDepts,
      @NonNull TextView tvAttachTitle, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCopyDepts, @NonNull TextView tvMainDepts,
      @NonNull TextView tvPrimaryDepts, @NonNull TextView tvPublicLevel,
      @NonNull TextView tvReceiveDepts, @NonNull TextView tvRemark, @NonNull TextView tvSecretLevel,
      @NonNull TextView tvSendNo, @NonNull TextView tvSendType, @NonNull TextView tvSubject,
      @NonNull TextView tvTitle) {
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

  /**
   * Returns the same view that was passed to bind, so this is the view to place on screen or add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root's layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static SmartEmergencyActivitySuzhouDocDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because
   * LayoutInflater.inflate returns the parent when it attaches and bind needs the layout's own
   * root. The parent is still passed so the root's layout params are built for it. When
   * attachToParent is true, parent must be non-null, since it is dereferenced.
   */
  @NonNull
  public static SmartEmergencyActivitySuzhouDocDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_emergency_activity_suzhou_doc_detail, parent, false);
    // Adding the view after inflation attaches it just as inflating with attach would, while root
    // still refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it; any other view type
   * throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static SmartEmergencyActivitySuzhouDocDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Every failed lookup breaks out to the single error path below, with id still holding the id
    // that failed; finishing the block without a break means all views were found.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both btnReceive and tvTitle are missing, the break after btnReceive runs first, so only
      // btnReceive is named.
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

      // The id is written with an underscore, fl_attachContainer, while the field is
      // flAttachContainer; renaming the id in the layout means this lookup must change too.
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

      // Reached only when all twenty-two lookups returned non-null, which is what keeps the
      // @NonNull fields true.
      return new SmartEmergencyActivitySuzhouDocDetailBinding((LinearLayout) rootView, btnForwarding,
          btnReceive, flAttachContainer, flContainer, llAttachTitle, llContentTitle, llDoc,
          tvArchiveType, tvAssistDepts, tvAttachTitle, tvContentTitle, tvCopyDepts, tvMainDepts,
          tvPrimaryDepts, tvPublicLevel, tvReceiveDepts, tvRemark, tvSecretLevel, tvSendNo,
          tvSendType, tvSubject, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/btnReceive, so the
    // message is readable. The local variable can share the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of returning null, so a caller never gets
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

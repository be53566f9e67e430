/*
 * Wraps the inflated activity_sfq_doc_detail layout, whose top-level view is a LinearLayout, and
 * exposes its 28 descendant views as final fields so callers need no findViewById calls. Both
 * inflate overloads funnel into bind. bind looks up each view by its R.id in a fixed order and
 * only then calls the private constructor, so an instance exists only when every lookup succeeded.
 * If any view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding. The object holds nothing but these references, each set once
 * in the constructor and never reassigned.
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

public final class ActivitySfqDocDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot, which declares
   * the narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the view bind found for the matching R.id. Field names
   * drop the underscores of ids such as fl_attachContainer, ll_doc or tv_contentTitle, so a search
   * for the id name will not find the field. A renamed id must also be changed in its bind lookup.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvCWRQ;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDYFS;

  @NonNull
  public final TextView tvGwwz;

  @NonNull
  public final TextView tvJjcd;

  @NonNull
  public final TextView tvLXDH;

  @NonNull
  public final TextView tvLXR;

  @NonNull
  public final TextView tvLwbh;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvQFR;

  @NonNull
  public final TextView tvQFRQ;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSendUnitName;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXXGK;

  @NonNull
  public final TextView tvXZFS;

  /**
   * Private, so bind is the only caller and every argument it receives has already been
   * null-checked; nothing is validated again here.
   */
  private ActivitySfqDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnForwarding, @NonNull LeeButton btnReceive,
      @NonNull FrameLayout flAttachContainer, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llAttachTitle, @NonNull LinearLayout llContentTitle,
      @NonNull LinearLayout llDoc, @NonNull TextView tvAddress, @NonNull TextView tvAssist,
      @NonNull TextView tvAttachTitle, @NonNull TextView tvBZ, @NonNull TextView tvCWRQ,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDYFS, @NonNull TextView tvGwwz,
      @NonNull TextView tvJjcd, @NonNull TextView tvLXDH, @NonNull TextView tvLXR,
      @NonNull TextView tvLwbh, @NonNull TextView tvMain, @NonNull TextView tvQFR,
      @NonNull TextView tvQFRQ, @NonNull TextView tvReceive, @NonNull TextView tvSendUnitName,
      @NonNull TextView tvSignNum, @NonNull TextView tvTitle, @NonNull TextView tvXXGK,
      @NonNull TextView tvXZFS) {
    // Only assignments. The argument order in bind's constructor call must match this parameter
    // list: most parameters share the TextView type, so a swapped pair would still compile but
    // point fields at the wrong views.
    this.rootView = rootView;
    this.btnForwarding = btnForwarding;
    this.btnReceive = btnReceive;
    this.flAttachContainer = flAttachContainer;
    this.flContainer = flContainer;
    this.llAttachTitle = llAttachTitle;
    this.llContentTitle = llContentTitle;
    this.llDoc = llDoc;
    this.tvAddress = tvAddress;
    this.tvAssist = tvAssist;
    this.tvAttachTitle = tvAttachTitle;
    this.tvBZ = tvBZ;
    this.tvCWRQ = tvCWRQ;
    this.tvContentTitle = tvContentTitle;
    this.tvDYFS = tvDYFS;
    this.tvGwwz = tvGwwz;
    this.tvJjcd = tvJjcd;
    this.tvLXDH = tvLXDH;
    this.tvLXR = tvLXR;
    this.tvLwbh = tvLwbh;
    this.tvMain = tvMain;
    this.tvQFR = tvQFR;
    this.tvQFRQ = tvQFRQ;
    this.tvReceive = tvReceive;
    this.tvSendUnitName = tvSendUnitName;
    this.tvSignNum = tvSignNum;
    this.tvTitle = tvTitle;
    this.tvXXGK = tvXXGK;
    this.tvXZFS = tvXZFS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so it can be handed to a container or an
    // activity as the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivitySfqDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfqDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root, and the inflater then returns the inflated root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_sfq_doc_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySfqDocDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id holding exactly
    // the view that failed. Leaving the block any other way than through the return is impossible,
    // so control reaches the throw below only after a miss.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both btnReceive and tvTitle were
      // absent, only btnReceive's id would be reported.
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

      // The id here is fl_attachContainer while the field is flAttachContainer; the same
      // id-versus-field pattern holds for fl_container, ll_attachTitle, ll_contentTitle, ll_doc,
      // tv_attachTitle and tv_contentTitle.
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_attachTitle;
      TextView tvAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTitle == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = ViewBindings.findChildViewById(rootView, id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvCWRQ;
      TextView tvCWRQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCWRQ == null) {
        break missingId;
      }

      id = R.id.tv_contentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDYFS;
      TextView tvDYFS = ViewBindings.findChildViewById(rootView, id);
      if (tvDYFS == null) {
        break missingId;
      }

      id = R.id.tvGwwz;
      TextView tvGwwz = ViewBindings.findChildViewById(rootView, id);
      if (tvGwwz == null) {
        break missingId;
      }

      id = R.id.tvJjcd;
      TextView tvJjcd = ViewBindings.findChildViewById(rootView, id);
      if (tvJjcd == null) {
        break missingId;
      }

      id = R.id.tvLXDH;
      TextView tvLXDH = ViewBindings.findChildViewById(rootView, id);
      if (tvLXDH == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      TextView tvLXR = ViewBindings.findChildViewById(rootView, id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvLwbh;
      TextView tvLwbh = ViewBindings.findChildViewById(rootView, id);
      if (tvLwbh == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvQFR;
      TextView tvQFR = ViewBindings.findChildViewById(rootView, id);
      if (tvQFR == null) {
        break missingId;
      }

      id = R.id.tvQFRQ;
      TextView tvQFRQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQFRQ == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSendUnitName;
      TextView tvSendUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnitName == null) {
        break missingId;
      }

      id = R.id.tvSignNum;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXXGK;
      TextView tvXXGK = ViewBindings.findChildViewById(rootView, id);
      if (tvXXGK == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 28 views are known to be non-null.
      id = R.id.tvXZFS;
      TextView tvXZFS = ViewBindings.findChildViewById(rootView, id);
      if (tvXZFS == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. If the layout's top-level element
      // changed type, this would throw ClassCastException, though only after every child lookup
      // had succeeded.
      return new ActivitySfqDocDetailBinding((LinearLayout) rootView, btnForwarding, btnReceive,
          flAttachContainer, flContainer, llAttachTitle, llContentTitle, llDoc, tvAddress, tvAssist,
          tvAttachTitle, tvBZ, tvCWRQ, tvContentTitle, tvDYFS, tvGwwz, tvJjcd, tvLXDH, tvLXR,
          tvLwbh, tvMain, tvQFR, tvQFRQ, tvReceive, tvSendUnitName, tvSignNum, tvTitle, tvXXGK,
          tvXZFS);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if the first seven views exist but tvAddress does not, the message ends with
    // id/tvAddress. The NullPointerException means callers never receive a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the document_activity_detail layout, whose root is a LinearLayout, to typed references for
 * its buttons, frame containers, sections and text views. Either inflate overload inflates the
 * layout and hands the root to bind, or a caller can pass an already inflated root to bind
 * directly. bind looks up each required child by id in a fixed order. It then either returns a
 * binding holding all of them or throws on the first id it cannot find. Once built, the binding
 * only exposes the same view objects it was given and keeps no other state.
 */
package com.ixlavel.module_document.databinding;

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
import com.ixlavel.module_document.R;

/**
 * Instances come only from bind through the private constructor, so each view field has already
 * passed a null check by the time a caller sees it.
 */
public final class DocumentActivityDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found in bind under R.id.btnReceive. The generic lookup casts on assignment, so if the layout
   * puts this id on a view that is not a LeeButton, bind fails with a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final LeeButton btnReceive;

  @NonNull
  public final LeeButton btnReissue;

  @NonNull
  public final LeeButton btnRetract;

  @NonNull
  public final LeeButton btnTracking;

  /**
   * Matches R.id.fl_attachContainer: field names here drop the underscore from the id and
   * capitalize the letter after it, so fl_container becomes flContainer.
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
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNoPublicDetail;

  @NonNull
  public final LinearLayout llPublicDetail;

  @NonNull
  public final TextView tvAttachTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDocDegrees;

  @NonNull
  public final TextView tvDocNum;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvInfoAllIssue;

  @NonNull
  public final TextView tvInfoIssue;

  @NonNull
  public final TextView tvInfoRemark;

  @NonNull
  public final TextView tvInfoSendTime;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNoPublicDetail;

  @NonNull
  public final TextView tvPublicDetail;

  @NonNull
  public final TextView tvPublicType;

  @NonNull
  public final TextView tvSendTime;

  /**
   * Only stores views that bind has already found and checked; it does no lookups or checks of its
   * own, which is why it stays private.
   */
  private DocumentActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeeButton btnReceive, @NonNull LeeButton btnReissue, @NonNull LeeButton btnRetract,
      @NonNull LeeButton btnTracking, @NonNull FrameLayout flAttachContainer,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llAttachTitle,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llDoc,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llNoPublicDetail,
      @NonNull LinearLayout llPublicDetail, @NonNull TextView tvAttachTitle,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDeptName,
      @NonNull TextView tvDocDegrees, @NonNull TextView tvDocNum, @NonNull TextView tvDocTitle,
      @NonNull TextView tvInfoAllIssue, @NonNull TextView tvInfoIssue,
      @NonNull TextView tvInfoRemark, @NonNull TextView tvInfoSendTime, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvNoPublicDetail, @NonNull TextView tvPublicDetail,
      @NonNull TextView tvPublicType, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.btnReissue = btnReissue;
    this.btnRetract = btnRetract;
    this.btnTracking = btnTracking;
    this.flAttachContainer = flAttachContainer;
    this.flContainer = flContainer;
    this.llAttachTitle = llAttachTitle;
    this.llContentTitle = llContentTitle;
    this.llDoc = llDoc;
    this.llInfo = llInfo;
    this.llNoPublicDetail = llNoPublicDetail;
    this.llPublicDetail = llPublicDetail;
    this.tvAttachTitle = tvAttachTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvDeptName = tvDeptName;
    this.tvDocDegrees = tvDocDegrees;
    this.tvDocNum = tvDocNum;
    this.tvDocTitle = tvDocTitle;
    this.tvInfoAllIssue = tvInfoAllIssue;
    this.tvInfoIssue = tvInfoIssue;
    this.tvInfoRemark = tvInfoRemark;
    this.tvInfoSendTime = tvInfoSendTime;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNoPublicDetail = tvNoPublicDetail;
    this.tvPublicDetail = tvPublicDetail;
    this.tvPublicType = tvPublicType;
    this.tvSendTime = tvSendTime;
  }

  /**
   * Returns the same LinearLayout passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DocumentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DocumentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.document_activity_detail, parent, false);
    // Attaching here by hand keeps root as the layout's own LinearLayout, which bind needs for
    // both the child lookups and the cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 27 child ids in the order written and stops at the first absent one, so a layout
   * lacking several of them reports only the earliest. For example, if btnReceive is found but
   * btnReissue is not, id stays at R.id.btnReissue and the message names that resource.
   */
  @NonNull
  public static DocumentActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block: every break skips the return and falls through to the throw, carrying
    // whatever id was assigned last.
    missingId: {
      // Each step assigns id before searching, so on a break id names the view just sought, not
      // the last one found.
      id = R.id.btnReceive;
      LeeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnReissue;
      LeeButton btnReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnReissue == null) {
        break missingId;
      }

      id = R.id.btnRetract;
      LeeButton btnRetract = ViewBindings.findChildViewById(rootView, id);
      if (btnRetract == null) {
        break missingId;
      }

      id = R.id.btnTracking;
      LeeButton btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_noPublicDetail;
      LinearLayout llNoPublicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNoPublicDetail == null) {
        break missingId;
      }

      id = R.id.ll_publicDetail;
      LinearLayout llPublicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPublicDetail == null) {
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

      id = R.id.tv_deptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_docDegrees;
      TextView tvDocDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDegrees == null) {
        break missingId;
      }

      id = R.id.tv_docNum;
      TextView tvDocNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNum == null) {
        break missingId;
      }

      id = R.id.tv_docTitle;
      TextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_infoAllIssue;
      TextView tvInfoAllIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAllIssue == null) {
        break missingId;
      }

      id = R.id.tv_infoIssue;
      TextView tvInfoIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoIssue == null) {
        break missingId;
      }

      id = R.id.tv_infoRemark;
      TextView tvInfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRemark == null) {
        break missingId;
      }

      id = R.id.tv_infoSendTime;
      TextView tvInfoSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSendTime == null) {
        break missingId;
      }

      id = R.id.tv_infoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_noPublicDetail;
      TextView tvNoPublicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPublicDetail == null) {
        break missingId;
      }

      id = R.id.tv_publicDetail;
      TextView tvPublicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDetail == null) {
        break missingId;
      }

      id = R.id.tv_publicType;
      TextView tvPublicType = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicType == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every view was found, so the constructor receives them
      // all non-null.
      id = R.id.tv_sendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A different root type that still contains
      // every id throws ClassCastException here, after all lookups have succeeded.
      return new DocumentActivityDetailBinding((LinearLayout) rootView, btnReceive, btnReissue,
          btnRetract, btnTracking, flAttachContainer, flContainer, llAttachTitle, llContentTitle,
          llDoc, llInfo, llNoPublicDetail, llPublicDetail, tvAttachTitle, tvContentTitle,
          tvDeptName, tvDocDegrees, tvDocNum, tvDocTitle, tvInfoAllIssue, tvInfoIssue,
          tvInfoRemark, tvInfoSendTime, tvInfoTitle, tvNoPublicDetail, tvPublicDetail,
          tvPublicType, tvSendTime);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/btnReissue instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than a resources exception, so code
    // catching failures from bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
